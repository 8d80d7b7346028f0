/*
 * Reads dasc_user rows into User beans by whole table, guid or login name, and decides which
 * status counts as normal.
 */
package com.melnelor.dasc.account.api;

import com.melnelor.dcc.security.api.account.User;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service("userDmn")
public class UserDmn {
    private static final int STATUS_NORMAL = 1;
    /**
     * One mapper serves every query, mapping columns such as login_name to the loginName property.
     */
    private final BeanPropertyRowMapper<User> mapper = new BeanPropertyRowMapper<>(User.class);
    @Autowired
    JdbcTemplate jdbcTemplate;

    public List<User> findAll() {
        return jdbcTemplate.query("select * from dasc_user", mapper);
    }

    public User getByGuid(String guid) {
        return getBy("guid", guid);
    }

    public User getUserByLoginName(String loginName) {
        return getBy("login_name", loginName);
    }

    public List<User> findByGuids(List<String> guids) {
        // The cast binds the array as one parameter instead of spreading it as varargs, so any(?)
        // compares guid with each element.
        return jdbcTemplate.query("select * from dasc_user where guid = any(?)", mapper, (Object) guids.toArray());
    }

    public boolean isNormal(User user) {
        return user.getStatus() == STATUS_NORMAL;
    }

    private User getBy(String column, String value) {
        // No matching row gives null; column only comes from the two fixed literals above.
        return jdbcTemplate.query("select * from dasc_user where " + column + " = ?", mapper, value).stream().findAny().orElse(null);
    }
}
