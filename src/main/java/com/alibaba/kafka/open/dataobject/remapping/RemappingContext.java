package com.alibaba.kafka.open.dataobject.remapping;

import com.alibaba.fastjson.JSONObject;

/**
 * The state of a topic remapping, stored as JSON; every entry of that JSON is kept as read.
 */
public class RemappingContext extends JSONObject {
}
