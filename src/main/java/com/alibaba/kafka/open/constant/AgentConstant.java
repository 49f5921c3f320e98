/*
 * An empty holder class that declares no fields or methods.
 */
package com.alibaba.kafka.open.constant;

public class AgentConstant {
}
