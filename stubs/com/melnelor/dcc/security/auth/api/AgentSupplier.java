// Stand-in for the shield framework's API.
package com.melnelor.dcc.security.auth.api;

import com.melnelor.dcc.security.api.account.BaseUser;
import java.util.List;

public interface AgentSupplier {
    List<BaseUser> getAgents(String username);

    List<BaseUser> getGrantors(String username);

    boolean existsAgent(String grantorLoginname, String agentLoginname);
}
