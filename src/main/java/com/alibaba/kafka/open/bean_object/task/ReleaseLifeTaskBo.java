/*
 * Holds a nullable Boolean flag and an optional link to a preceding task of the same type, so
 * tasks can form a backward chain; toString renders it as JSON through fastjson.
 */
package com.alibaba.kafka.open.bean_object.task;

import com.alibaba.fastjson.JSON;

public class ReleaseLifeTaskBo {
    Boolean byUser;
    ReleaseLifeTaskBo preTask;

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    public Boolean getByUser() {
        return byUser;
    }

    public ReleaseLifeTaskBo getPreTask() {
        return preTask;
    }

    public void setByUser(Boolean byUser) {
        this.byUser = byUser;
    }

    public void setPreTask(ReleaseLifeTaskBo preTask) {
        this.preTask = preTask;
    }
}
