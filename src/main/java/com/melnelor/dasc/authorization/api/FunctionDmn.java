/*
 * Loads every dasc_function row as a Function, matching columns to bean properties by name, with a
 * new row mapper on each call.
 */
package com.melnelor.dasc.authorization.api;

import com.melnelor.dcc.security.api.authorization.Function;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service("functionDmn")
public class FunctionDmn {
    @Autowired
    JdbcTemplate jdbcTemplate;

    public List<Function> findAll() {
        return jdbcTemplate.query("select * from dasc_function", new BeanPropertyRowMapper<>(Function.class));
    }
}
