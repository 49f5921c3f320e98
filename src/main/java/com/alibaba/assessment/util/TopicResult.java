package com.alibaba.assessment.util;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import lombok.Data;

/**
 * A topic's config node and partition names as read from ZooKeeper.
 */
@Data
public class TopicResult {
    private JSONObject topicConfigInfo;

    private List<String> partitions;
}
