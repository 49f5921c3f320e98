/*
 * Common base for monitoring records. Each record carries an instance id, a host name and two
 * timestamps, and each subclass adds its measured values, an item name, a comma-separated field
 * list and a test of whether its values were filled in. The fields are package-private, so
 * subclasses in this package can read them directly.
 */
package com.alibaba.kafka.open.bean_object.sls;

import com.alibaba.fastjson.JSON;
import com.alibaba.kafka.open.util.Tools;

public abstract class BaseAgentMonitorDo {
    String instanceId;
    String hostName;
    Long receiveTime;
    Long time;

    public Long getReceiveTime() {
        // Falls back to time divided by 1000 when no receive time is set, so time 5000 gives 5. If
        // both are null, the unboxing throws NullPointerException.
        return receiveTime == null ? time / 1000 : receiveTime;
    }

    public abstract boolean checkHasData();

    public abstract String getItemName();
    public abstract String getSqlField();

    public Integer getNodeId() {
        // Null when no host name is set; otherwise Tools derives the id from the instance id and
        // host name.
        return hostName == null ? null : Tools.getNodeIdByDeployHostName(instanceId, hostName);
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    public String getInstanceId() {
        return instanceId;
    }

    public String getHostName() {
        return hostName;
    }

    public Long getTime() {
        return time;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public void setReceiveTime(Long receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setTime(Long time) {
        this.time = time;
    }
}
