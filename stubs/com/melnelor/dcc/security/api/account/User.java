// Stand-in for the shield framework's API: a dasc_user row.
package com.melnelor.dcc.security.api.account;

import lombok.Data;

@Data
public class User {
    private String guid;
    private String loginName;
    private String userName;
    private String loginPwd;
    private int status;
}
