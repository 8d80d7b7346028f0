package com.melnelor.dasc.account.api;

import lombok.Data;

/** A dasc_user_agent row: the client (grantor) lets the agent act in his name. */
@Data
public class UserAgent {
    /**
     * BeanPropertyRowMapper fills these fields from client_guid and agent_guid, so the names must
     * keep matching those columns.
     */
    private String clientGuid;
    private String agentGuid;
}
