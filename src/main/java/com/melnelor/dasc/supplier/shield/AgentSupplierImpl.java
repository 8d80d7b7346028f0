/*
 * Supplies agent relationships to the security layer: relation records fetched by login name from
 * UserAgentSvc are filtered so that both client and agent are normal users according to UserDmn,
 * then converted to DTOs. getAgents and getGrantors share convertToBaseUser and differ only in
 * which lookup they call and which side of each DTO they copy into a BaseUserDTO. existsAgent asks
 * the service directly.
 */
package com.melnelor.dasc.supplier.shield;

import com.melnelor.bdf.util.base.StringUtil;
import com.melnelor.dasc.account.api.UserAgent;
import com.melnelor.dasc.account.api.UserAgentDTO;
import com.melnelor.dasc.account.api.UserAgentSvc;
import com.melnelor.dasc.account.api.UserDmn;
import com.melnelor.dasc.util.CollectionUtil;
import com.melnelor.dcc.security.api.account.BaseUser;
import com.melnelor.dcc.security.api.account.BaseUserDTO;
import com.melnelor.dcc.security.api.account.User;
import com.melnelor.dcc.security.auth.api.AgentSupplier;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("agentSupplier")
public class AgentSupplierImpl implements AgentSupplier {
    protected static final Logger logger = LoggerFactory.getLogger(AgentSupplierImpl.class);
    @Autowired
    private UserAgentSvc userAgentSvc;
    @Autowired
    UserDmn userDmn;

    @Override
    public List<BaseUser> getAgents(String username) {
        List<UserAgent> userAgents = userAgentSvc.findAgentsOfClientByLoginname(username, true);
        List<UserAgentDTO> agents = convertToBaseUser(userAgents);
        return agents.stream().map(userAgentDTO ->
                new BaseUserDTO(userAgentDTO.getAgentLoginName(), userAgentDTO.getAgentName(), userAgentDTO.getAgentGuid())
        ).collect(Collectors.toList());
    }

    @Override
    public List<BaseUser> getGrantors(String username) {
        List<UserAgent> userGrantors = userAgentSvc.findClientsOfAgentByLoginname(username, true);
        List<UserAgentDTO> grantors = convertToBaseUser(userGrantors);
        return grantors.stream().map(userAgentDTO ->
                new BaseUserDTO(userAgentDTO.getClientLoginName(), userAgentDTO.getClientName(), userAgentDTO.getClientGuid())
        ).collect(Collectors.toList());
    }

    /**
     * A null or empty input returns an empty list without touching UserDmn. Otherwise only
     * relations with both guids present feed the user lookup, and distinct() means each guid is
     * queried once even if it appears in several relations.
     */
    List<UserAgentDTO> convertToBaseUser(List<UserAgent> userAgents) {
        List<UserAgentDTO> dtos = new ArrayList<>();
        if (CollectionUtil.isNotEmpty(userAgents)) {
            List<String> userGuids = userAgents.stream().filter(userAgent -> Objects.nonNull(userAgent)
                            && StringUtil.isNotBlank(userAgent.getAgentGuid())
                            && StringUtil.isNotBlank(userAgent.getClientGuid()))
                    .flatMap(userAgent -> Stream.of(userAgent.getAgentGuid(), userAgent.getClientGuid()))
                    .distinct().collect(Collectors.toList());

            List<User> users = userDmn.findByGuids(userGuids);
            // When the lookup yields no users, the filtering is skipped and the unfiltered
            // relations, including any null or blank-guid entries, go straight to convertToVo.
            if (CollectionUtil.isNotEmpty(users)) {
                // keep only relations whose client and agent are both normal users
                userAgents = userAgents.stream().filter(grantor -> {
                    // A linear scan of users for each relation, so 3 relations and 4 users cost up
                    // to 12 comparisons per side. A relation whose client guid matches no fetched
                    // user is dropped.
                    Optional<User> op = users.stream().filter(u -> StringUtil.equals(u.getGuid(), grantor.getClientGuid())).findAny();
                    if (op.isPresent()) {
                        return userDmn.isNormal(op.get());
                    }
                    return false;
                }).filter(agent -> {
                    Optional<User> op = users.stream().filter(u -> StringUtil.equals(u.getGuid(), agent.getAgentGuid())).findAny();
                    if (op.isPresent()) {
                        return userDmn.isNormal(op.get());
                    }
                    return false;
                }).collect(Collectors.toList());
            }
            // The whole fetched users list is passed along, including users that belonged only to
            // relations dropped above.
            dtos = userAgentSvc.convertToVo(userAgents, users);
        }

        return dtos;
    }

    @Override
    public boolean existsAgent(String grantorLoginname, String agentLoginname) {
        return userAgentSvc.existsAgentByLoginname(grantorLoginname, agentLoginname);
    }
}
