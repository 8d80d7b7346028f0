// Stand-in for the shield framework's API.
package com.melnelor.dcc.security.api.account;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class BaseUserDTO implements BaseUser {
    private String loginName;
    private String userName;
    private String guid;
}
