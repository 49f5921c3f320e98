/*
 * Holds fixed values for access-control and tagging calls: service code, resource types, tag key,
 * creator, category and scope. The tag resource type is taken from an enum value at class
 * initialization.
 */
package com.alibaba.kafka.open.constant;

import com.alibaba.kafka.open.enums.TagResourceTypeEnum;

/**
 * ram服务相关
 */
public class ResourceGroupConstant {

    /**
     * 服务code
     */
    public final static String SERVICE_CODE = "alikafka";
    /**
     * 接口资源类型
     */
    public final static String API_RESOURCE_TYPE = "instance";
    /**
     * 标签资源类型
     */
    public final static String TAG_RESOURCE_TYPE = TagResourceTypeEnum.ALIKAFKA_INSTANCE.getValue();

    /**
     * 标签key
     */
    public final static String TAG_KEY = "acs:rm:rgId";

    public final static String TAG_CREATE_BY = "<TAG_CREATOR_ACCOUNT_ID>";

    /**
     * 标签category
     */
    public final static int  TAG_CATEGORY= 1;

    /**
     * 标签scope
     */
    public final static int TAG_SCOPE = 0;
}
