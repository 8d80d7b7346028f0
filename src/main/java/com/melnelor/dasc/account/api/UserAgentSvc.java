/*
 * Reads client-to-agent grants from dasc_user_agent, joining dasc_user to look users up by login
 * name, and turns them into identities a login may act as. getIdentities merges enabled grants
 * with UserDmn's user rows, and runas checks a requested guid against that list before storing it
 * on the CurrentAction. Nothing is cached, so each call re-reads the tables.
 */
package com.melnelor.dasc.account.api;

import com.melnelor.dcc.security.api.account.BaseUser;
import com.melnelor.dcc.security.api.account.BaseUserDTO;
import com.melnelor.dcc.security.api.account.User;
import com.melnelor.dcc.security.auth.api.CurrentAction;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service("userAgentSvc")
public class UserAgentSvc {
    @Autowired
    JdbcTemplate jdbcTemplate;
    @Autowired
    UserDmn userDmn;

    public List<UserAgent> findAgentsOfClientByLoginname(String loginname, boolean onlyEnabled) {
        return findByLoginname("client_guid", loginname, onlyEnabled);
    }

    public List<UserAgent> findClientsOfAgentByLoginname(String loginname, boolean onlyEnabled) {
        return findByLoginname("agent_guid", loginname, onlyEnabled);
    }

    /**
     * column is only ever one of the two fixed literals above, choosing the client or the agent
     * side of the join. With onlyEnabled false, (a.enabled or not ?) is true for every row, so
     * disabled grants are returned too.
     */
    private List<UserAgent> findByLoginname(String column, String loginname, boolean onlyEnabled) {
        return jdbcTemplate.query("select a.* from dasc_user_agent a join dasc_user u on u.guid = a." + column
                + " where u.login_name = ? and (a.enabled or not ?)", new BeanPropertyRowMapper<>(UserAgent.class), loginname, onlyEnabled);
    }

    /**
     * Only enabled grants count, and direction matters: the first login must be the client and the
     * second the agent.
     */
    public boolean existsAgentByLoginname(String clientLoginname, String agentLoginname) {
        return jdbcTemplate.queryForObject("select count(*) from dasc_user_agent a join dasc_user c on c.guid = a.client_guid"
                + " join dasc_user g on g.guid = a.agent_guid where a.enabled and c.login_name = ? and g.login_name = ?",
                Integer.class, clientLoginname, agentLoginname) > 0;
    }

    /**
     * Every guid in userAgents must be present in users, or get returns null and building the DTO
     * fails; duplicate guids in users make toMap throw IllegalStateException.
     */
    public List<UserAgentDTO> convertToVo(List<UserAgent> userAgents, List<User> users) {
        Map<String, User> byGuid = users.stream().collect(Collectors.toMap(User::getGuid, Function.identity()));
        return userAgents.stream().map(a -> {
            User client = byGuid.get(a.getClientGuid()), agent = byGuid.get(a.getAgentGuid());
            return new UserAgentDTO(client.getGuid(), client.getLoginName(), client.getUserName(),
                    agent.getGuid(), agent.getLoginName(), agent.getUserName());
        }).collect(Collectors.toList());
    }

    /** The login's own user, then every normal user who has enabled it as agent. */
    public List<BaseUser> getIdentities(CurrentAction currentAction) {
        List<String> clientGuids = findClientsOfAgentByLoginname(currentAction.getLoginName(), true).stream()
                .map(UserAgent::getClientGuid).collect(Collectors.toList());
        // The own user comes first and is not passed through isNormal; clients keep whatever order
        // the query returns.
        return Stream.concat(Stream.of(userDmn.getUserByLoginName(currentAction.getLoginName())),
                        userDmn.findByGuids(clientGuids).stream().filter(userDmn::isNormal))
                .map(u -> new BaseUserDTO(u.getLoginName(), u.getUserName(), u.getGuid())).collect(Collectors.toList());
    }

    /**
     * Recomputes the identity list, so only the login's own guid or a normal client with an
     * enabled grant is accepted; a refused guid throws before setIdentity, leaving the current
     * identity unchanged.
     */
    public void runas(CurrentAction currentAction, String switchToUserIdentity) {
        currentAction.setIdentity(getIdentities(currentAction).stream()
                .filter(identity -> identity.getGuid().equals(switchToUserIdentity)).findAny()
                .orElseThrow(() -> new IllegalArgumentException(currentAction.getLoginName() + " may not run as " + switchToUserIdentity)));
    }
}
