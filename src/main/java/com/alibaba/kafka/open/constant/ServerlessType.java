/*
 * Maps serverless instance spec strings to bandwidth, disk, CPU, memory and scaling limits, and
 * supplies fixed quotas that do not depend on the spec. Getters read a static table keyed by spec
 * and fall back to the shared all-zero defConf for unknown keys, so they return 0. Several methods
 * ignore their argument and return constants: total disk size, tiered store size, topic and
 * partition quotas, and the minimum cluster size.
 */
package com.alibaba.kafka.open.constant;

import com.alibaba.kafka.open.enums.InstanceSpecTypeEnum;

import java.beans.ConstructorProperties;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Serverless规格相关
 */
public class ServerlessType {

    //存储实例ioMaxSpec上的配置信息
    private static class TypeConf {
        // 带宽：限流阀值（MB/S）
        int ioMax;
        // 带宽：读限流阀值（MB/S）
        int ioMaxRead;
        // 带宽：写限流阀值（MB/S）
        int ioMaxWrite;
        // 单台磁盘容量（GB）
        int diskSizePerNode;

        // 文件存储
        int tieredStoreSize;
        int cpu;
        int mem;

        double maxByteLimitM;//最大流量
        int maxNodeSize;//最大节点数

        /**
         * Lets java.beans tooling match constructor parameters to property names, since parameter
         * names are not otherwise available through reflection.
         */
        @ConstructorProperties({"ioMax", "ioMaxRead", "ioMaxWrite", "diskSizePerNode", "tieredStoreSize", "cpu", "mem", "maxByteLimitM", "maxNodeSize"})
        public TypeConf(int ioMax, int ioMaxRead, int ioMaxWrite, int diskSizePerNode,
                int tieredStoreSize, int cpu, int mem, double maxByteLimitM, int maxNodeSize) {
            this.ioMax = ioMax;
            this.ioMaxRead = ioMaxRead;
            this.ioMaxWrite = ioMaxWrite;
            this.diskSizePerNode = diskSizePerNode;
            this.tieredStoreSize = tieredStoreSize;
            this.cpu = cpu;
            this.mem = mem;
            this.maxByteLimitM = maxByteLimitM;
            this.maxNodeSize = maxNodeSize;
        }

    }

    /**
     * Shared fallback for every unknown spec. Its fields are neither private nor final, so
     * changing one would change the result of every such lookup.
     */
    static TypeConf defConf = new TypeConf(0, 0, 0, 0, 0, 0, 0, 0, 0);

    private final static InstanceSpecTypeEnum SPEC_TYPE_SERVERLESS = InstanceSpecTypeEnum.SERVERLESS;

    /**
     * The xlarge and 1xlarge keys carry identical values, so both spellings resolve to the same
     * limits. maxByteLimitM (40) and maxNodeSize (20) are the same in all four entries.
     */
    private static Map<String, TypeConf> typeConfigs = new HashMap<String, TypeConf>() {{
        put("alikafka.serverless.xlarge", new TypeConf(10, 200, 200, 256, 1024, 2, 8, 40, 20));
        put("alikafka.serverless.1xlarge", new TypeConf(10, 200, 200, 256, 1024, 2, 8, 40, 20));
        put("alikafka.serverless.2xlarge", new TypeConf(20, 800, 800, 512, 2048, 4, 16, 40, 20));
        put("alikafka.serverless.4xlarge", new TypeConf(40, 1600, 1600, 1024, 4096, 8, 32, 40, 20));
    }};

    public static Set<String> getAllTypes() {
        return typeConfigs.keySet();
    }

    public static int getIoMax(String ioMaxSpec) {
        return typeConfigs.getOrDefault(ioMaxSpec, defConf).ioMax;
    }

    public static int getIoMaxRead(String ioMaxSpec) {
        return typeConfigs.getOrDefault(ioMaxSpec, defConf).ioMaxRead;
    }

    public static int getIoMaxWrite(String ioMaxSpec) {
        return typeConfigs.getOrDefault(ioMaxSpec, defConf).ioMaxWrite;
    }

    /**
     * 默认公共盘总容量
     */
    public static Integer getTotalDiskSize(String ioMaxSpec) {
       // Ignores ioMaxSpec and returns 10000 for every spec, including unknown ones.
       return 10000;
    }

    public static int getDiskPerNode(String ioMaxSpec) {
        return typeConfigs.getOrDefault(ioMaxSpec, defConf).diskSizePerNode;
    }

    public static int getTieredStoreSize(String ioMaxSpec) {
        // Derived from the constant total, so it is always 10000 × 10 = 100000, and the table's
        // tieredStoreSize field is never read here.
        return getTotalDiskSize(ioMaxSpec) * 10;
    }

    public static int getTopicQuota(String ioMaxSpec) {
        // Fixed quotas that ignore the spec: 1000 topics here and 2000 partitions below.
        return 1000;
    }

    public static int getPartitionQuota(String ioMaxSpec) {
        return 2000;
    }

    public static double getMaxByteLimitM(String ioMaxSpec){
        return typeConfigs.getOrDefault(ioMaxSpec, defConf).maxByteLimitM;
    }

    public static int getMaxNodeSize(String ioMaxSpec){
        return typeConfigs.getOrDefault(ioMaxSpec, defConf).maxNodeSize;
    }

    public static int getCpu(String ioMaxSpec) {
        return typeConfigs.getOrDefault(ioMaxSpec, defConf).cpu;
    }

    public static int getMem(String ioMaxSpec) {
        return typeConfigs.getOrDefault(ioMaxSpec, defConf).mem;
    }


    public static int getMinClusterSize(){
        return 3;
    }


    public static boolean isServerless(String ioMaxSpec){
        // A null default tells presence apart only because no stored value is null, so this
        // behaves like containsKey.
        return typeConfigs.getOrDefault(ioMaxSpec, null) != null;
    }

    public static boolean isServerlessSpecType(String specType){
        // Compares specType against the name of the serverless spec type enum.
        return SPEC_TYPE_SERVERLESS.getName().equals(specType);
    }

    public static InstanceSpecTypeEnum getSpecType() {
        return SPEC_TYPE_SERVERLESS;
    }

}
