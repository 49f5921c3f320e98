/*
 * Maps the exposed open-source Kafka versions to internal kernel version strings read from
 * CommonDiamondProperty, and derives related kernel versions from an internal one. A new
 * instance's version is resolved by convertInnerKernelVersion: it fills in a default when the
 * version is missing, checks the version against the spec type through KafkaInstanceUtil, then
 * looks up the configured inner version. Each derived version keeps the internal version's text
 * before the first hyphen and appends a minor part taken from configuration. Every inner version
 * produced or accepted is checked against one regular expression. validateVersionOnThisItem
 * decides whether a kernel version meets a config item's minimum minor version for each major
 * part.
 */
package com.alibaba.kafka.open.util;

import com.alibaba.kafka.open.dataobject.ConfigItem;
import com.alibaba.kafka.open.diamond.CommonDiamondProperty;
import com.alibaba.kafka.open.enums.KafkaStatusEnum;
import com.alibaba.kafka.open.exception.KafkaException;
import com.google.common.base.Splitter;
import com.google.common.base.Strings;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public class VersionUtils {

    /**
     * Accepted exposed versions. The static block below fills this set once, and only
     * checkOpenSourceVersionValid reads it, so a new EXPOSED_VERSION constant is rejected until it
     * is added there too.
     */
    private static Set<String> validExposedVersions = new HashSet<>();
    /**
     * 向外暴露的服务版本
     */

    public static final String EXPOSED_VERSION_0_10 = "0.10.2";

    public static final String EXPOSED_VERSION_2_2 = "2.2.0";

    public static final String EXPOSED_VERSION_2_6_2 = "2.6.2";

    static {
        validExposedVersions.add(EXPOSED_VERSION_0_10);
        validExposedVersions.add(EXPOSED_VERSION_2_2);
        validExposedVersions.add(EXPOSED_VERSION_2_6_2);
    }

    /**
     * Pattern.matches needs the whole string to match: the first character must be 8 or 9 and a
     * hyphen must follow somewhere. For example, 9ab-3 passes, while 7-3 and 9ab fail.
     */
    private static String innerVersionPattern = "[89].*-.*";

    /**
     * Example: a null or empty version on a spec where supportDeploy1x is false becomes 2.2.0. It
     * passes the checks, and because that spec cannot deploy 1.x it maps to
     * getDefaultOpensourceV2Version rather than getDefaultV2Version. The configured value is
     * validated again, so a malformed config entry throws RuntimeException instead of being
     * returned.
     */
    public static String convertInnerKernelVersion(String opensourceVersion, String specType) throws KafkaException {

        if (Strings.isNullOrEmpty(opensourceVersion)) {
            //默认版本取决于规格是否支持部署1.x
            if (!KafkaInstanceUtil.supportDeploy1x(specType)) {
                opensourceVersion = EXPOSED_VERSION_2_2;
            } else {
                opensourceVersion = EXPOSED_VERSION_0_10;
            }
        }
        // This runs after defaulting, so the default chosen above must still pass the spec checks;
        // a defaulted 2.2.0 fails on a spec without 2.x support.
        checkOpenSourceVersionValid(opensourceVersion, specType);

        String innerVersion = null;
        if (EXPOSED_VERSION_0_10.equals(opensourceVersion)) {
            innerVersion = CommonDiamondProperty.getInstance().getDefaultV0Version();
        } else if (EXPOSED_VERSION_2_2.equals(opensourceVersion)) {
            if (!KafkaInstanceUtil.supportDeploy1x(specType)) {
                innerVersion = CommonDiamondProperty.getInstance().getDefaultOpensourceV2Version();
            } else {
                innerVersion = CommonDiamondProperty.getInstance().getDefaultV2Version();
            }
        } else if (EXPOSED_VERSION_2_6_2.equals(opensourceVersion)) {
            innerVersion = CommonDiamondProperty.getInstance().getDefaultV26Version();
        } else {
            throw new RuntimeException("unsupported version");
        }

        validateInnerVersion(innerVersion);
        return innerVersion;
    }

    /**
     * 根据内部版本获取支持元数据ISR移除的版本
     */
    public static String convertToMetadataIsrRemoveVersion(String innerVersion) {
        // Keeps the text before the first hyphen and swaps in the configured minor part, so 9ab-3
        // with a configured 12 gives 9ab-12. A null innerVersion throws NullPointerException at
        // split, and a result that does not match the pattern throws RuntimeException.
        String majorVersion = innerVersion.split("-")[0];
        String minorVersion = CommonDiamondProperty.getInstance().getMetadataRemoveIsrBaseMinorVersion();
        String fullVersion = majorVersion + "-" + minorVersion;
        validateInnerVersion(fullVersion);
        return fullVersion;
    }

    /**
     * 根据内部版本获取支持预生产版本
     */
    public static String convertToPreProductionVersion(String innerVersion) {
        // Same derivation as above, using the configured pre-production minor part.
        String majorVersion = innerVersion.split("-")[0];
        String minorVersion = CommonDiamondProperty.getInstance().getPreProductionBaseMinorVersion();
        String fullVersion = majorVersion + "-" + minorVersion;
        validateInnerVersion(fullVersion);
        return fullVersion;
    }

    /**
     * 校验此内核版本是否支持configItem
     */
    public static void validateVersionOnThisItem(String targetKernelVersion, String configName, ConfigItem configItem) {
        // Validating first ensures the target contains a hyphen before it is split below.
        validateInnerVersion(targetKernelVersion);
        String supportBaseVersions = configItem.getVersion();
        // The item's version text is a comma-separated list of major-minor pairs, so "9ab-5,
        // 8cd-2" becomes {9ab=5, 8cd=2}. Guava's map splitter throws IllegalArgumentException on a
        // duplicate major part or on an entry that does not have exactly one hyphen.
        Map<String, String> supportVersionMap = Splitter.on(",").omitEmptyStrings()
            .trimResults().withKeyValueSeparator("-").split(supportBaseVersions);

        // Example: target 9ab-7 against the map above gives major 9ab and minor 7. Since 7 is not
        // below 5 it passes, while 9ab-4 or 8zz-7 throws. A minor part that is not numeric throws
        // NumberFormatException from parseInt.
        String targetMajorVersion = targetKernelVersion.split("-")[0];
        String targetMinorVersion = targetKernelVersion.split("-")[1];

        // A major part missing from the item's list fails, and so does a minor below the base.
        String supportMinorBaseVersion = supportVersionMap.get(targetMajorVersion);
        if (null == supportMinorBaseVersion) {
            throw new IllegalArgumentException(String.format("config: %s is not supported on this version", configName));
        }

        // minor versions are compared as numbers, so "10" is above "9".
        if (Integer.parseInt(targetMinorVersion) < Integer.parseInt(supportMinorBaseVersion)) {
            throw new IllegalArgumentException(String.format("config: %s is not supported on this version", configName));
        }
    }

    /**
     * These three checks are exact string matches; a null argument returns false because equals is
     * called on the constant.
     */
    public static boolean isOpenSource2xVersion(String opensourceVersion) {
        if (EXPOSED_VERSION_2_2.equals(opensourceVersion)) {
            return true;
        }
        return false;
    }

    public static boolean isOpenSource26xVersion(String opensourceVersion) {
        return EXPOSED_VERSION_2_6_2.equals(opensourceVersion);
    }

    public static boolean isOpenSource0xVersion(String opensourceVersion) {
        if (EXPOSED_VERSION_0_10.equals(opensourceVersion)) {
            return true;
        }
        return false;
    }

    /**
     * Checks run in order: null or empty, then membership in validExposedVersions, then spec
     * limits. 2.2.0 needs isSpecSupport2X and 0.10.2 needs supportDeploy1x, while 2.6.2 has no
     * spec check here. Every failure is a KafkaException with BIZ_INSTANCE_BASIC_INFO_ERROR.
     */
    public static void checkOpenSourceVersionValid(String opensourceVersion, String specType) throws KafkaException {
        if (Strings.isNullOrEmpty(opensourceVersion)) {
            throw new KafkaException(KafkaStatusEnum.BIZ_INSTANCE_BASIC_INFO_ERROR,
                String.format("version info can not be null"));
        }

        if (!validExposedVersions.contains(opensourceVersion)) {
            throw new KafkaException(KafkaStatusEnum.BIZ_INSTANCE_BASIC_INFO_ERROR,
                String.format("only [%s] and [%s] are valid versions, %s is not an option",
                    EXPOSED_VERSION_0_10, EXPOSED_VERSION_2_2, opensourceVersion));
        }

        if (!KafkaInstanceUtil.isSpecSupport2X(specType) && EXPOSED_VERSION_2_2.equals(opensourceVersion)) {
            throw new KafkaException(KafkaStatusEnum.BIZ_INSTANCE_BASIC_INFO_ERROR,
                String.format("service version [%s] are not supported for non-professional kafka", opensourceVersion));
        }

        if (!KafkaInstanceUtil.supportDeploy1x(specType) && EXPOSED_VERSION_0_10.equals(opensourceVersion)) {
            throw new KafkaException(KafkaStatusEnum.BIZ_INSTANCE_BASIC_INFO_ERROR,
                String.format("service version [%s] are not supported for current kafka", opensourceVersion));
        }
    }

    public static void validateInnerVersion(String innerVersion) {
        // A mismatch throws an unchecked RuntimeException, not KafkaException, so callers that
        // declare only KafkaException still propagate it.
        if (!Pattern.matches(innerVersionPattern, innerVersion)) {
            throw new RuntimeException(String.format("%s is not a valid version", innerVersion));
        }
    }

    /**
     * 获取多盘支持的版本
     */
    public static String convertToMultiDiskSupportedVersion(String innerVersion) {
        String majorVersion = innerVersion.split("-")[0];
        // Multi-disk variant of the same major-plus-configured-minor derivation.
        String minorVersion = CommonDiamondProperty.getInstance().getMultiDiskDeploymentBaseMinorVersion();
        String fullVersion = majorVersion + "-" + minorVersion;
        validateInnerVersion(fullVersion);
        return fullVersion;
    }

    /**
     * 获取大规格支持的版本
     */
    public static String convertToLargeSpecVersion(String innerVersion) {
        String majorVersion = innerVersion.split("-")[0];
        // Large-spec variant, with its own configured minor part.
        String minorVersion = CommonDiamondProperty.getInstance().getLargeSpecDeploymentBaseMinorVersion();
        String fullVersion = majorVersion + "-" + minorVersion;
        validateInnerVersion(fullVersion);
        return fullVersion;
    }


    /**
     * 获取压缩版支持的版本
     */
    public static String convertToCompactSupportedVersion(String innerVersion) {
        String majorVersion = innerVersion.split("-")[0];
        // Compact variant, using the recommended minor part from configuration.
        String minorVersion = CommonDiamondProperty.getInstance().getCompactRecommendedMinorVersion();
        String fullVersion = majorVersion + "-" + minorVersion;
        validateInnerVersion(fullVersion);
        return fullVersion;
    }

    /**
     * 分层支持的版本
     */
    public static String convertToTieredStoreSupportedVersion(String innerVersion) {
        String majorVersion = innerVersion.split("-")[0];
        // Tiered-store variant of the same derivation.
        String minorVersion = CommonDiamondProperty.getInstance().getTieredStoreMinorVersion();
        String fullVersion = majorVersion + "-" + minorVersion;
        validateInnerVersion(fullVersion);
        return fullVersion;
    }

    /**
     * 从内部版本转化为对外版本
     */
    public static String convertInnerVersionToOpenSourceVersion(String innerVersion) {
        validateInnerVersion(innerVersion);

        // After validation, the major part is non-empty and starts with 8 or 9.
        String majorVersion = innerVersion.split("-")[0];

        // Containment, not equality, decides the result, and the branches are checked in this
        // order: a major part containing 0.10.2 yields 0.10.2, and one containing 2.2.0 yields
        // 2.2.0. Any other major part is returned without its first two characters, so 9x2.6.2
        // gives 2.6.2.
        if (majorVersion.contains(EXPOSED_VERSION_0_10)) {
            return EXPOSED_VERSION_0_10;
        } else if (majorVersion.contains(EXPOSED_VERSION_2_2)) {
            return EXPOSED_VERSION_2_2;    //特殊处理2.2的版本
        } else {
            return majorVersion.substring(2);
        }

    }

}
