/*
 * Checks a login name and password against stored account data: the account is loaded by login
 * name and PwdUtil compares the given password with the stored password value.
 */
package com.melnelor.dasc.supplier.shield;

import com.melnelor.dasc.account.api.UserDmn;
import com.melnelor.dasc.util.PwdUtil;
import com.melnelor.dcc.security.api.account.User;
import com.melnelor.dcc.security.auth.api.AuthcSupplier;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("authcSupplier")
public class AuthcSupplierImpl implements AuthcSupplier{

    @Autowired
    UserDmn userDmn;

    @Autowired
    PwdUtil pwdUtil;


    @Override
    public boolean authenticate(String loginName, String loginpwd) {
        User user = userDmn.getUserByLoginName(loginName);
        // An unknown login name fails authentication with false rather than an exception.
        if (user == null)
            return false;
        if (pwdUtil.validate(loginpwd, user.getLoginPwd()))
            return true;
        return false;
    }

}
