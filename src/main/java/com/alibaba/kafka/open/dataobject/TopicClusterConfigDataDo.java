package com.alibaba.kafka.open.dataobject;

/**
 * A topic's config data in the cluster, for topic operations. The code names it only as a type.
 */
public class TopicClusterConfigDataDo {
}
