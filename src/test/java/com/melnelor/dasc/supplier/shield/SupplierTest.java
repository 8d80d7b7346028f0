/*
 * Boots the whole application against sample data and calls the supplier interfaces, checking
 * login, user lookup, agent grants, identity switching and URL resources. The expected values
 * describe that data: alice is u1, bob is u2, there are three users, and bob is an enabled agent
 * of alice.
 */
package com.melnelor.dasc.supplier.shield;

import static org.junit.jupiter.api.Assertions.*;

import com.melnelor.dcc.security.api.account.BaseUserDTO;
import com.melnelor.dcc.security.auth.api.*;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * Overrides the data scripts so the context loads its rows from stubs/sample.sql at startup.
 */
@SpringBootTest(properties = "spring.sql.init.data-locations=file:stubs/sample.sql")
class SupplierTest {
    /**
     * Lombok equals compares the class and all three fields, so suppliers must return BaseUserDTO
     * values with matching loginName, userName and guid.
     */
    static final BaseUserDTO ALICE = new BaseUserDTO("alice", "Alice", "u1"), BOB = new BaseUserDTO("bob", "Bob", "u2");
    @Autowired
    AuthcSupplier authcSupplier;
    @Autowired
    AuthUserSupplier authUserSupplier;
    @Autowired
    AgentSupplier agentSupplier;
    @Autowired
    IdentitySupplier identitySupplier;
    @Autowired
    UrlResourceSupplier urlResourceSupplier;

    @Test
    void authenticate() {
        assertTrue(authcSupplier.authenticate("alice", "alice"));
        assertFalse(authcSupplier.authenticate("alice", "bob"));
        // An unknown login name must give false rather than an exception.
        assertFalse(authcSupplier.authenticate("nobody", "alice"));
    }

    @Test
    void users() {
        assertEquals(3, authUserSupplier.getUsers().size());
        assertEquals(BOB, authUserSupplier.getUserByIdentity("u2"));
        assertEquals(ALICE, authUserSupplier.getUserByLoginName("alice"));
    }

    @Test
    void agentsKeepOnlyEnabledRelationsBetweenNormalUsers() {
        assertEquals(List.of(BOB), agentSupplier.getAgents("alice"));
        assertEquals(List.of(ALICE), agentSupplier.getGrantors("bob"));
        assertEquals(List.of(), agentSupplier.getGrantors("alice"));
        assertTrue(agentSupplier.existsAgent("alice", "bob"));
        // Direction matters: alice grants bob, not the reverse.
        assertFalse(agentSupplier.existsAgent("bob", "alice"));
    }

    @Test
    void identitiesAndRunas() {
        CurrentAction action = new CurrentAction("bob");
        // Own identity first, then grantors.
        assertEquals(List.of(BOB, ALICE), identitySupplier.getIdentities(action));
        identitySupplier.runas(action, "u1");
        assertEquals(ALICE, action.getIdentity());
        assertThrows(IllegalArgumentException.class, () -> identitySupplier.runas(action, "u3"));
        // The refused switch leaves the earlier identity in place.
        assertEquals(ALICE, action.getIdentity());
    }

    @Test
    void managedResourcesAreMethodUrls() {
        assertEquals(Set.of(new UrlResourceDTO("GET /users", "Users", "f1", true)), urlResourceSupplier.getManagedResources());
        assertEquals(Set.of(), urlResourceSupplier.getPassedResources());
    }
}
