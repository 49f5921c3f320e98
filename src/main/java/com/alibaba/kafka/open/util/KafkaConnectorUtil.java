/*
 * Static helpers for connector tasks: they build task and consumer-group names from a task name,
 * split a container image reference into version, warehouse and name on a task data object, pause
 * the current thread, and build service endpoint addresses from a user id and region. The endpoint
 * lookup checks a fixed region map of internal hosts first, then a map of public hosts, then falls
 * back to a region-less default host. The only shared state is the constant prefixes and the two
 * region maps, which are filled once when the class loads and are only read afterwards.
 */
package com.alibaba.kafka.open.util;

import com.alibaba.kafka.open.dataobject.KafkaConnectorTaskDo;
import com.alibaba.kafka.open.enums.KafkaStatusEnum;
import com.alibaba.kafka.open.exception.KafkaException;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.slf4j.Logger;

public class KafkaConnectorUtil {

    /**
     * Reading this field loads OnsLoggerUtil, whose static block configures the logging backend
     * before this logger is obtained.
     */
    private static final Logger log = OnsLoggerUtil.ONS_REST_LOGGER;
    /**
     * Prepended by getTaskConsumerGroup, so task "orders" gets group "connect-orders".
     */
    private static final String SYS_TASK_CG_PREFIX = "connect-";
    private static final String SYS_ETL_TASK_CG_PREFIX = "etl-";

    /**
     * The uid fills the first placeholder and the region the second, and "-internal" is appended
     * to the region part.
     */
    private static final String FC_INTERNAL_ENDPOINT_FMT = "%s.%s-internal.fc.aliyuncs.com";

    /**
     * Returned when the region is in neither map, including a null region id, since neither map
     * holds a null key.
     */
    private static final String OSS_DEFAULT_ENDPOINT = "oss.aliyuncs.com";

    /**
     * Public hosts keyed by region id, consulted only after OSS_INNER_ENDPOINT has no entry for
     * the region.
     */
    private static final Map<String, String> OSS_PUB_ENDPOINT = new HashMap<String, String>() {
        {
            put("cn-hangzhou", "oss-cn-hangzhou.aliyuncs.com");
            put("cn-shanghai", "oss-cn-shanghai.aliyuncs.com");
            put("cn-shenzhen", "oss-cn-shenzhen.aliyuncs.com");
            put("cn-heyuan", "oss-cn-heyuan.aliyuncs.com");
            put("cn-qingdao", "oss-cn-qingdao.aliyuncs.com");
            put("cn-beijing", "oss-cn-beijing.aliyuncs.com");
            put("cn-zhangjiakou", "oss-cn-zhangjiakou.aliyuncs.com");
            put("cn-huhehaote", "oss-cn-huhehaote.aliyuncs.com");
            put("cn-chengdu", "oss-cn-chengdu.aliyuncs.com");
            put("cn-hongkong", "oss-cn-hongkong.aliyuncs.com");
            put("ap-southeast-1", "oss-ap-southeast-1.aliyuncs.com");
            put("ap-southeast-2", "oss-ap-southeast-2.aliyuncs.com");
            put("ap-southeast-3", "oss-ap-southeast-3.aliyuncs.com");
            put("ap-southeast-5", "oss-ap-southeast-5.aliyuncs.com");
            put("ap-northeast-1", "oss-ap-northeast-1.aliyuncs.com");
            put("us-west-1", "oss-us-west-1.aliyuncs.com");
            put("us-east-1", "oss-us-east-1.aliyuncs.com");
            put("eu-central-1", "oss-eu-central-1.aliyuncs.com");
            put("eu-west-1", "oss-eu-west-1.aliyuncs.com");
            put("ap-south-1", "oss-ap-south-1.aliyuncs.com");
            put("me-east-1", "oss-me-east-1.aliyuncs.com");
            put("cn-wulanchabu", "oss-cn-wulanchabu.aliyuncs.com");
            put("cn-guangzhou", "oss-cn-guangzhou.aliyuncs.com");
            put("me-central-1", "oss-me-central-1.aliyuncs.com");
        }
    };

    /**
     * Internal hosts keyed by region id, checked first by getRegionOSSEndpoint.
     */
    private static final Map<String, String> OSS_INNER_ENDPOINT = new HashMap<String, String>() {
        {
            put("cn-hangzhou", "oss-cn-hangzhou-internal.aliyuncs.com");
            put("cn-shanghai", "oss-cn-shanghai-internal.aliyuncs.com");
            put("cn-shenzhen", "oss-cn-shenzhen-internal.aliyuncs.com");
            put("cn-heyuan", "oss-cn-heyuan-internal.aliyuncs.com");
            put("cn-qingdao", "oss-cn-qingdao-internal.aliyuncs.com");
            put("cn-beijing", "oss-cn-beijing-internal.aliyuncs.com");
            put("cn-zhangjiakou", "oss-cn-zhangjiakou-internal.aliyuncs.com");
            put("cn-huhehaote", "oss-cn-huhehaote-internal.aliyuncs.com");
            put("cn-chengdu", "oss-cn-chengdu-internal.aliyuncs.com");
            put("cn-hongkong", "oss-cn-hongkong-internal.aliyuncs.com");
            put("ap-southeast-1", "oss-ap-southeast-1-internal.aliyuncs.com");
            put("ap-southeast-2", "oss-ap-southeast-2-internal.aliyuncs.com");
            put("ap-southeast-3", "oss-ap-southeast-3-internal.aliyuncs.com");
            put("ap-southeast-5", "oss-ap-southeast-5-internal.aliyuncs.com");
            put("ap-northeast-1", "oss-ap-northeast-1-internal.aliyuncs.com");
            put("us-west-1", "oss-us-west-1-internal.aliyuncs.com");
            put("us-east-1", "oss-us-east-1-internal.aliyuncs.com");
            put("eu-central-1", "oss-eu-central-1-internal.aliyuncs.com");
            put("eu-west-1", "oss-eu-west-1-internal.aliyuncs.com");
            put("ap-south-1", "oss-ap-south-1-internal.aliyuncs.com");
            put("me-east-1", "oss-me-east-1-internal.aliyuncs.com");
            put("cn-wulanchabu", "oss-cn-wulanchabu-internal.aliyuncs.com");
            put("cn-guangzhou", "oss-cn-guangzhou-internal.aliyuncs.com");
            put("me-central-1", "oss-me-central-1-internal.aliyuncs.com");
        }
    };

    /**
     * The suffix is the first 8 characters of a random UUID, which are hex digits before its first
     * hyphen; "sink" becomes something like "sink-1a2b3c4d", and each call gives a new suffix.
     */
    public static String generateAskTaskName(String taskName) {
        return taskName + "-" + UUID.randomUUID().toString().substring(0, 8);
    }

    public static String getTaskConsumerGroup(String taskName) {
        return SYS_TASK_CG_PREFIX + taskName;
    }

    /**
     * Same scheme as getTaskConsumerGroup with the "etl-" prefix, so "orders" gives "etl-orders".
     */
    public static String getETLTaskConsumerGroup(String taskName) {
        return SYS_ETL_TASK_CG_PREFIX + taskName;
    }

    /**
     * Example: "reg.example/ns/app:1.0" sets version "1.0", warehouse "reg.example/ns" and name
     * "app". Validation runs before any setter, so a rejected reference leaves the bean unchanged;
     * a null reference throws NullPointerException from split.
     */
    public static void setImageInfo(String fullImageName, KafkaConnectorTaskDo bean) throws KafkaException {
        String[] ele = fullImageName.split(":");
        // A name without a tag, or a registry with a port such as "host:5000/app:1", does not
        // split into two parts and is rejected, as is a name with no slash before the colon.
        if (ele.length != 2 || ele[0].lastIndexOf("/") < 0) {
            log.error("Image address format error, imageName:{}", fullImageName);
            throw new KafkaException(KafkaStatusEnum.BIZ_CONNECTOR_TASK_IMAGE_ADDR_ERROR,
                "Image address format error");
        }
        bean.setImageVersion(ele[1]);
        // The last slash separates warehouse from name.
        int pivot = ele[0].lastIndexOf("/");
        bean.setImageWarehouse(ele[0].substring(0, pivot));
        bean.setImageName(ele[0].substring(pivot + 1));
    }

    /**
     * An interrupt ends the wait early and is logged, so no exception reaches the caller; the
     * thread's interrupt flag is set again.
     */
    public static void sleep(long timeMs) {
        try {
            // A negative timeMs makes Thread.sleep throw IllegalArgumentException, which is not
            // caught here.
            Thread.sleep(timeMs);
        } catch (InterruptedException e) {
            log.warn("Sleep exception, deatil:{}", e);
            // Restoring the flag lets callers further up the stack still see that the thread was
            // interrupted.
            Thread.currentThread().interrupt();
        }
    }

    public static String getFcEndPoint(String uid, String region, boolean isHttps) {
        String endpoint = String.format(FC_INTERNAL_ENDPOINT_FMT, uid, region);
        String protocol = isHttps ? "https" : "http";
        return protocol + "://" + endpoint;
    }

    public static String getRegionOSSEndpoint(String regionId) {
        if (OSS_INNER_ENDPOINT.containsKey(regionId)) {
            return OSS_INNER_ENDPOINT.get(regionId);
        }
        if (OSS_PUB_ENDPOINT.containsKey(regionId)) {
            return OSS_PUB_ENDPOINT.get(regionId);
        }
        return OSS_DEFAULT_ENDPOINT;
    }

}
