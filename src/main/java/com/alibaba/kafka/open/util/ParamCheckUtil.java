/*
 * Validates request parameters. Most checks either return a boolean from a precompiled regex, or
 * throw KafkaException with status BIZ_FIELD_CHECK_INVALID, usually after logging the field name
 * to the shared REST logger. The name argument is both the field reported in the error and, in
 * regularExpressionMatcher, the key that selects which character set applies. checkCharacter
 * chains a blank check, the regex check and a length cap, while checkPerm turns a permission
 * string into a Properties entry. The class holds no mutable state: all patterns are compiled once
 * into static fields and matched afresh on each call.
 */
package com.alibaba.kafka.open.util;

import com.alibaba.kafka.open.diamond.CommonDiamondProperty;
import com.alibaba.kafka.open.enums.KafkaStatusEnum;
import com.alibaba.kafka.open.enums.RelationNameEnum;
import com.alibaba.kafka.open.exception.KafkaException;
import com.alibaba.rocketmq.common.constant.PermName;

import java.util.Objects;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;

public class ParamCheckUtil {

    public static final int NAME_MAX_LENGTH = 64;
    public static final int NAME_MIN_LENGTH = 3;

    /**
     * Default character set for checked fields: one or more ASCII letters, digits, dots,
     * underscores or hyphens.
     */
    private static final String VALID_ALL = "^[a-zA-Z0-9._-]+$";
    /**
     * Character set for fields named topic; it currently allows the same characters as VALID_ALL.
     */
    private static final String VALID_TOPIC = "^[a-zA-Z0-9._-]+$";
    /**
     * Consumer-id character set, which also permits '@'; it is chosen only when the owner
     * qualifies for the wider set.
     */
    private static final String VALID_CONSUMERID = "^[a-zA-Z0-9@._-]+$";
    /**
     * Used with find(), so it only requires at least one ASCII letter or digit somewhere in the
     * value; e.g. ".." fails while "a." passes.
     */
    private static final String VALID_CHARACTER_NUMBER = ".*?[a-zA-Z0-9]+.*?";

    private static final Pattern PATTERN_ALL = Pattern.compile(VALID_ALL);
    private static final Pattern PATTERN_TOPIC = Pattern.compile(VALID_TOPIC);
    private static final Pattern PATTERN_CONSUMERID = Pattern.compile(VALID_CONSUMERID);
    private static final Pattern PATTERN_CHAR_NUM = Pattern.compile(VALID_CHARACTER_NUMBER);
    /**
     * Upper bound that checkCharacter applies after the blank and regex checks; a 192-character
     * value fails.
     */
    private static final int CHARACTER_MAX_LENGTH = 191;

    private static final Logger log = OnsLoggerUtil.ONS_REST_LOGGER;

    private static final String KEY_BROKER_PERMISSION = "brokerPermission";

    private static final String IP_ADDRESS_PATTERN = "(?:(?:25[0-5]|2[0-4]\\d|((1\\d{2})|([1-9]?\\d)))\\.){3}(?:25[0-5]|2[0-4]\\d|((1\\d{2})|([1-9]?\\d)))";

    private static Pattern PATTERN_IP = Pattern.compile(IP_ADDRESS_PATTERN);
    private static Pattern PATTERN_IP_CIDR = Pattern.compile(IP_ADDRESS_PATTERN + "(\\/(3[0-2]|[1-2][0-9]|[0-9]))?");

    /**
     * Checks shape only: eleven digits starting with 1, with no check of valid number prefixes.
     */
    private static Pattern WEAK_CHINA_TELEPHONE_PATTERN = Pattern.compile("^1\\d{10}$");

    /**
     * The first character is a CJK ideograph, letter or underscore, followed by 1 to 15 of those
     * or digits, so names are 2 to 16 characters long.
     */
    private static Pattern USERNAME_PATTERN = Pattern.compile("[\\u4e00-\\u9fa5_a-zA-Z][\\u4e00-\\u9fa5_a-zA-Z0-9_]{1,15}");

    /**
     * Allows 3 to 64 characters drawn from CJK ideographs, ASCII letters, digits, underscore and
     * hyphen.
     */
    private static Pattern INSTANCE_NAME_PATTERN = Pattern.compile("[\\u4e00-\\u9fa5_a-zA-Z0-9_-]{3,64}");
    private static Pattern SASL_USERNAME_PATTERN = Pattern.compile("[a-zA-Z0-9_-]{1,64}");

    /**
     * Starts with a lowercase letter or digit, then up to 47 lowercase letters, digits or hyphens,
     * giving 1 to 48 characters; uppercase is rejected.
     */
    private static Pattern CONNECTOR_TASK_NAME_PATTERN = Pattern.compile("[a-z0-9][a-z0-9-]{0,47}");

    public static boolean checkIPAddress(String ip) {
        Matcher matcher = PATTERN_IP.matcher(ip);
        return matcher.matches();
    }

    public static boolean checkIPAddressCIDR(String ip) {
        Matcher matcher = PATTERN_IP_CIDR.matcher(ip);
        return matcher.matches();
    }

    /**
     * Passes a null owner, which enableUserNewGroupSet accepts, so a field named consumerId is
     * checked against the set that allows '@'.
     */
    public static void checkCharacter(String origin, String name) throws KafkaException {
        checkCharacter(origin, name, null);
    }

    /**
     * Rejects blank values first, then values outside the character set chosen by name and owner
     * or lacking any letter or digit, then values over 191 characters; the first failing check is
     * logged and thrown.
     */
    public static void checkCharacter(String origin, String name, String ownerOrNull) throws KafkaException {
        if (StringUtils.isBlank(origin)) {
            log.error("[onsStatus={}] {} is blank.", KafkaStatusEnum.BIZ_FIELD_CHECK_INVALID, name);
            throw new KafkaException(KafkaStatusEnum.BIZ_FIELD_CHECK_INVALID, String.format("%s is blank.", name), name);
        }
        if (!regularExpressionMatcher(origin, name, ownerOrNull)) {
            log.error("[onsStatus={}] {} contains illegal character.", KafkaStatusEnum.BIZ_FIELD_CHECK_INVALID, name);
            throw new KafkaException(KafkaStatusEnum.BIZ_FIELD_CHECK_INVALID, String.format("%s contains illegal character.", name), name);
        }
        if (origin.length() > CHARACTER_MAX_LENGTH) {
            log.error("[onsStatus={}] {} larger than max length.", KafkaStatusEnum.BIZ_FIELD_CHECK_INVALID, name);
            throw new KafkaException(KafkaStatusEnum.BIZ_FIELD_CHECK_INVALID, String.format("%s contains illegal character.", name), name);
        }
    }

    /**
     * Only the upper bound is checked, and origin must be non-null; an empty string passes.
     */
    public static void checkLength(String origin, String name, int maxLength) throws KafkaException {
        if (origin.length() > maxLength) {
            log.error("[onsStatus={}] {} lager than max length.", KafkaStatusEnum.BIZ_FIELD_CHECK_INVALID, name);
            throw new KafkaException(KafkaStatusEnum.BIZ_FIELD_CHECK_INVALID, String.format("%s lager than max length.", name), name);
        }
    }

    public static void checkLength(String origin, String name, int minLength, int maxLength)
        throws KafkaException {

        // The blank check runs before the bounds, so whitespace-only input is reported as blank
        // rather than too short; e.g. with bounds 3 and 64, "ab" throws "length less than 3".
        if (StringUtils.isBlank(origin)) {
            log.error("origin:{},[onsStatus={}] {} is blank.", origin, KafkaStatusEnum.BIZ_FIELD_CHECK_INVALID, name);
            throw new KafkaException(KafkaStatusEnum.BIZ_FIELD_CHECK_INVALID, String.format("%s is blank.", name), name);
        }

        if (origin.length() > maxLength) {
            // maxLength is concatenated into the format string itself, so only name fills the %s.
            throw new KafkaException(KafkaStatusEnum.BIZ_FIELD_CHECK_INVALID,
                String.format("%s length more than " + maxLength + " .", name), name);
        }
        if (origin.length() < minLength) {
            throw new KafkaException(KafkaStatusEnum.BIZ_FIELD_CHECK_INVALID,
                String.format("%s length less than " + minLength + " .", name), name);
        }
    }

    /**
     * Accepts any non-null id starting with GID_ or GID-; the rest of the id is not inspected
     * here.
     */
    public static void checkGroupId(String groupId) throws KafkaException {
        if (!groupId.startsWith("GID_") && !groupId.startsWith("GID-")) {
            log.error("[onsStatus={}] {} is illegal.", KafkaStatusEnum.BIZ_FIELD_CHECK_INVALID, "groupId");
            throw new KafkaException(KafkaStatusEnum.BIZ_FIELD_CHECK_INVALID, String.format("%s is illegal.", "groupId"), "groupId");
        }
    }

    /**
     * Case-sensitive: only the exact strings PUB or SUB pass, null is rejected, and the error
     * names the field TransType.
     */
    public static void checkQueryType(String queryType) throws KafkaException {
        if (queryType == null || !(queryType.equals("PUB") || queryType.equals("SUB"))) {
            log.error("[onsStatus={}] {} is illegal.", KafkaStatusEnum.BIZ_FIELD_CHECK_INVALID, "TransType");
            throw new KafkaException(KafkaStatusEnum.BIZ_FIELD_CHECK_INVALID, String.format("%s is illegal.", "TransType"), "TransType");
        }
    }

    public static void checkInstanceName(String instanceName) throws KafkaException {
        // The blank check comes first so a null never reaches the regex matcher, where
        // Pattern.matcher would throw NullPointerException.
        blankStringCheck(instanceName, "instanceName");
        if (!checkInstanceName0(instanceName)){
            log.error("[onsStatus={}] {} is illegal.", KafkaStatusEnum.BIZ_FIELD_CHECK_INVALID, "instanceName");
            throw new KafkaException(KafkaStatusEnum.BIZ_FIELD_CHECK_INVALID, String.format("%s is illegal.", "instanceName"), "instanceName");
        }

    }
    /**
     * Boolean-only form of the instance-name rule, for callers that handle the failure themselves.
     */
    public static boolean checkInstanceName0(String instanceName){
        Matcher matcher = INSTANCE_NAME_PATTERN.matcher(instanceName);
        return matcher.matches();
    }
    /**
     * Exact, case-sensitive match on TPS or SUM; null is rejected.
     */
    public static void checkConsoleMsgType(String consoleType) throws KafkaException {
        if (consoleType == null || !(consoleType.equals("TPS") || consoleType.equals("SUM"))) {
            log.error("[onsStatus={}] {} is illegal.", KafkaStatusEnum.BIZ_FIELD_CHECK_INVALID, "TpsType");
            throw new KafkaException(KafkaStatusEnum.BIZ_FIELD_CHECK_INVALID, String.format("%s is illegal.", "TpsType"), "TpsType");
        }
    }

    /**
     * Unlike the other type checks, null is accepted; only a non-null value other than sub or p2p
     * throws.
     */
    public static void checkMqttMsgType(String msgType) throws KafkaException {
        if (msgType != null) {
            if (!msgType.equals("sub") && !msgType.equals("p2p")) {
                log.error("[onsStatus={}] {} is illegal.", KafkaStatusEnum.BIZ_FIELD_CHECK_INVALID, "msgType");
                throw new KafkaException(KafkaStatusEnum.BIZ_FIELD_CHECK_INVALID, String.format("%s is illegal.", "msgType"), "msgType");
            }
        }
    }

    /**
     * Same prefix rule as checkGroupId, using PID_ or PID-.
     */
    public static void checkProducerId(String producerId) throws KafkaException {
        if (!producerId.startsWith("PID_") && !producerId.startsWith("PID-")) {
            log.error("[onsStatus={}] {} is illegal.", KafkaStatusEnum.BIZ_FIELD_CHECK_INVALID, "producerId");
            throw new KafkaException(KafkaStatusEnum.BIZ_FIELD_CHECK_INVALID, String.format("%s is illegal.", "producerId"), "producerId");
        }
    }

    /**
     * Uses contains rather than a prefix test, so either marker may appear anywhere in the id.
     */
    public static void checkConsumerId(String consumerId) throws KafkaException {
        String kafkaCidPre = "CID-alikafka";
        String kafkaCidPre2 = "CID_alikafka";
        if (!consumerId.contains(kafkaCidPre) && !consumerId.contains(kafkaCidPre2)) {
            log.error("[onsStatus={}] {}:{} is illegal.", KafkaStatusEnum.BIZ_FIELD_CHECK_INVALID, "consumerId", consumerId);
            throw new KafkaException(KafkaStatusEnum.BIZ_FIELD_CHECK_INVALID, String.format("%s is illegal.", "consumerId"), "consumerId");
        }
    }

    /**
     * Picks the topic set for name topic, the set allowing '@' for consumerId when the owner
     * qualifies, and the default set otherwise; the value must then fully match that set and
     * contain a letter or digit. E.g. "GID@a" checked as consumerId with a null owner passes, as
     * topic it fails on '@', and "--" fails for every name.
     */
    public static boolean regularExpressionMatcher(String origin, String name, String ownerOrNull) {
        Pattern pattern = PATTERN_ALL;
        if (isTopic(name)) {
            pattern = PATTERN_TOPIC;
        } else if (isConsumerId(name) && enableUserNewGroupSet(ownerOrNull)) {
            pattern = PATTERN_CONSUMERID;
        }
        boolean allCheck = pattern.matcher(origin).matches();
        boolean charNumCheck = PATTERN_CHAR_NUM.matcher(origin).find();
        return allCheck && charNumCheck;
    }

    /**
     * An empty or null owner always qualifies; otherwise the owner must be in the configured id
     * set, which is read from CommonDiamondProperty on each call.
     */
    private static boolean enableUserNewGroupSet(String ownerOrNull) {
        if (StringUtils.isEmpty(ownerOrNull)) {
            return true;
        }
        return CommonDiamondProperty.getInstance().getuseNewGroupCharSetUserIdsSet().contains(ownerOrNull);
    }

    private static boolean isTopic(String name) {
        // Case-insensitive, so "Topic" and "TOPIC" also select the topic pattern.
        return "topic".equalsIgnoreCase(name);
    }

    private static boolean isConsumerId(String name) {
        return "consumerId".equalsIgnoreCase(name);
    }

    public static void blankStringCheck(String content, String name) throws KafkaException {
        // StringUtils.isBlank counts null, empty and whitespace-only strings as blank.
        if (StringUtils.isBlank(content)) {
            log.error("[onsStatus={}] {} is blank.", KafkaStatusEnum.BIZ_FIELD_CHECK_INVALID, name);
            throw new KafkaException(KafkaStatusEnum.BIZ_FIELD_CHECK_INVALID, String.format("%s is blank.", name), name);
        }
    }

    /**
     * Expects two hour values joined by '-', each capped at 23 before they are compared. E.g. 8-20
     * passes, 20-40 becomes 20 to 23 and passes, and 30-5 becomes 23 to 5 and fails as an end
     * before the start.
     */
    public static void stringRangeCheck(String content, String name) throws KafkaException {
        if (!content.contains("-")) {
            log.error("content error. content:{}, name:{}.", content, name);
            throw new KafkaException(KafkaStatusEnum.BIZ_FIELD_CHECK_INVALID,"Parameter error, please check and try again");
        }
        String[] split = content.split("-");
        int from;
        int to;
        // "5-" leaves no second part and raises ArrayIndexOutOfBoundsException, while a non-number
        // raises NumberFormatException; both are RuntimeExceptions, so they are caught here and
        // reported as a parameter error.
        try {
            from = Math.min(Integer.parseInt(split[0]), 23);
            to = Math.min(Integer.parseInt(split[1]), 23);
        } catch (RuntimeException e) {
            log.error("content error. content:{}, name:{}.", content, name);
            throw new KafkaException(KafkaStatusEnum.BIZ_FIELD_CHECK_INVALID,"Parameter error, please check and try again");
        }
        if (from > to) {
            log.error("The end time cannot be smaller than the start time,  name: {}.", name);
            throw new KafkaException(KafkaStatusEnum.BIZ_FIELD_CHECK_INVALID, "The end time cannot be smaller than the start time");
        }
    }


    public static void numberBlankCheck(long content, String name) throws KafkaException {
        // -1 is treated as the marker for an absent number; every other value, including other
        // negatives, passes.
        if (content == -1) {
            log.error("[onsStatus={}] {} is illegal number.", KafkaStatusEnum.BIZ_FIELD_CHECK_INVALID, name);
            throw new KafkaException(KafkaStatusEnum.BIZ_FIELD_CHECK_INVALID, String.format("%s is illegal number.", name), name);
        }
    }


    public static void checkEmpowerRelation(int relation)throws KafkaException {
        // Valid only when RelationNameEnum.isPub or isSub accepts the code.
        if (!RelationNameEnum.isPub(relation) && !RelationNameEnum.isSub(relation)) {
            log.error("[onsStatus={}] {} is illegal.", KafkaStatusEnum.BIZ_FIELD_CHECK_INVALID, "relation");
            throw new KafkaException(KafkaStatusEnum.BIZ_FIELD_CHECK_INVALID, String.format("%s is illegal.", "relation"), "relation");
        }
    }


    public static void checkTrendType(int type) throws KafkaException {
        // Only 0 and 1 are accepted.
        if (type !=0 && type != 1) {
            log.error("[onsStatus={}] {} is illegal.", KafkaStatusEnum.BIZ_FIELD_CHECK_INVALID, "trend type");
            throw new KafkaException(KafkaStatusEnum.BIZ_FIELD_CHECK_INVALID, String.format("%s is illegal.", "trend type"), "trend type");
        }
    }

    public static void checkResetOffsetType(int type) throws KafkaException {
        // Same 0-or-1 rule as checkTrendType, reported under its own field name.
        if (type !=0 && type != 1) {
            log.error("[onsStatus={}] {} is illegal.", KafkaStatusEnum.BIZ_FIELD_CHECK_INVALID, "reset offset type");
            throw new KafkaException(KafkaStatusEnum.BIZ_FIELD_CHECK_INVALID, String.format("%s is illegal.", "reset offset type"), "reset offset type");
        }
    }

    /**
     * Case-insensitive: R maps to the read bit, W to the write bit, and RW or WR to both ORed
     * together. The result is stored as a decimal string under brokerPermission; any other value
     * throws after the blank check, without logging.
     */
    public static Properties checkPerm(String perm) throws KafkaException {
        Properties props = new Properties();
        blankStringCheck(perm,"perm");
        if ("R".equalsIgnoreCase(perm)) {
            props.setProperty(KEY_BROKER_PERMISSION, String.valueOf(PermName.PERM_READ));
        } else if ("W".equalsIgnoreCase(perm)) {
            props.setProperty(KEY_BROKER_PERMISSION, String.valueOf(PermName.PERM_WRITE));
        } else if ("RW".equalsIgnoreCase(perm) || "WR".equalsIgnoreCase(perm)) {
            props.setProperty(KEY_BROKER_PERMISSION, String.valueOf(PermName.PERM_READ | PermName.PERM_WRITE));
        }else {
            throw new KafkaException(KafkaStatusEnum.BIZ_FIELD_CHECK_INVALID, String.format("%s is illegal.", "perm"), "perm");
        }
        return props;
    }


    public static boolean weakCheckChinaTelephone(String phone) {
        Matcher matcher = WEAK_CHINA_TELEPHONE_PATTERN.matcher(phone);
        return matcher.matches();
    }

    public static boolean checkUsername(String name) {
        Matcher matcher = USERNAME_PATTERN.matcher(name);
        return matcher.matches();
    }

    /**
     * Allows 1 to 64 ASCII letters, digits, underscores or hyphens; unlike checkUsername, CJK
     * characters are not allowed.
     */
    public static boolean checkSaslUsername(String name) {
        Matcher matcher = SASL_USERNAME_PATTERN.matcher(name);
        return matcher.matches();
    }

    public static boolean checkConnectorTaskName(String name) {
        Matcher matcher = CONNECTOR_TASK_NAME_PATTERN.matcher(name);
        return matcher.matches();
    }

    /**
     * Either returns true or throws, so callers never see false; Objects.equals lets two nulls
     * match.
     */
    public static boolean checkRegionId(String queryRegionId, String instanceRegionId) throws KafkaException {
        if (Objects.equals(queryRegionId,instanceRegionId)) {
            return true;
        }
        log.error("checkRegionId queryRegionId = {} not belong the instanceRegionId = {}",queryRegionId,instanceRegionId);
        throw new KafkaException(KafkaStatusEnum.BIZ_FIELD_CHECK_INVALID, String.format("%s is illegal, not belong the instance.", queryRegionId));

    }
}
