// Stand-in for the shield framework's API.
package com.melnelor.dcc.security.auth.api;

import com.melnelor.dcc.security.api.account.BaseUser;
import java.util.List;

public interface IdentitySupplier {
    void runas(CurrentAction currentAction, String switchToUserIdentity);

    List<BaseUser> getIdentities(CurrentAction currentAction);
}
