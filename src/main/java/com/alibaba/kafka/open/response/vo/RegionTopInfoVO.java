/*
 * Holds two lists of per-topic counts, one for publish counts and one for accumulated counts. Both
 * lists stay null until their setters run.
 */
package com.alibaba.kafka.open.response.vo;

import java.util.List;

public class RegionTopInfoVO {
    private List<TopicCountInfoVO> pubCount;
    private List<TopicCountInfoVO> accumulateCount;

    public List<TopicCountInfoVO> getPubCount() {
        return pubCount;
    }

    public void setPubCount(List<TopicCountInfoVO> pubCount) {
        this.pubCount = pubCount;
    }

    public List<TopicCountInfoVO> getAccumulateCount() {
        return accumulateCount;
    }

    public void setAccumulateCount(List<TopicCountInfoVO> accumulateCount) {
        this.accumulateCount = accumulateCount;
    }
}
