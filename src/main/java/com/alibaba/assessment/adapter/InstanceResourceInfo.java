package com.alibaba.assessment.adapter;

import com.alibaba.assessment.constant.CommandConstants;
import com.alibaba.assessment.util.CommandUtil;
import com.alibaba.kafka.open.dataobject.migrationentity.Disk;
import com.alibaba.kafka.open.dataobject.migrationentity.DiskData;
import com.alibaba.kafka.open.dataobject.migrationentity.Network;
import com.alibaba.kafka.open.dataobject.migrationentity.NetworkData;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads this machine's disk capacity and network traffic from tsar's tables. A table is a
 * header row "Time col1 col2 ..." (a column repeats once per partition), then rows that start
 * with a time stamp, then the MAX, MEAN and MIN rows; values may carry a K, M, G or T unit.
 */
public class InstanceResourceInfo {
    private static final double GB = 1024.0 * 1024.0 * 1024.0;

    protected Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Total and used capacity summed over the partitions of the latest row, in GB. A failure
     * leaves both at 0.
     */
    public Disk getDisk() {
        Disk disk = new Disk();
        DiskData diskData = new DiskData();
        diskData.setTotalDisk(0.0);
        diskData.setUsedDisk(0.0);
        try {
            List<String> rows = table(CommandConstants.GET_DISK_INFO_COMMAND);
            String latest = null;
            for (String row : rows) {
                if (Character.isDigit(row.charAt(0))) {
                    latest = row;
                }
            }
            if (latest == null) {
                throw new IOException("tsar printed no partition row");
            }
            diskData.setTotalDisk(sum(rows, latest, "btotl") / GB);
            diskData.setUsedDisk(sum(rows, latest, "bused") / GB);
        } catch (Exception e) {
            logger.error("get disk info is fail.", e);
        }
        disk.setData(diskData);
        logger.info("getDisk:{}.", disk);
        return disk;
    }

    /**
     * Peak bytes in and out per second, from the MAX row. A failure leaves both at 0.
     */
    public Network getNetwork() {
        Network network = new Network();
        NetworkData networkData = new NetworkData();
        networkData.setBytesInMax(0.0);
        networkData.setBytesOutMax(0.0);
        try {
            List<String> rows = table(CommandConstants.GET_NETWORK_INFO_COMMAND);
            String max = rows.stream().filter(row -> row.startsWith("MAX")).findFirst()
                    .orElseThrow(() -> new IOException("tsar printed no MAX row"));
            networkData.setBytesInMax(sum(rows, max, "bytin"));
            networkData.setBytesOutMax(sum(rows, max, "bytout"));
        } catch (Exception e) {
            logger.error("get network info is fail.", e);
        }
        network.setData(networkData);
        logger.info("getNetwork:{}.", network);
        return network;
    }

    private List<String> table(String command) throws IOException {
        String result = CommandUtil.run(command);
        logger.info("Execute {} success, result is:{}", command, result);
        return Arrays.asList(result.trim().split("\\s*\n\\s*"));
    }

    /**
     * Adds up the row's values under every header column of that name.
     */
    private double sum(List<String> rows, String row, String column) throws IOException {
        String[] header = rows.stream().filter(line -> line.startsWith("Time") && line.contains(" " + column))
                .findFirst().orElseThrow(() -> new IOException("tsar printed no column " + column)).split("\\s+");
        String[] values = row.split("\\s+");
        double total = 0;
        for (int i = 0; i < header.length; i++) {
            if (column.equals(header[i])) {
                total += parse(values[i]);
            }
        }
        return total;
    }

    /**
     * "1.5K" gives 1536; units are powers of 1024.
     */
    private static double parse(String value) {
        int power = "KMGT".indexOf(value.charAt(value.length() - 1)) + 1;
        String number = power > 0 ? value.substring(0, value.length() - 1) : value;
        return Double.parseDouble(number) * Math.pow(1024, power);
    }
}
