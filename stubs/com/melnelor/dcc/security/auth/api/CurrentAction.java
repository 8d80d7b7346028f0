// Stand-in for the shield framework's API: the current request of a login, and the identity it acts as.
package com.melnelor.dcc.security.auth.api;

import com.melnelor.dcc.security.api.account.BaseUser;
import lombok.Data;

@Data
public class CurrentAction {
    private final String loginName;
    private BaseUser identity;
}
