package com.alibaba.kafka.open.util;

import com.alibaba.kafka.open.constant.LocalDiskType;
import com.alibaba.kafka.open.constant.ServerlessType;
import com.alibaba.kafka.open.enums.InstanceSpecTypeEnum;
import com.alibaba.kafka.open.enums.IoMaxSpecEnum;

/**
 * Traffic specs (ioMaxSpec) and their limits, from the tables in IoMaxSpecEnum, LocalDiskType and
 * ServerlessType. A standard spec is the traffic in MB/s itself ("20"); a high-read spec is named
 * by a tenth of it ("alikafka.hr.2xlarge" for 20); the hw2 and hr2 families are the large specs.
 */
public class IoMaxUtil {
    private static final String HIGH_READ_PREFIX = "alikafka.hr.";

    public static boolean isLargeSpec(String ioMaxSpec) {
        return ioMaxSpec != null && (ioMaxSpec.startsWith("alikafka.hw2.") || ioMaxSpec.startsWith("alikafka.hr2."));
    }

    /**
     * Local-disk and serverless specs read their table; any other spec reads ioMax.
     */
    public static Integer getIoMaxRead(String ioMaxSpec, Integer ioMax) {
        if (LocalDiskType.isLocalDiskIoMaxSpec(ioMaxSpec)) {
            return LocalDiskType.getIoMaxRead(ioMaxSpec);
        }
        if (ServerlessType.isServerless(ioMaxSpec)) {
            return ServerlessType.getIoMaxRead(ioMaxSpec);
        }
        return ioMax;
    }

    public static Integer getIoMaxWrite(String ioMaxSpec, Integer ioMax) {
        if (LocalDiskType.isLocalDiskIoMaxSpec(ioMaxSpec)) {
            return LocalDiskType.getIoMaxWrite(ioMaxSpec);
        }
        if (ServerlessType.isServerless(ioMaxSpec)) {
            return ServerlessType.getIoMaxWrite(ioMaxSpec);
        }
        return ioMax;
    }

    /**
     * The spec of that traffic for the spec type: the high-read name for high-read instances, the
     * traffic itself otherwise. Null for a null ioMax.
     */
    public static String getIoMaxSpecificByIoMax(Integer ioMax, InstanceSpecTypeEnum specType) {
        if (ioMax == null) {
            return null;
        }
        if (specType == InstanceSpecTypeEnum.PROFESSIONAL_FOR_HIGH_READ) {
            return HIGH_READ_PREFIX + ioMax / 10 + "xlarge";
        }
        return String.valueOf(ioMax);
    }

    /**
     * Brings a spec in line with the spec type: a standard spec of a high-read instance becomes
     * the high-read spec of the same traffic when IoMaxSpecEnum has it. Any other spec stays.
     */
    public static String fixIoMaxSpec(String ioMaxSpec, InstanceSpecTypeEnum specType) {
        if (specType == InstanceSpecTypeEnum.PROFESSIONAL_FOR_HIGH_READ && ioMaxSpec != null && ioMaxSpec.matches("\\d+")) {
            String highRead = getIoMaxSpecificByIoMax(Integer.valueOf(ioMaxSpec), specType);
            if (IoMaxSpecEnum.getIoMaxSpecModules().contains(highRead)) {
                return highRead;
            }
        }
        return ioMaxSpec;
    }
}
