/*
 * Stand-in for org.apache.kafka.common.HostAndPort, which the kafka-clients on Maven Central do
 * not hold: a host and a port, equal by both, usable as a map key.
 */
package org.apache.kafka.common;

import java.util.Objects;

public class HostAndPort {
    private final String host;
    private final int port;

    public HostAndPort(String host, int port) {
        this.host = host;
        this.port = port;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof HostAndPort)) {
            return false;
        }
        HostAndPort other = (HostAndPort) o;
        return port == other.port && Objects.equals(host, other.host);
    }

    @Override
    public int hashCode() {
        return Objects.hash(host, port);
    }
}
