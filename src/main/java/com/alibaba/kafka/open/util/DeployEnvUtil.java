package com.alibaba.kafka.open.util;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Facts about the machine this runs on.
 */
public class DeployEnvUtil {

    /**
     * This machine's host name, or "unknown" when it cannot be resolved.
     */
    public static String getHostName() {
        try {
            return InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException e) {
            return "unknown";
        }
    }
}
