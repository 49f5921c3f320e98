/*
 * Maps local-disk instance spec strings to fixed hardware figures and derives cluster totals from
 * them. A static table keyed by spec holds one TypeConf per spec. Each getter looks the spec up
 * and falls back to a fresh all-zero TypeConf for an unknown or null key, so it returns 0 instead
 * of throwing. Totals multiply per-disk or per-node figures by the disk and node counts. Separate
 * helpers test a disk category name, a numeric disk type or a spec type against fixed local-disk
 * values.
 */
package com.alibaba.kafka.open.constant;

import com.alibaba.kafka.open.enums.InstanceSpecTypeEnum;
import com.alibaba.kafka.open.enums.KafkaDiskTypeEnum;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 本地盘机型相关
 */
public class LocalDiskType {

    //存储实例ioMaxSpec上的配置信息
    private static class TypeConf {
    //可用节点数
        public int nodeSize  = 0;

        // cpu核数
        public int cpu  = 0;

        //内存大小（单位：GB）
        public int memG  = 0;

        // 单台磁盘数
        public int diskNum  = 0;

        //单台单块磁盘容量（单位：GB）
        public int diskPerDiskG  = 0;

        //磁盘单台顺序读取性能（单位：MByte/s）
        public int ioMaxReadPerNodeM  = 0;

        //磁盘单台顺序写入性能（单位：MByte/s）
        public int ioMaxWritePerNodeM  = 0;

        //网络（单位：Gbps，千兆、万兆）
        public int networkG  = 0;



        /**
         * Leaves every field at 0; the getters build one of these as the fallback whenever a spec
         * is not in the table.
         */
        public TypeConf() {
        }

        public TypeConf(int nodeSize, int cpu, int memG, int diskNum, int diskPerDiskG, int ioMaxReadPerNodeM, int ioMaxWritePerNodeM, int networkG) {
            this.nodeSize = nodeSize;
            this.cpu = cpu;
            this.memG = memG;
            this.diskNum = diskNum;
            this.diskPerDiskG = diskPerDiskG;
            this.ioMaxReadPerNodeM = ioMaxReadPerNodeM;
            this.ioMaxWritePerNodeM = ioMaxWritePerNodeM;
            this.networkG = networkG;
        }
    }



    /**
     * Built by double-brace initialization, which creates an anonymous HashMap subclass. Twelve
     * specs in two families; within a family every figure is the same except nodeSize, which
     * matches the number in the key (3xlarge has 3 nodes, 18xlarge has 18).
     */
    private static Map<String, TypeConf> typeConfigs = new HashMap<String, TypeConf>() {{
        put("alikafka.ld2.3xlarge", new TypeConf(3, 8, 32, 4, 5000, 50,  50,  3));
        put("alikafka.ld2.6xlarge", new TypeConf(6, 8, 32, 4, 5000, 50,  50,  3));
        put("alikafka.ld2.9xlarge", new TypeConf(9, 8, 32, 4, 5000, 50,  50,  3));
        put("alikafka.ld2.12xlarge", new TypeConf(12, 8, 32, 4, 5000, 50,  50,  3));
        put("alikafka.ld2.15xlarge", new TypeConf(15, 8, 32, 4, 5000, 50,  50,  3));
        put("alikafka.ld2.18xlarge", new TypeConf(18, 8, 32, 4, 5000, 50,  50,  3));

        put("alikafka.ld4.3xlarge", new TypeConf(3, 16, 64, 8, 5000, 80,  80,  6));
        put("alikafka.ld4.6xlarge", new TypeConf(6, 16, 64, 8, 5000, 80,  80,  6));
        put("alikafka.ld4.9xlarge", new TypeConf(9, 16, 64, 8, 5000, 80,  80,  6));
        put("alikafka.ld4.12xlarge", new TypeConf(12, 16, 64, 8, 5000, 80,  80,  6));
        put("alikafka.ld4.15xlarge", new TypeConf(15, 16, 64, 8, 5000, 80,  80,  6));
        put("alikafka.ld4.18xlarge", new TypeConf(18, 16, 64, 8, 5000, 80,  80,  6));
    }};

    private final static String LOCAL_SATA_HDD_NAME = KafkaDiskTypeEnum.LOCAL_HDD.getName();

    private final static int LOCAL_SATA_HDD_VALUE = 3;

    private final static InstanceSpecTypeEnum SPEC_TYPE_OPENSOURE_FOR_LOCALDISK = InstanceSpecTypeEnum.OPENSOURE_FOR_LOCALDISK;



    public static int getCpu(String ioMaxSpec) {
        return typeConfigs.getOrDefault(ioMaxSpec, new TypeConf()).cpu;
    }

    public static int getMem(String ioMaxSpec) {
        return typeConfigs.getOrDefault(ioMaxSpec, new TypeConf()).memG;
    }

    public static Set<String> getAllTypes() {
        // Returns the map's live key view rather than a copy, so removing a key through it removes
        // that spec from the table for every caller.
        return typeConfigs.keySet();
    }


    public static int getDiskSizePerDisk(String ioMaxSpec) {
        return typeConfigs.getOrDefault(ioMaxSpec, new TypeConf()).diskPerDiskG;
    }

    public static int getDiskPerNode(String ioMaxSpec) {
        TypeConf conf = typeConfigs.getOrDefault(ioMaxSpec, new TypeConf());
        // Per-node capacity in GB, computed as disk size times disk count: for any ld4 spec, 5000
        // × 8 = 40000.
        return conf.diskPerDiskG * conf.diskNum;
    }

    public static int getAllDiskSize(String ioMaxSpec) {
        TypeConf conf = typeConfigs.getOrDefault(ioMaxSpec, new TypeConf());
        // Whole-cluster capacity in GB, adding the node count as a third factor: for the ld2
        // 18-node spec, 5000 × 4 × 18 = 360000.
        return conf.diskPerDiskG * conf.diskNum * conf.nodeSize ;
    }

    public static int getNodeSize(String ioMaxSpec) {
        return typeConfigs.getOrDefault(ioMaxSpec, new TypeConf()).nodeSize;
    }


    public static int getIoMaxRead(String ioMaxSpec) {
        TypeConf conf = typeConfigs.getOrDefault(ioMaxSpec, new TypeConf());
        // Cluster-wide read throughput in MB/s: for the ld4 6-node spec, 6 × 80 = 480. An unknown
        // spec yields 0 × 0 = 0.
        return conf.nodeSize * conf.ioMaxReadPerNodeM;
    }

    public static int getIoMaxWrite(String ioMaxSpec) {
        TypeConf conf = typeConfigs.getOrDefault(ioMaxSpec, new TypeConf());
        return conf.nodeSize * conf.ioMaxWritePerNodeM;
    }

    public static int getDiskNum(String ioMaxSpec) {
        return typeConfigs.getOrDefault(ioMaxSpec, new TypeConf()).diskNum;
    }

    public static int getNetworkG(String ioMaxSpec) {
        return typeConfigs.getOrDefault(ioMaxSpec, new TypeConf()).networkG;
    }

    public static boolean isLocalDiskIoMaxSpec(String ioMaxSpec){
        // True only for keys present in the table; a null or unknown spec gives false.
        return typeConfigs.containsKey(ioMaxSpec);
    }

    public static boolean isLocalDisk(String diskCategory) {
        // The constant is the receiver of equals, so a null diskCategory returns false rather than
        // throwing.
        return LOCAL_SATA_HDD_NAME.equals(diskCategory);
    }

    public static boolean isLocalDisk(int diskType) {
        // The numeric counterpart of the name check: only the value 3 counts as a local disk.
        return diskType == LOCAL_SATA_HDD_VALUE;
    }

    public static boolean isUseOpenSource(String specType){
        return SPEC_TYPE_OPENSOURE_FOR_LOCALDISK.getName().equals(specType);
    }

    public static String getDiskTypeName() {
        return LOCAL_SATA_HDD_NAME;
    }

    public static int getDiskTypeValue() {
        return LOCAL_SATA_HDD_VALUE;
    }

    public static InstanceSpecTypeEnum getSpecType() {
        return SPEC_TYPE_OPENSOURE_FOR_LOCALDISK;
    }

}
