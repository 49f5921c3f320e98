/*
 * Bundles the data for a summary view: region records, two lists of instance info named vip and
 * lmq, and the kafka instance records. All four lists are null until set. Because the class is
 * Serializable, the element types must also be serializable for serialization to succeed.
 */
package com.alibaba.kafka.open.response.vo;

import com.alibaba.kafka.open.dataobject.KafkaInstanceDo;
import com.alibaba.kafka.open.dataobject.RegionDo;

import java.io.Serializable;
import java.util.List;

public class SummaryVO implements Serializable {
    private List<RegionDo> regions;
    private List<InstanceInfoVO> vipList;
    private List<InstanceInfoVO> lmqList;
    private List<KafkaInstanceDo> kafkaInstanceList;

    public List<RegionDo> getRegions() {
        return regions;
    }

    public void setRegions(List<RegionDo> regions) {
        this.regions = regions;
    }

    public List<InstanceInfoVO> getVipList() {
        return vipList;
    }

    public void setVipList(List<InstanceInfoVO> vipList) {
        this.vipList = vipList;
    }

    public List<InstanceInfoVO> getLmqList() {
        return lmqList;
    }

    public void setLmqList(List<InstanceInfoVO> lmqList) {
        this.lmqList = lmqList;
    }

    public List<KafkaInstanceDo> getKafkaInstanceList() {
        return kafkaInstanceList;
    }

    public void setKafkaInstanceList(List<KafkaInstanceDo> kafkaInstanceList) {
        this.kafkaInstanceList = kafkaInstanceList;
    }
}
