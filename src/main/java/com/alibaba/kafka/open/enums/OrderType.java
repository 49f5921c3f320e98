/*
 * Maps order type codes 0 to 3 to topic order constants.
 */
package com.alibaba.kafka.open.enums;

public enum OrderType {
    TOPIC_NORMAL(0),
    TOPIC_ORDER_PARTIAL(1),
    TOPIC_ORDER_ALL(2),
    TOPIC_KAFKA_NORMAL(3);

    private int value;

    private OrderType(int value) {
        this.value = value;
    }

    /**
     * Returns null rather than throwing for unlisted codes; it overloads, rather than replaces,
     * the built-in valueOf(String).
     */
    public static OrderType valueOf(int code) {
        for(OrderType temp : OrderType.values()) {
            if(temp.value == code)
                return temp;
        }
        return null;
    }
}
