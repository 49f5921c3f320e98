/*
 * Checks the request-field and SASL-user validators: accepted input returns silently, and rejected
 * input either throws (mostly KafkaException with a status and message) or returns false. One test
 * adds an owner to useNewGroupCharSetUserIds in the shared config, so the after-each hook resets
 * the config to "{}".
 */
package com.alibaba.kafka.open.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.kafka.open.diamond.CommonDiamondProperty;
import com.alibaba.kafka.open.enums.KafkaStatusEnum;
import com.alibaba.kafka.open.enums.SaslUserType;
import com.alibaba.kafka.open.exception.KafkaException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Request field checks and SASL user checks.
 */
class ValidationTest {

    @AfterEach
    void resetConfig() {
        CommonDiamondProperty.getInstance().receiveConfigInfo("{}");
    }

    @Test
    void requestFieldsAreValidated() throws Exception {
        ParamCheckUtil.checkCharacter("orders_v1.x", "topic");
        ParamCheckUtil.checkGroupId("GID_orders");
        // The permission "rw" becomes brokerPermission "6" in the returned properties.
        assertEquals("6", ParamCheckUtil.checkPerm("rw").getProperty("brokerPermission"));
        // A single space passes checkNotBlank here, while the empty string below throws
        // IllegalArgumentException.
        Preconditions.checkNotBlank(" ");
        // Both bounds are inclusive, so 10 is valid in 1 to 10.
        assertTrue(KafkaInstanceUtil.isValidInt("10", 1, 10));

        // A blank field fails with BIZ_FIELD_CHECK_INVALID and the message "<field> is blank.",
        // built from the field name passed in.
        KafkaException blank = assertThrows(KafkaException.class, () -> ParamCheckUtil.checkCharacter(" ", "topic"));
        assertEquals(KafkaStatusEnum.BIZ_FIELD_CHECK_INVALID, blank.getStatus());
        assertEquals("topic is blank.", blank.getMessage());
        assertThrows(IllegalArgumentException.class, () -> Preconditions.checkNotBlank(""));
        assertFalse(KafkaInstanceUtil.isValidInt("11", 1, 10));
        // Text that is not a number gives false rather than an exception.
        assertFalse(KafkaInstanceUtil.isValidInt("ten", 1, 10));
    }

    @Test
    void characterRulesDependOnTheFieldAndTheOwner() throws Exception {
        // Only symbols is not enough: one letter or digit is needed.
        assertThrows(KafkaException.class, () -> ParamCheckUtil.checkCharacter("._-", "topic"));
        // "@" is for consumer ids, and for a given owner only when the config lists it.
        assertThrows(KafkaException.class, () -> ParamCheckUtil.checkCharacter("a@b", "topic"));
        ParamCheckUtil.checkCharacter("a@b", "consumerId");
        // The three-argument form rejects "@" for an owner until the config lists that owner.
        assertThrows(KafkaException.class, () -> ParamCheckUtil.checkCharacter("a@b", "consumerId", "owner-1"));
        CommonDiamondProperty.getInstance().receiveConfigInfo("{\"useNewGroupCharSetUserIds\":[\"owner-1\"]}");
        ParamCheckUtil.checkCharacter("a@b", "consumerId", "owner-1");
        // A 192-character name of only letters is rejected, so the limit is on length alone.
        assertThrows(KafkaException.class, () -> ParamCheckUtil.checkCharacter(new String(new char[192]).replace('\0', 'a'), "topic"));
    }

    @Test
    void lengthRangeAndPermissionChecks() throws Exception {
        // Both length bounds are inclusive. A value that is too short names the minimum in the
        // message: "name length less than 4 .".
        ParamCheckUtil.checkLength("abc", "name", 3, 3);
        assertEquals("name length less than 4 .",
                assertThrows(KafkaException.class, () -> ParamCheckUtil.checkLength("abc", "name", 4, 5)).getMessage());
        assertThrows(KafkaException.class, () -> ParamCheckUtil.checkLength("abcd", "name", 3));
        // A range must be "min-max" with min not above max. "10-3" and a bare "10" both fail.
        ParamCheckUtil.stringRangeCheck("5-30", "hours");
        assertThrows(KafkaException.class, () -> ParamCheckUtil.stringRangeCheck("10-3", "hours"));
        assertThrows(KafkaException.class, () -> ParamCheckUtil.stringRangeCheck("10", "hours"));
        assertThrows(KafkaException.class, () -> ParamCheckUtil.checkPerm("X"));
        // Empower relation 1 is rejected and 6 accepted.
        assertThrows(KafkaException.class, () -> ParamCheckUtil.checkEmpowerRelation(1));
        ParamCheckUtil.checkEmpowerRelation(6);
        // A CIDR block passes, and an octet of 256 makes an address invalid.
        assertTrue(ParamCheckUtil.checkIPAddressCIDR("10.0.0.0/8"));
        assertFalse(ParamCheckUtil.checkIPAddress("256.1.1.1"));
        // The region must equal the expected one exactly; a mismatch throws instead of returning
        // false.
        assertTrue(ParamCheckUtil.checkRegionId("cn-a", "cn-a"));
        assertThrows(KafkaException.class, () -> ParamCheckUtil.checkRegionId("cn-b", "cn-a"));
    }

    @Test
    void saslUserNamesAndPasswordsAreValidated() {
        // The password needs an upper-case letter, and "alice" is rejected while "alice123" passes
        // with the same password.
        assertTrue(KafkaInstanceUtil.checkUserNameAndPassword("alice123", "Abcdefg1"));
        assertFalse(KafkaInstanceUtil.checkUserNameAndPassword("alice123", "abcdefg1"));
        assertFalse(KafkaInstanceUtil.checkUserNameAndPassword("alice", "Abcdefg1"));
        // Underscores, dashes and digits are allowed in a SASL user name, but "@" is not.
        assertTrue(ParamCheckUtil.checkSaslUsername("user_name-1"));
        assertFalse(ParamCheckUtil.checkSaslUsername("user@name"));
        // The lookup ignores case: PLAIN maps to NORMAL and "scram" to SCRAM, while an unknown
        // mechanism gives null.
        assertEquals(SaslUserType.NORMAL, SaslUserType.get("PLAIN"));
        assertEquals(SaslUserType.SCRAM, SaslUserType.get("scram"));
        assertNull(SaslUserType.get("gssapi"));
    }
}
