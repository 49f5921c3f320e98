/*
 * get() starts the cluster on its first call and keeps it in a static field. start() runs
 * ZooKeeper on an ephemeral port, writes the broker config, launches the broker JVM on a rewritten
 * class path and registers the shutdown hook. It then calls seed(), which waits for the broker to
 * answer and creates the topics and the group. The public constants are the seeded values, so
 * tests can compare them with what the export reads.
 */
package com.alibaba.assessment;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import org.apache.kafka.clients.admin.AdminClient;
import org.apache.kafka.clients.admin.NewTopic;
import org.apache.kafka.clients.consumer.OffsetAndMetadata;
import org.apache.kafka.common.TopicPartition;
import org.apache.zookeeper.server.ServerCnxnFactory;
import org.apache.zookeeper.server.ZooKeeperServer;

/**
 * A single-node ZooKeeper (in this JVM) and Kafka broker (a kafka.Kafka process started with a
 * server.properties, as on a real machine) on loopback, seeded with the topics and group the
 * export reads. Started once per test JVM and stopped when it exits.
 */
public final class LocalKafkaCluster {
    public static final String COMPACT_TOPIC = "orders-compact";
    public static final String RETENTION_TOPIC = "payments";
    public static final String REGEX_TOPIC = "local-events";
    public static final String SECOND_REGEX_TOPIC = "billing";
    public static final String LONG_TOPIC = String.join("", Collections.nCopies(70, "x"));
    public static final String GROUP = "assessment-group";
    /**
     * 86400000 ms is 24 hours; it is set only on RETENTION_TOPIC.
     */
    public static final long RETENTION_MS = 86400000L;
    /**
     * 2097152 bytes is 2 MiB, also set only on RETENTION_TOPIC.
     */
    public static final int MAX_MESSAGE_BYTES = 2097152;
    /**
     * 10080 minutes is 7 days; it goes into the broker's server.properties, not onto a topic.
     */
    public static final int OFFSETS_RETENTION_MINUTES = 10080;

    private static LocalKafkaCluster instance;

    public final String zkConnect;
    public final String bootstrapServers;

    private LocalKafkaCluster(String zkConnect, String bootstrapServers) {
        this.zkConnect = zkConnect;
        this.bootstrapServers = bootstrapServers;
    }

    /**
     * Synchronized, so concurrent first callers start a single cluster; if start() throws,
     * instance stays null and the next call tries again.
     */
    public static synchronized LocalKafkaCluster get() throws Exception {
        if (instance == null) {
            instance = start();
        }
        return instance;
    }

    private static LocalKafkaCluster start() throws Exception {
        File dir = Files.createTempDirectory("localkafka").toFile();
        ZooKeeperServer zooKeeperServer = new ZooKeeperServer(new File(dir, "zk"), new File(dir, "zk"), 2000);
        // Port 0 lets the OS pick a free port, which is read back below; 100 caps client
        // connections.
        ServerCnxnFactory factory = ServerCnxnFactory.createFactory(new InetSocketAddress("127.0.0.1", 0), 100);
        factory.startup(zooKeeperServer);
        String zkConnect = "127.0.0.1:" + factory.getLocalPort();

        String bootstrapServers = "127.0.0.1:" + freePort();
        File props = new File(dir, "server.properties");
        // The internal topics get a replication factor and min ISR of 1 because broker 0 is the
        // only broker, and a zero rebalance delay keeps group setup from waiting.
        String config = "broker.id=0\n"
                + "listeners=PLAINTEXT://" + bootstrapServers + "\n"
                + "log.dirs=" + new File(dir, "kafka-logs") + "\n"
                + "zookeeper.connect=" + zkConnect + "\n"
                + "offsets.topic.replication.factor=1\n"
                + "offsets.topic.num.partitions=1\n"
                + "transaction.state.log.replication.factor=1\n"
                + "transaction.state.log.min.isr=1\n"
                + "group.initial.rebalance.delay.ms=0\n"
                + "offsets.retention.minutes=" + OFFSETS_RETENTION_MINUTES + "\n";
        Files.write(props.toPath(), config.getBytes(StandardCharsets.UTF_8));
        // Under Surefire the test class path is in surefire.test.class.path; otherwise
        // java.class.path is used.
        String classPath = releaseClassPath(dir,
                System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")));
        // The broker runs in its own JVM with a 512 MB heap, and its output and errors both go to
        // broker.log in the temp directory.
        Process broker = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-Xmx512m", "-cp", classPath, "kafka.Kafka", props.getPath())
                .redirectErrorStream(true).redirectOutput(new File(dir, "broker.log")).start();
        // Stops the broker process, then ZooKeeper, when the test JVM exits; nothing here deletes
        // the temp directory.
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            broker.destroy();
            factory.shutdown();
            zooKeeperServer.shutdown();
        }));
        // Seeding finishes before the instance is built, so get() returns only a cluster whose
        // topics and group exist.
        seed(bootstrapServers, broker);
        return new LocalKafkaCluster(zkConnect, bootstrapServers);
    }

    private static void seed(String bootstrapServers, Process broker) throws Exception {
        Properties properties = new Properties();
        properties.setProperty("bootstrap.servers", bootstrapServers);
        try (AdminClient admin = AdminClient.create(properties)) {
            // Retries for up to 120 seconds, each attempt waiting 5; a broker process that has
            // exited ends the wait at once.
            long deadline = System.currentTimeMillis() + 120000;
            while (true) {
                try {
                    admin.describeCluster().nodes().get(5, TimeUnit.SECONDS);
                    break;
                } catch (Exception e) {
                    if (!broker.isAlive() || System.currentTimeMillis() > deadline) {
                        throw new IllegalStateException("The Kafka broker did not start", e);
                    }
                }
            }
            Map<String, String> retention = new HashMap<>();
            retention.put("retention.ms", String.valueOf(RETENTION_MS));
            retention.put("max.message.bytes", String.valueOf(MAX_MESSAGE_BYTES));
            // The compact topic gets 2 partitions, the retention topic 3 and the rest 1, all with
            // one replica; the wait is capped at 60 seconds.
            admin.createTopics(Arrays.asList(
                    new NewTopic(COMPACT_TOPIC, 2, (short) 1).configs(Collections.singletonMap("cleanup.policy", "compact")),
                    new NewTopic(RETENTION_TOPIC, 3, (short) 1).configs(retention),
                    new NewTopic(REGEX_TOPIC, 1, (short) 1),
                    new NewTopic(SECOND_REGEX_TOPIC, 1, (short) 1),
                    new NewTopic(LONG_TOPIC, 1, (short) 1))).all().get(60, TimeUnit.SECONDS);
            // Committing offset 0 for partition 0 creates the group without starting a consumer.
            admin.alterConsumerGroupOffsets(GROUP, Collections.singletonMap(
                    new TopicPartition(RETENTION_TOPIC, 0), new OffsetAndMetadata(0))).all().get(60, TimeUnit.SECONDS);
        }
    }

    /**
     * The class path with the Kafka jar copied into a release-like home and named as
     * bin/kafka-server-start.sh names it: {@code <dir>/kafka_2.13-<version>/bin/../libs/kafka_2.13-<version>.jar}.
     * The folder has no '-' before the home, as the version parser takes the text after the first '-'.
     */
    private static String releaseClassPath(File dir, String classPath) throws IOException {
        String[] entries = classPath.split(File.pathSeparator);
        for (int i = 0; i < entries.length; i++) {
            File jar = new File(entries[i]);
            // Matches Scala-suffixed broker jars such as kafka_2.13-<version>.jar but not
            // kafka-clients jars, because the name must start with kafka_ followed by digits and
            // dots.
            if (jar.getName().matches("kafka_[0-9.]+-[^/]*[.]jar")) {
                File home = new File(dir, jar.getName().substring(0, jar.getName().length() - ".jar".length()));
                new File(home, "bin").mkdirs();
                new File(home, "libs").mkdirs();
                Files.copy(jar.toPath(), new File(home, "libs/" + jar.getName()).toPath());
                entries[i] = home + "/bin/../libs/" + jar.getName();
            }
        }
        return String.join(File.pathSeparator, entries);
    }

    private static int freePort() throws IOException {
        // Try-with-resources closes the socket, which releases the port before it is returned.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }
}
