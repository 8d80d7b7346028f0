/*
 * Exposes user accounts from UserDmn to the security layer as BaseUserDTO values built from login
 * name, user name and guid. getUsers copies every account, while the two lookup methods fetch one
 * account by guid or by login name and wrap it the same way.
 */
package com.melnelor.dasc.supplier.shield;

import com.melnelor.bdf.util.base.CollectionUtil;
import com.melnelor.dasc.account.api.UserDmn;
import com.melnelor.dasc.restaurant.tracer.CheckPoint;
import com.melnelor.dcc.security.api.account.BaseUser;
import com.melnelor.dcc.security.api.account.BaseUserDTO;
import com.melnelor.dcc.security.api.account.User;
import com.melnelor.dcc.security.auth.api.AuthUserSupplier;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("authUserSupplier")
public class AuthUserSupplierImpl implements AuthUserSupplier {

    protected static final Logger logger = LoggerFactory.getLogger(AuthUserSupplierImpl.class);
    @Autowired
    private UserDmn userDmn;

    @Override
    public Set<BaseUser> getUsers() {
        List<User> allUsers = userDmn.findAll();
        // A null or empty result yields the shared immutable empty set, so callers must not add to
        // the returned set in that case.
        if (CollectionUtil.isEmpty(allUsers)) {
            return Collections.EMPTY_SET;
        }

        // Presized to the list length so copying all accounts does not rehash.
        Set<BaseUser> users = new HashSet<>(allUsers.size());
        for (User user : allUsers) {
            users.add(new BaseUserDTO(user.getLoginName(), user.getUserName(), user.getGuid()));
        }

        return users;
    }

    @Override
    public BaseUser getUserByIdentity(String identity) {
        // The identity passed in is looked up as the user's guid.
        User user = userDmn.getByGuid(identity);
        return new BaseUserDTO(user.getLoginName(), user.getUserName(), user.getGuid());
    }

    @Override
    @CheckPoint(value = 2, processFieldName = "readOnly")
    public BaseUser getUserByLoginName(String loginName) {
        User user = userDmn.getUserByLoginName(loginName);
        return new BaseUserDTO(user.getLoginName(), user.getUserName(), user.getGuid());
    }
}
