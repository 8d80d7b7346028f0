/*
 * Matches a plain login password against a stored BCrypt hash by rehashing it with the salt held
 * in that hash.
 */
package com.melnelor.dasc.util;

import org.springframework.security.crypto.bcrypt.BCrypt;
import org.springframework.stereotype.Component;

@Component
public class PwdUtil {
    public boolean validate(String loginpwd, String storedPwd) {
        return BCrypt.checkpw(loginpwd, storedPwd);
    }
}
