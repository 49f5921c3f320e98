/*
 * Agent deployment states keyed by an integer code from -1 to 5, each with a text label.
 */
package com.alibaba.kafka.open.enums;

public enum AgentStatusEnum {

    FAIL(-1,"fail"),
    NONE(0,"none"),
    RUNNING(1,"running"),
    PREPARE(2,"prepare"),
    DEPOLYING(3,"deploying"),
    WAITING(4,"waiting other nodes"),
    FINISHED(5,"finished");

    private int statusCode;
    private String statusInfo;

    private AgentStatusEnum(int statusCode,String statusInfo){
        this.statusCode = statusCode;
        this.statusInfo = statusInfo;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusInfo() {
        return statusInfo;
    }

    /**
     * Linear scan by code. An unmatched code such as 9 returns NONE rather than null, so an
     * unknown code reads as status 0.
     */
    public static AgentStatusEnum getAgentStatusByStatusCode(int statusCode){
        for(AgentStatusEnum agentStatusEnum : AgentStatusEnum.values()){
            if(agentStatusEnum.statusCode == statusCode){
                return agentStatusEnum;
            }
        }
        return NONE;
    }
}
