/*
 * Runs the MigrationFromZk command end to end through Cmd.main against one local Kafka and
 * ZooKeeper cluster, then reads the exported JSON file back and checks its sections. The export
 * helper builds the argument array with a fixed target directory and file name, and appends each
 * test's own flags. topicsByName then indexes the exported topic list by name. The command keeps
 * its options in static fields, so every test resets them first. All tests in the class share the
 * one cluster fetched before any of them runs.
 */
package com.alibaba.assessment.cmd;

import static com.alibaba.assessment.LocalKafkaCluster.COMPACT_TOPIC;
import static com.alibaba.assessment.LocalKafkaCluster.GROUP;
import static com.alibaba.assessment.LocalKafkaCluster.MAX_MESSAGE_BYTES;
import static com.alibaba.assessment.LocalKafkaCluster.OFFSETS_RETENTION_MINUTES;
import static com.alibaba.assessment.LocalKafkaCluster.REGEX_TOPIC;
import static com.alibaba.assessment.LocalKafkaCluster.RETENTION_MS;
import static com.alibaba.assessment.LocalKafkaCluster.RETENTION_TOPIC;
import static com.alibaba.assessment.LocalKafkaCluster.SECOND_REGEX_TOPIC;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.assessment.LocalKafkaCluster;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import org.apache.kafka.common.utils.AppInfoParser;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the MigrationFromZk command as its users do, through Cmd.main, against a local cluster.
 */
class MigrationFromZkTest {
    /**
     * Set once in startCluster; every test reads its ZooKeeper and bootstrap addresses from it.
     */
    private static LocalKafkaCluster cluster;

    /**
     * JUnit gives each test its own temporary directory here, so an export file from one test
     * never shows up in another.
     */
    @TempDir
    Path dir;

    /**
     * Where export writes and reads back; reset to the temporary directory before each test, and
     * replaced by one test with a relative path.
     */
    private String targetDirectory;

    @BeforeAll
    static void startCluster() throws Exception {
        cluster = LocalKafkaCluster.get();
    }

    /**
     * The flags are static, so one run's values would carry over to the next in this JVM.
     */
    @BeforeEach
    void resetStaticFlags() {
        // Reassigned on every run because the relative-directory test overwrites this field.
        targetDirectory = dir.toString();
        MigrationFromZk.sourceBootstrapServers = null;
        MigrationFromZk.regex = "";
        MigrationFromZk.evaluate = false;
        MigrationFromZk.installTsar = false;
    }

    private JSONObject export(String... flags) throws Exception {
        // Five fixed leading arguments are the command name and two name-value pairs; the caller's
        // flags are copied in from index 5, so export("--commit") yields a six-element array.
        String[] args = new String[flags.length + 5];
        args[0] = "MigrationFromZk";
        args[1] = "--targetDirectory";
        args[2] = targetDirectory;
        args[3] = "--fileName";
        args[4] = "export.json";
        System.arraycopy(flags, 0, args, 5, flags.length);
        Cmd.main(args);
        File file = new File(targetDirectory, "export.json");
        // Returns null when the command wrote no file, which is how the no-commit test tells that
        // nothing was exported; otherwise it decodes the file as UTF-8.
        return file.exists() ? JSON.parseObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)) : null;
    }

    /**
     * Keys each exported topic by its "topic" field; if a name appeared twice, the later entry
     * would replace the earlier one.
     */
    private static Map<String, JSONObject> topicsByName(JSONObject export) {
        Map<String, JSONObject> topics = new HashMap<>();
        export.getJSONObject("topic").getJSONArray("data")
                .forEach(topic -> topics.put(((JSONObject) topic).getString("topic"), (JSONObject) topic));
        return topics;
    }

    @Test
    void commitExportsTheClusterMetadata() throws Exception {
        // The --regex value holds two comma-separated expressions: a prefix pattern and one exact
        // topic name.
        JSONObject export = export("--commit", "--sourceZkConnect", cluster.zkConnect,
                "--sourceBootstrapServers", cluster.bootstrapServers, "--regex", "local-.*," + SECOND_REGEX_TOPIC);

        assertEquals(AppInfoParser.getVersion(), export.getJSONObject("kafkaVersion").getString("data"));
        // The 70-character topic and __consumer_offsets are left out; the compact topic and the
        // two regex-matched topics are local.
        Map<String, JSONObject> topics = topicsByName(export);
        assertEquals(4, topics.size());
        JSONObject topicNum = export.getJSONObject("topicNum").getJSONObject("data");
        assertEquals(4, topicNum.getIntValue("totalNum"));
        assertEquals(3, topicNum.getIntValue("localTopicNum"));
        assertEquals(1, topicNum.getIntValue("cloudTopicNum"));
        // Local partitions count three times: 2*3 + 1*3 + 1*3 local, 3 cloud.
        JSONObject partitionsNum = export.getJSONObject("partitionsNum").getJSONObject("data");
        assertEquals(15, partitionsNum.getIntValue("totalNum"));
        assertEquals(12, partitionsNum.getIntValue("localTopicNum"));
        assertTrue(topics.get(COMPACT_TOPIC).getBooleanValue("compactTopic"));
        assertTrue(topics.get(REGEX_TOPIC).getBooleanValue("localTopic"));
        assertTrue(topics.get(SECOND_REGEX_TOPIC).getBooleanValue("localTopic"));
        assertFalse(topics.get(RETENTION_TOPIC).getBooleanValue("localTopic"));
        assertEquals(RETENTION_MS, topics.get(RETENTION_TOPIC).getLongValue("retentionHours"));
        assertEquals(1, topics.get(RETENTION_TOPIC).getIntValue("replicationFactor"));
        assertEquals(RETENTION_MS, export.getJSONObject("messageRetention").getJSONObject("data").getLongValue("messageRetentionMax"));
        assertEquals(MAX_MESSAGE_BYTES, export.getJSONObject("messageSize").getJSONObject("data").getIntValue("max"));
        assertEquals(OFFSETS_RETENTION_MINUTES, export.getJSONObject("offsetInfo").getJSONObject("data").getIntValue("retention"));
        assertEquals(1, export.getJSONObject("groupNum").getIntValue("data"));
        assertEquals(GROUP, export.getJSONObject("group").getJSONArray("data").getJSONObject(0).getString("consumerId"));
        // Only the start is fixed: three dot-separated numbers, so "1.2.3" and "1.2.3-beta" both
        // pass.
        assertTrue(export.getJSONObject("migrationToolVersion").getString("data").matches("\\d+\\.\\d+\\.\\d+.*"));
        // Without --evaluate the machine is not evaluated.
        assertFalse(export.containsKey("cpu"));
    }

    @Test
    void aRelativeTargetDirectoryIsTakenFromTheWorkingDirectory() throws Exception {
        // A relative path, resolved against the process's working directory rather than the
        // temporary directory.
        targetDirectory = "target/relative-export";
        // Removes a file left by an earlier run, so a stale export cannot make the test pass; the
        // call returns false, and is ignored, when there is none.
        new File(targetDirectory, "export.json").delete();

        // No --regex is passed, so regex keeps the empty value from the reset, and the export
        // still lists four topics.
        assertEquals(4, topicsByName(export("--commit", "--sourceZkConnect", cluster.zkConnect,
                "--sourceBootstrapServers", cluster.bootstrapServers)).size());
    }

    @Test
    void withoutCommitNothingIsWritten() throws Exception {
        // Without --commit no file appears in the fresh temporary directory, so export returns
        // null.
        assertNull(export("--sourceZkConnect", cluster.zkConnect, "--sourceBootstrapServers", cluster.bootstrapServers));
    }

    @Test
    void addressesComeFromTheRunningBroker() throws Exception {
        // Only --commit is given, so the command must find the ZooKeeper and bootstrap addresses
        // itself; the next lines check they match the cluster's.
        JSONObject export = export("--commit");

        // The ZooKeeper address ends up in a static constant of CommandConstants, which the run
        // sets.
        assertEquals(cluster.zkConnect, com.alibaba.assessment.constant.CommandConstants.ZK_CONNECT);
        assertEquals(cluster.bootstrapServers, MigrationFromZk.getSourceBootstrapServers());
        assertEquals(4, topicsByName(export).size());
        assertEquals(1, export.getJSONObject("groupNum").getIntValue("data"));
    }

    @Test
    void evaluateAddsTheMachineFigures() throws Exception {
        JSONObject export = export("--commit", "--evaluate", "--sourceZkConnect", cluster.zkConnect,
                "--sourceBootstrapServers", cluster.bootstrapServers);

        // The CPU count must equal what this JVM sees as available processors.
        assertEquals(Runtime.getRuntime().availableProcessors(), export.getJSONObject("cpu").getJSONObject("data").getIntValue("cpuNum"));
        // The first line of /proc/meminfo is the total memory in kB, and stripping every non-digit
        // leaves the number; this check needs a Linux host.
        String memTotal = Files.readAllLines(new File("/proc/meminfo").toPath()).get(0).replaceAll("\\D", "");
        // The figure is kB divided by 1024 twice, so 16777216 kB gives 16.0.
        assertEquals(Long.parseLong(memTotal) / 1024.0 / 1024.0,
                export.getJSONObject("memory").getJSONObject("data").getDoubleValue("totalMemory"), 1e-9);
        // tsar's figures carry one decimal of their unit.
        assertEquals(new File("/").getTotalSpace() / 1024.0 / 1024.0 / 1024.0,
                export.getJSONObject("disk").getJSONObject("data").getDoubleValue("totalDisk"), 0.1);
        // Used disk must be positive, while the network peak only has to be non-negative, since an
        // idle host can report zero.
        assertTrue(export.getJSONObject("disk").getJSONObject("data").getDoubleValue("usedDisk") > 0);
        assertTrue(export.getJSONObject("network").getJSONObject("data").getDoubleValue("bytesInMax") >= 0);
    }
}
