/*
 * Forwards identity switching and identity listing for the current action to UserAgentSvc without
 * adding any logic, so both behaviours are defined entirely by that service.
 */
package com.melnelor.dasc.supplier.shield;

import com.melnelor.dasc.account.api.UserAgentSvc;
import com.melnelor.dcc.security.api.account.BaseUser;
import com.melnelor.dcc.security.auth.api.CurrentAction;
import com.melnelor.dcc.security.auth.api.IdentitySupplier;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("identitySupplier")
public class IdentitySupplierImpl implements IdentitySupplier {

    protected static final Logger logger = LoggerFactory.getLogger(IdentitySupplierImpl.class);

    @Autowired
    UserAgentSvc userAgentSvc;

    @Override
    public void runas(CurrentAction currentAction, String switchToUserIdentity) {
        // Nothing is checked or logged here; the service receives the action and the target
        // identity exactly as given.
        userAgentSvc.runas(currentAction, switchToUserIdentity);
    }

    @Override
    public List<BaseUser> getIdentities(CurrentAction currentAction) {
        return userAgentSvc.getIdentities(currentAction);
    }
}
