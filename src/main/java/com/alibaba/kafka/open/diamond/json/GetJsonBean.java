/*
 * A single accessor that returns the current parsed bean of type T.
 */
package com.alibaba.kafka.open.diamond.json;

public interface GetJsonBean<T> {
    T getBean();
}
