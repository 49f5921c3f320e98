/*
 * Throws IllegalArgumentException for null or empty strings; whitespace-only strings pass.
 */
package com.alibaba.kafka.open.util;

import com.google.common.base.Strings;

public class Preconditions {


    public static void checkNotBlank(String s){
        if (Strings.isNullOrEmpty(s)){
            throw new IllegalArgumentException("argument shouldn't be blank");
        }
    }
}
