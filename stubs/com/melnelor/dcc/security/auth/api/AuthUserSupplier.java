// Stand-in for the shield framework's API.
package com.melnelor.dcc.security.auth.api;

import com.melnelor.dcc.security.api.account.BaseUser;
import java.util.Set;

public interface AuthUserSupplier {
    Set<BaseUser> getUsers();

    BaseUser getUserByIdentity(String identity);

    BaseUser getUserByLoginName(String loginName);
}
