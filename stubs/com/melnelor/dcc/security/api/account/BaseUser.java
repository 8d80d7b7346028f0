// Stand-in for the shield framework's API.
package com.melnelor.dcc.security.api.account;

public interface BaseUser {
    String getLoginName();

    String getUserName();

    String getGuid();
}
