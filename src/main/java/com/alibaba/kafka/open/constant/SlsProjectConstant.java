/*
 * Builds, once when the class loads, the shared lookup data for Kafka monitoring in the log
 * service: a map from region id to SlsProjectItem, fixed project and logstore names, and an index
 * configuration. Static initializers run from top to bottom, so each static block can read only
 * the fields declared above it. The region block reads KAFKA_ITEM_NAME, and the index block builds
 * token before it hands that list to every IndexKey. All fields are public, static and non-final,
 * so other code reads them directly and any change to them is seen across the whole process.
 */
package com.alibaba.kafka.open.constant;

import com.alibaba.kafka.open.dataobject.SlsProjectItem;
import com.aliyun.openservices.log.common.IndexKey;
import com.aliyun.openservices.log.common.IndexKeys;
import com.google.common.collect.Maps;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class SlsProjectConstant {
    /**
     * Keyed by region id, and each key repeats the first argument passed to SlsProjectItem.of. The
     * entries are filled only by the static block below, and a second put with a key that already
     * exists would silently replace the earlier entry.
     */
    public static Map<String, SlsProjectItem> projectMapForMonitor = Maps.newHashMap();
    /**
     * This is a plain static field, not a compile-time constant. It must stay declared above the
     * static block that reads it, or every SlsProjectItem built there would receive null.
     */
    public static String KAFKA_ITEM_NAME = "kafka-monitor-items";
    public static String KAFKA_METRICS_NAME = "kafka-monitor-metrics";
    /**
     * The %s is meant for String.format. For example, String.format(slsServerlessProjectTemplate,
     * "cn-hangzhou") gives "kafka-serverless-monitor-cn-hangzhou".
     */
    public static String slsServerlessProjectTemplate = "kafka-serverless-monitor-%s";
    /**
     * Has no placeholder, so the same logstore name is used whatever the project is.
     */
    public static String slsServerlessLogstoreTemplate = "kafka-serverless-monitor";
    static {
        // Every entry passes KAFKA_ITEM_NAME as its third argument. The first thirteen entries use
        // Account.ons and the remaining nineteen use Account.kafka, so adding a region means
        // choosing its account here as well.
        projectMapForMonitor.put("cn-hangzhou", SlsProjectItem.of("cn-hangzhou","kafka-monitor-hangzhou",KAFKA_ITEM_NAME, SlsProjectItem.Account.ons));
        projectMapForMonitor.put("cn-shanghai", SlsProjectItem.of("cn-shanghai","kafka-monitor-shanghai",KAFKA_ITEM_NAME, SlsProjectItem.Account.ons));
        projectMapForMonitor.put("cn-qingdao", SlsProjectItem.of("cn-qingdao","kafka-monitor-qingdao",KAFKA_ITEM_NAME, SlsProjectItem.Account.ons));
        projectMapForMonitor.put("cn-beijing", SlsProjectItem.of("cn-beijing","kafka-monitor-beijing",KAFKA_ITEM_NAME, SlsProjectItem.Account.ons));
        projectMapForMonitor.put("cn-shenzhen", SlsProjectItem.of("cn-shenzhen","kafka-monitor-shenzhen",KAFKA_ITEM_NAME, SlsProjectItem.Account.ons));
        projectMapForMonitor.put("cn-hongkong", SlsProjectItem.of("cn-hongkong","kafka-monitor-hongkong",KAFKA_ITEM_NAME, SlsProjectItem.Account.ons));
        projectMapForMonitor.put("cn-huhehaote", SlsProjectItem.of("cn-huhehaote","kafka-monitor-huhehaote",KAFKA_ITEM_NAME, SlsProjectItem.Account.ons));
        projectMapForMonitor.put("cn-zhangjiakou", SlsProjectItem.of("cn-zhangjiakou","kafka-monitor-zhangjiakou",KAFKA_ITEM_NAME, SlsProjectItem.Account.ons));
        projectMapForMonitor.put("ap-southeast-1", SlsProjectItem.of("ap-southeast-1","kafka-monitor-ap-southeast-1",KAFKA_ITEM_NAME, SlsProjectItem.Account.ons));
        projectMapForMonitor.put("ap-southeast-5", SlsProjectItem.of("ap-southeast-5","kafka-monitor-ap-southeast-5",KAFKA_ITEM_NAME, SlsProjectItem.Account.ons));
        projectMapForMonitor.put("ap-south-1", SlsProjectItem.of("ap-south-1","kafka-monitor-ap-south-1",KAFKA_ITEM_NAME, SlsProjectItem.Account.ons));
        projectMapForMonitor.put("eu-west-1", SlsProjectItem.of("eu-west-1","kafka-monitor-eu-west-1",KAFKA_ITEM_NAME, SlsProjectItem.Account.ons));
        projectMapForMonitor.put("eu-central-1", SlsProjectItem.of("eu-central-1","kafka-monitor-eu-central-1",KAFKA_ITEM_NAME, SlsProjectItem.Account.ons));
        // From here the project name embeds the full region id ("kafka-monitor-" + key) instead of
        // a short city suffix, so no single rule derives project names from keys.
        projectMapForMonitor.put("cn-huhehaote-nebula-1", SlsProjectItem.of("cn-huhehaote-nebula-1","kafka-monitor-cn-huhehaote-nebula-1",KAFKA_ITEM_NAME, SlsProjectItem.Account.kafka));
        projectMapForMonitor.put("us-west-1", SlsProjectItem.of("us-west-1","kafka-monitor-us-west-1",KAFKA_ITEM_NAME, SlsProjectItem.Account.kafka));
        projectMapForMonitor.put("us-east-1", SlsProjectItem.of("us-east-1","kafka-monitor-us-east-1",KAFKA_ITEM_NAME, SlsProjectItem.Account.kafka));
        projectMapForMonitor.put("ap-southeast-3", SlsProjectItem.of("ap-southeast-3","kafka-monitor-ap-southeast-3",KAFKA_ITEM_NAME, SlsProjectItem.Account.kafka));
        projectMapForMonitor.put("ap-northeast-1", SlsProjectItem.of("ap-northeast-1","kafka-monitor-ap-northeast-1",KAFKA_ITEM_NAME, SlsProjectItem.Account.kafka));
        projectMapForMonitor.put("cn-heyuan", SlsProjectItem.of("cn-heyuan","kafka-monitor-heyuan",KAFKA_ITEM_NAME, SlsProjectItem.Account.kafka));
        projectMapForMonitor.put("cn-chengdu", SlsProjectItem.of("cn-chengdu","kafka-monitor-chengdu",KAFKA_ITEM_NAME, SlsProjectItem.Account.kafka));
        // The key ends in "-1" but the project name does not: "cn-shanghai-finance-1" maps to
        // "kafka-monitor-cn-shanghai-finance". The same holds for the other "-finance-1" keys, so
        // the project name must be read from the map, not built from the region id.
        projectMapForMonitor.put("cn-shanghai-finance-1", SlsProjectItem.of("cn-shanghai-finance-1","kafka-monitor-cn-shanghai-finance",KAFKA_ITEM_NAME, SlsProjectItem.Account.kafka));
        projectMapForMonitor.put("cn-shenzhen-finance-1", SlsProjectItem.of("cn-shenzhen-finance-1","kafka-monitor-cn-shenzhen-finance",KAFKA_ITEM_NAME, SlsProjectItem.Account.kafka));
        projectMapForMonitor.put("cn-hangzhou-finance", SlsProjectItem.of("cn-hangzhou-finance","kafka-monitor-cn-hangzhou-finance",KAFKA_ITEM_NAME, SlsProjectItem.Account.kafka));
        projectMapForMonitor.put("cn-north-2-gov-1", SlsProjectItem.of("cn-north-2-gov-1","kafka-monitor-cn-north-2-gov-1",KAFKA_ITEM_NAME, SlsProjectItem.Account.kafka));
        projectMapForMonitor.put("cn-guangzhou", SlsProjectItem.of("cn-guangzhou","kafka-monitor-guangzhou",KAFKA_ITEM_NAME, SlsProjectItem.Account.kafka));
        projectMapForMonitor.put("cn-wulanchabu", SlsProjectItem.of("cn-wulanchabu","kafka-monitor-wulanchabu",KAFKA_ITEM_NAME, SlsProjectItem.Account.kafka));
        projectMapForMonitor.put("ap-southeast-2", SlsProjectItem.of("ap-southeast-2","kafka-monitor-ap-southeast-2",KAFKA_ITEM_NAME, SlsProjectItem.Account.kafka));
        projectMapForMonitor.put("cn-beijing-finance-1", SlsProjectItem.of("cn-beijing-finance-1","kafka-monitor-cn-beijing-finance",KAFKA_ITEM_NAME, SlsProjectItem.Account.kafka));
        projectMapForMonitor.put("ap-southeast-6", SlsProjectItem.of("ap-southeast-6","kafka-monitor-ap-southeast-6",KAFKA_ITEM_NAME, SlsProjectItem.Account.kafka));
        projectMapForMonitor.put("ap-southeast-7", SlsProjectItem.of("ap-southeast-7","kafka-monitor-ap-southeast-7",KAFKA_ITEM_NAME, SlsProjectItem.Account.kafka));
        projectMapForMonitor.put("ap-northeast-2", SlsProjectItem.of("ap-northeast-2","kafka-monitor-ap-northeast-2",KAFKA_ITEM_NAME, SlsProjectItem.Account.kafka));
        projectMapForMonitor.put("me-central-1", SlsProjectItem.of("me-central-1","kafka-monitor-me-central-1",KAFKA_ITEM_NAME, SlsProjectItem.Account.kafka));
    }
    /**
     * A single delimiter list shared by every IndexKey built below. Arrays.asList returns a
     * fixed-size list backed by the array, so calling add or remove on it throws
     * UnsupportedOperationException.
     */
    public static List<String> token;
    public static IndexKeys indexKeys;

    static {
        // Must be assigned before the AddKey calls; if these lines were swapped, each IndexKey
        // would be constructed with a null token list.
        token = Arrays.asList(new String[]{",", " ", "'", "\"", ";", "=", "(", ")", "[", "]", "{", "}", "?", "@", "&", "<", ">", "/",":", "\n", "\t", "\r"});
        indexKeys = new IndexKeys();
        // Every key gets the same token list and the same false flag; only the type string
        // differs. Here "text" is used for tag fields and identifier fields.
        indexKeys.AddKey( "__tag__:__hostname__", new IndexKey(token, false,"text"));
        indexKeys.AddKey( "__tag__:__receive_time__", new IndexKey(token, false,"text"));
        indexKeys.AddKey( "consumerGroup", new IndexKey(token, false,"text"));
        indexKeys.AddKey( "instanceId", new IndexKey(token, false,"text"));
        indexKeys.AddKey( "name", new IndexKey(token, false,"text"));
        indexKeys.AddKey( "topic", new IndexKey(token, false,"text"));
        indexKeys.AddKey( "userId", new IndexKey(token, false,"text"));
        // The fields from here on are typed "double", which covers the counters and sizes such as
        // byte, message and request totals, storage and disk usage.
        indexKeys.AddKey( "accumulation", new IndexKey(token, false,"double"));
        indexKeys.AddKey( "coldStoreGb", new IndexKey(token, false,"double"));
        indexKeys.AddKey( "diskUsage", new IndexKey(token, false,"double"));
        indexKeys.AddKey( "hotStoreGb", new IndexKey(token, false,"double"));
        indexKeys.AddKey( "inputBytes", new IndexKey(token, false,"double"));
        indexKeys.AddKey( "inputMsgs", new IndexKey(token, false,"double"));
        indexKeys.AddKey( "inputReqs", new IndexKey(token, false,"double"));
        indexKeys.AddKey( "inputSumBytes", new IndexKey(token, false,"double"));
        indexKeys.AddKey( "outputBytes", new IndexKey(token, false,"double"));
        indexKeys.AddKey( "outputMsgs", new IndexKey(token, false,"double"));
        indexKeys.AddKey( "outputReqs", new IndexKey(token, false,"double"));
        indexKeys.AddKey( "outputSumBytes", new IndexKey(token, false,"double"));
        indexKeys.AddKey( "shellEstablishedEstablished9093", new IndexKey(token, false,"double"));
        indexKeys.AddKey( "shellEstablishedKafkaEstablishedKafka", new IndexKey(token, false,"double"));
        // The last four fields are typed "long". Note that "time" is indexed as a long, not as
        // text.
        indexKeys.AddKey( "diskNum", new IndexKey(token, false,"long"));
        indexKeys.AddKey( "generation", new IndexKey(token, false,"long"));
        indexKeys.AddKey( "pid", new IndexKey(token, false,"long"));
        indexKeys.AddKey( "time", new IndexKey(token, false,"long"));
    }

}
