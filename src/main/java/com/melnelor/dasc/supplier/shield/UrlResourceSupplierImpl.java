/*
 * Builds the set of URL resources managed by the security layer from function records: each
 * function whose URL is an HTTP method followed by a path becomes a UrlResourceDTO carrying the
 * URL, name, guid and logging flag. No resources are reported as passed.
 */
package com.melnelor.dasc.supplier.shield;

import com.melnelor.bdf.util.base.StringUtil;
import com.melnelor.dasc.authorization.api.FunctionDmn;
import com.melnelor.dcc.security.api.authorization.Function;
import com.melnelor.dcc.security.auth.api.UrlResource;
import com.melnelor.dcc.security.auth.api.UrlResourceDTO;
import com.melnelor.dcc.security.auth.api.UrlResourceSupplier;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("urlResourceSupplier")
public class UrlResourceSupplierImpl implements UrlResourceSupplier {
    protected static final Logger logger = LoggerFactory.getLogger(UrlResourceSupplierImpl.class);

    @Autowired
    FunctionDmn functionDmn;

    @Override
    public Set<UrlResource> getManagedResources() {
        List<Function> allFuncs = functionDmn.findAll();
        Set<UrlResource> resources = new HashSet<>();
        for (Function function : allFuncs) {
            final String url = function.getUrl();
            // Null or empty URLs are skipped before the pattern check, since calling matches on
            // null would throw.
            if (StringUtil.isEmpty(url)) {
                continue;
            }
            // matches() requires the whole string to fit, so "GET /api/orders" is kept, while
            // "/api/orders", "get /api/orders" and "GET /a /b" are skipped.
            if (url.matches("(GET|POST|PUT|DELETE|PATCH)\\s+\\S+")) {
                resources.add(new UrlResourceDTO(url, function.getName(), function.getGuid(), function.getNeedLog()));
            }
        }

        return resources;
    }

    @Override
    public Set<UrlResource> getPassedResources() {
        // Always the shared immutable empty set.
        return Collections.EMPTY_SET;
    }
}
