package com.alibaba.kafka.open.dataobject;

/**
 * An instance's agent information, kept as JSON. The code names it only as a type.
 */
public class AgentInfo {
}
