/*
 * Instance specification types, each with a numeric code from TEST (0) up to SERVERLESS (5) and a
 * camel-case name. nameOf resolves names strictly and throws; nameOfIfNullThenDefault falls back
 * to NORMAL. isUpgradeFromType2ToType resolves two names and compares their codes.
 */
package com.alibaba.kafka.open.enums;

import com.alibaba.kafka.open.exception.KafkaException;

import java.util.Objects;

import lombok.SneakyThrows;
import org.apache.commons.lang3.StringUtils;

public enum InstanceSpecTypeEnum {
	TEST(0, "test"),
	NORMAL(1, "normal"),
	PROFESSIONAL(2, "professional"),
	PROFESSIONAL_FOR_HIGH_READ(3, "professionalForHighRead"),
	OPENSOURE_FOR_LOCALDISK(4, "openSourceForLocalDisk"),
	SERVERLESS(5, "serverless");

	private int code;
	/**
	 * The name lookups compare this field, not Enum.name(), e.g. "professionalForHighRead" for
	 * PROFESSIONAL_FOR_HIGH_READ.
	 */
	private String name;

	private InstanceSpecTypeEnum(int code, String name) {
		this.code = code;
		this.name = name;
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public static InstanceSpecTypeEnum valueOf(int code) {
		for (InstanceSpecTypeEnum typeEnum : values()) {
			if (typeEnum.code == code) {
				return typeEnum;
			}
		}
		throw null;
	}

	@SneakyThrows
	public static InstanceSpecTypeEnum nameOf(String name) {
		for (InstanceSpecTypeEnum typeEnum : values()) {
			if (typeEnum.name.equals(name)) {
				return typeEnum;
			}
		}
		throw new KafkaException(KafkaStatusEnum.BIZ_FIELD_CHECK_INVALID, "specType not support the value " + name);
	}

	// 当type=null时返回默认类型
	public static InstanceSpecTypeEnum nameOfIfNullThenDefault(String name) {
		for (InstanceSpecTypeEnum typeEnum : values()) {
			if (typeEnum.name.equals(name)) {
				return typeEnum;
			}
		}
		// Any unmatched name, not only null, yields NORMAL, e.g. "Serverless" with a capital S.
		return NORMAL;
	}

	public static boolean isUpgradeFromType2ToType(String fromSpecType, String toSpecType) {
		// Null or empty input on either side returns false before any lookup, so nameOf throws
		// only for non-empty unknown names.
		if (!isNotEmpty(fromSpecType, toSpecType)) {
			return false;
		}
		int fromCode = nameOf(fromSpecType).code;
		int toCode = nameOf(toSpecType).code;
		// A higher code counts as an upgrade: "normal" (1) to "professional" (2) is true, while
		// "serverless" (5) to "professional" (2) and two equal types are false.
		return toCode > fromCode;
	}

	public static boolean equals(String fromSpecType, String toSpecType) {
		// Compares the raw strings null-safely; as a static two-argument method it overloads, not
		// overrides, Object.equals.
		return Objects.equals(fromSpecType, toSpecType);
	}

	private static boolean isNotEmpty(String fromSpecType, String toSpecType) {
		return StringUtils.isNotEmpty(fromSpecType) && StringUtils.isNotEmpty(toSpecType);
	}
}
