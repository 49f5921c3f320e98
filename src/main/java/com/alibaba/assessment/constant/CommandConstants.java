package com.alibaba.assessment.constant;

import com.alibaba.assessment.util.CommandUtil;

import java.io.IOException;

/**
 * Shell command lines that read the Kafka broker running on this machine and this machine's
 * hardware, and the broker addresses obtained through them when the class loads.
 */
public class CommandConstants {

    /**
     * The process id of the Kafka broker (main class kafka.Kafka) running on this machine.
     */
    private static final String BROKER_PID = "pid=$(pgrep -f 'kafka[.]Kafka ' | head -n 1); ";

    /**
     * The absolute path of the server.properties that the broker was started with.
     */
    private static final String SERVER_PROPERTIES = BROKER_PID
            + "props=$(" + brokerPath("grep -A1 -x 'kafka.Kafka' | sed -n 2p") + "); ";

    /**
     * Prints the absolute path of the broker's kafka_<scala>-<version>.jar, taken from its class path.
     */
    public static final String GET_KAFKA_VERSION_COMMAND = BROKER_PID
            + brokerPath("tr ':' '\\n' | grep -E '/kafka_[0-9.]+-[^/]*[.]jar$' | head -n 1");

    /**
     * Prints offsets.retention.minutes from the broker's config, or nothing when it is unset.
     */
    public static final String GET_OFFSET_INFO_COMMAND = SERVER_PROPERTIES
            + "grep -E '^offsets[.]retention[.]minutes=' \"$props\" | tail -n 1 | cut -d= -f2- | tr -d ' \\r'";

    /**
     * Prints one line per CPU of this machine.
     */
    public static final String GET_CPU_INFO_COMMAND = "grep '^processor' /proc/cpuinfo";

    /**
     * Prints the total memory of this machine as "<number> kB".
     */
    public static final String GET_MEMORY_INFO_COMMAND = "awk '/^MemTotal:/ {print $2\" \"$3}' /proc/meminfo";

    /**
     * Prints the path of tsar, or nothing when it is not installed.
     */
    public static final String CHECK_TSAR_COMMAND = "command -v tsar";

    /**
     * Installs tsar from the system's package repository.
     */
    public static final String INSTALL_TSAR_COMMAND = "yum install -y tsar || apt-get install -y tsar";

    /**
     * tsar's table of the partitions' capacity.
     */
    public static final String GET_DISK_INFO_COMMAND = "tsar --partition";

    /**
     * tsar's table of the network traffic.
     */
    public static final String GET_NETWORK_INFO_COMMAND = "tsar --traffic";

    /**
     * zookeeper.connect of the running broker.
     */
    public static final String ZK_CONNECT = obtain(SERVER_PROPERTIES
            + "grep -E '^zookeeper[.]connect=' \"$props\" | tail -n 1 | cut -d= -f2-");

    /**
     * host:port of the running broker's first listener; an empty host, as in the default
     * PLAINTEXT://:9092, is this machine.
     */
    public static final String BOOTSTRAP_SERVERS = obtain(SERVER_PROPERTIES
            + "l=$(grep -E '^listeners=' \"$props\" | tail -n 1 | cut -d= -f2- | cut -d, -f1); "
            + "echo \"${l:-PLAINTEXT://:9092}\" | sed -e 's|^[^/]*//||' -e 's|^:|localhost:|'");

    /**
     * The directory that holds the libs folder of the running broker; empty without a broker.
     */
    public static final String KAFKA_HOME = obtain("jar=$(" + GET_KAFKA_VERSION_COMMAND + "); [ -z \"$jar\" ] || dirname \"$(dirname \"$jar\")\"");

    /**
     * Prints, made absolute against the broker's working directory, the path that the filter
     * picks from the broker's command line (one argument per line).
     */
    private static String brokerPath(String filter) {
        return "cd /proc/$pid/cwd && readlink -f \"$(tr '\\0' '\\n' < /proc/$pid/cmdline | " + filter + ")\"";
    }

    private static String obtain(String command) {
        try {
            return CommandUtil.run(command).trim();
        } catch (IOException e) {
            return "";
        }
    }
}
