/*
 * Catalogs spec module strings, each tagged with a family type of hw, hr or ld, and offers a
 * lookup by module plus listings by type or of all modules. Lookups and listings scan values() in
 * declaration order, so list results follow the order the constants are written in.
 */
package com.alibaba.kafka.open.enums;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public enum IoMaxSpecEnum {

    /**
     * The hw family mixes one named test module, bare numeric strings and alikafka.hw2 names, and
     * all of them report type hw.
     */
    HW_TEST("alikafka.hw.test", "hw"),
    HW_X("10", "hw"),
    HW_2X("20", "hw"),
    HW_3X("30", "hw"),
    HW_6X("60", "hw"),
    HW_9X("90", "hw"),
    HW_12X("120", "hw"),
    HW_16X("160", "hw"),
    HW_20X("200", "hw"),
    HW_25X("250", "hw"),
    HW_30X("300", "hw"),
    HW_40X("400", "hw"),
    HW_50X("500", "hw"),
    HW_60X("600", "hw"),
    HW_80X("800", "hw"),
    HW_100X("1000", "hw"),
    HW_120X("1200", "hw"),
    HW_150X("1500", "hw"),
    HW_180X("1800", "hw"),
    HW_200X("2000", "hw"),

    HW2_220X("alikafka.hw2.220xlarge", "hw"),
    HW2_300X("alikafka.hw2.300xlarge", "hw"),
    HW2_400X("alikafka.hw2.400xlarge", "hw"),
    HW2_500X("alikafka.hw2.500xlarge", "hw"),
    HW2_600X("alikafka.hw2.600xlarge", "hw"),
    HW2_700X("alikafka.hw2.700xlarge", "hw"),
    HW2_800X("alikafka.hw2.800xlarge", "hw"),
    HW2_900X("alikafka.hw2.900xlarge", "hw"),
    HW2_1000X("alikafka.hw2.1000xlarge", "hw"),

    /**
     * The hr family spans both hr and hr2 module names, 25 constants in all.
     */
    HR_2X("alikafka.hr.2xlarge", "hr"),
    HR_3X("alikafka.hr.3xlarge", "hr"),
    HR_6X("alikafka.hr.6xlarge", "hr"),
    HR_9X("alikafka.hr.9xlarge", "hr"),
    HR_12X("alikafka.hr.12xlarge", "hr"),
    HR_16X("alikafka.hr.16xlarge", "hr"),
    HR_20X("alikafka.hr.20xlarge", "hr"),
    HR_25X("alikafka.hr.25xlarge", "hr"),
    HR_30X("alikafka.hr.30xlarge", "hr"),
    HR_60X("alikafka.hr.60xlarge", "hr"),
    HR_80X("alikafka.hr.80xlarge", "hr"),
    HR_100X("alikafka.hr.100xlarge", "hr"),
    HR_120X("alikafka.hr.120xlarge", "hr"),
    HR_150X("alikafka.hr.150xlarge", "hr"),
    HR_180X("alikafka.hr.180xlarge", "hr"),
    HR_200X("alikafka.hr.200xlarge", "hr"),

    HR2_220X("alikafka.hr2.220xlarge", "hr"),
    HR2_300X("alikafka.hr2.300xlarge", "hr"),
    HR2_400X("alikafka.hr2.400xlarge", "hr"),
    HR2_500X("alikafka.hr2.500xlarge", "hr"),
    HR2_600X("alikafka.hr2.600xlarge", "hr"),
    HR2_700X("alikafka.hr2.700xlarge", "hr"),
    HR2_800X("alikafka.hr2.800xlarge", "hr"),
    HR2_900X("alikafka.hr2.900xlarge", "hr"),
    HR2_1000X("alikafka.hr2.1000xlarge", "hr"),

    /**
     * ld2 and ld4 modules share the single type ld.
     */
    LD2_3X("alikafka.ld2.3xlarge", "ld"),
    LD2_6X("alikafka.ld2.6xlarge", "ld"),
    LD4_3X("alikafka.ld4.3xlarge", "ld"),
    LD4_6X("alikafka.ld4.6xlarge", "ld")
    ;

    /**
     * Module is the string key matched by moduleOf and returned by the listings; setModule can
     * change it at runtime.
     */
    private String module;
    private String type;

    private IoMaxSpecEnum(String module, String type) {
        this.module = module;
        this.type = type;
    }

    public String getModule() {
        return module;
    }

    /**
     * Enum constants are shared singletons, so this replaces the module seen by every caller and
     * by later moduleOf and listing calls.
     */
    public void setModule(String module) {
        this.module = module;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the first constant whose module equals the argument exactly, case-sensitively; a
     * null argument never matches.
     */
    public static IoMaxSpecEnum moduleOf(String module) {
        for (IoMaxSpecEnum ioMaxSpecEnum : IoMaxSpecEnum.values()) {
            if(ioMaxSpecEnum.module.equals(module))
                return ioMaxSpecEnum;
        }
        // With no match, throw null raises a NullPointerException instead of returning a value.
        throw null;
    }

    /**
     * Filters by exact type and keeps declaration order; for example ld yields the four ld2 and
     * ld4 module names, while an unknown or null type yields an empty list.
     */
    public static List<String> getIoMaxSpecModulesByType(String type) {
        return Arrays.stream(IoMaxSpecEnum.values())
                .filter(ioMaxSpecEnum -> ioMaxSpecEnum.type.equals(type))
                .map(IoMaxSpecEnum::getModule)
                .collect(Collectors.toList());
    }

    /**
     * Returns all 58 modules: hw entries first, then hr, then ld.
     */
    public static List<String> getIoMaxSpecModules() {
        return Arrays.stream(IoMaxSpecEnum.values())
                .map(IoMaxSpecEnum::getModule)
                .collect(Collectors.toList());
    }
}
