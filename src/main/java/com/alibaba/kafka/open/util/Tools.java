package com.alibaba.kafka.open.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Reflection and naming helpers.
 */
public class Tools {

    /**
     * True when every instance field declared by the object's own class is set; fields of its
     * superclasses and static fields are not looked at.
     */
    public static boolean checkDeclaredFieldNotNull(Object object) {
        for (Field field : object.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            field.setAccessible(true);
            try {
                if (field.get(object) == null) {
                    return false;
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return true;
    }

    /**
     * A deploy host is named after its instance and ends in the node id, e.g. "<instanceId>-3" or
     * "<instanceId>_d1_3" give 3. Null when the name does not hold the instance id or does not end
     * in digits.
     */
    public static Integer getNodeIdByDeployHostName(String instanceId, String hostName) {
        int index = instanceId == null ? -1 : hostName.indexOf(instanceId);
        if (index < 0) {
            return null;
        }
        String rest = hostName.substring(index + instanceId.length());
        int start = rest.length();
        while (start > 0 && Character.isDigit(rest.charAt(start - 1))) {
            start--;
        }
        return start == rest.length() ? null : Integer.valueOf(rest.substring(start));
    }
}
