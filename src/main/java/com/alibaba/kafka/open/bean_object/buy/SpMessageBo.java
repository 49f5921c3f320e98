/*
 * Carries one command message for an instance: a client token, the instance id, the region, a
 * command from SpCommandEnum, and an end time.
 */
package com.alibaba.kafka.open.bean_object.buy;

import com.alibaba.kafka.open.enums.buy.SpCommandEnum;

public class SpMessageBo {
    /**
     * client token
     */
    String clientToken;
    /**
     * 实例id
     */
    String instanceId;
    /**
     * 地域, 如 cn-hangzhou
     */
    String region;
    /**
     * 具体命令 详见SpCommandEnum类
     */
    SpCommandEnum command;
    /**
     * 业务结束时间
     */
    Long endTime;

    public String getClientToken() {
        return clientToken;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public String getRegion() {
        return region;
    }

    public SpCommandEnum getCommand() {
        return command;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setClientToken(String clientToken) {
        this.clientToken = clientToken;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setCommand(SpCommandEnum command) {
        this.command = command;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }
}
