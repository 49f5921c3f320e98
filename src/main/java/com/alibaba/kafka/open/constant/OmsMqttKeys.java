package com.alibaba.kafka.open.constant;

/**
 * mqtt接入oms参数配置
 */
public class OmsMqttKeys {

    /**
     * 用户id
     */
    public static final String KEY_USERID  = "UserId";
    /**
     * 公钥 appkey
     */
    public static final String KEY_PROVIDERID = "ProviderId";
    /**
     * 产品id
     */
    public static final String KEY_PRODUCTID = "ProductId";
    /**
     * 开始时间
     */
    public static final String KEY_STARTTIME = "StartTime";
    /**
     * 结束时间
     */
    public static final String KEY_ENDTIME = "EndTime";
    /**
     * 最近修改时间
     */
    public static final String KEY_LASTMODIFY = "LastModify";
    /**
     * 实例ID
     */
    public static final String KEY_INSTANCEID = "InstanceId";
    /**
     * 连接数
     */
    public static final String KEY_MAXCONN = "MaxConn";
    /**
     * 订阅关系数
     */
    public static final String KEY_MAXSUB = "MaxSub";
    /**
     * API访问量
     */
    public static final String KEY_TOTALAPI = "TotalAPI";
}
