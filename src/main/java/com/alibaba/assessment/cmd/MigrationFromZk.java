/*
 * Command-line command named "MigrationFromZk" that exports source cluster metadata to a JSON
 * file. run turns the target directory into an absolute path ending in "/". It fills empty
 * ZooKeeper and bootstrap options from CommandConstants and hands everything to
 * CreateAssessment.createJsonFile, but only when commit is set. Several options are static, so
 * JCommander writes them into state shared by all instances, and other code reads them through the
 * static getters.
 */
package com.alibaba.assessment.cmd;

import com.alibaba.assessment.CreateAssessment;
import com.alibaba.assessment.constant.CommandConstants;
import com.alibaba.assessment.util.CommandUtil;
import com.aliyuncs.utils.StringUtils;
import com.beust.jcommander.Parameter;
import com.beust.jcommander.Parameters;

import java.io.IOException;

@Parameters(commandDescription = "Migration from zk")
public class MigrationFromZk extends Cmd.MigrationCmd {
    /**
     * When unset or empty, run replaces it with CommandConstants.ZK_CONNECT.
     */
    @Parameter(names = "--sourceZkConnect", description = "zk connect of the source cluster.  If this parameter is not specified, it is automatically obtained.")
    protected String sourceZkConnect;

    /**
     * Static, so the value parsed into any instance is what getSourceBootstrapServers returns
     * everywhere. An empty value falls back to CommandConstants.BOOTSTRAP_SERVERS in run.
     */
    @Parameter(names = "--sourceBootstrapServers", description = "bootstrap connect of the source cluster.  If this parameter is not specified, it is automatically obtained.")
    protected static String sourceBootstrapServers;

    /**
     * The default is computed at construction by running pwd, so it is already absolute and ends
     * with "/".
     */
    @Parameter(names = "--targetDirectory", description = "metadata file output target directory.  If this parameter is not specified, the output is to the current directory.")
    protected String targetDirectory = getCurrentDirectory();

    @Parameter(names = "--fileName", description = "metadata file name.  If no value is specified, the default value is used kafka-metadata-export.json.")
    protected String fileName = "kafka-metadata-export.json";

    @Parameter(names = "--installTsar", description = "specify whether to install TSAR automatically.")
    protected static Boolean installTsar = false;
    @Parameter(names = "--evaluate", description = "whether the machine is evaluated, No evaluation by default.")
    protected static Boolean evaluate = false;

    /**
     * The empty default is passed unchanged to the topic queries in CreateAssessment.
     */
    @Parameter(names = "--regex", description = "It is used to specify a regular expression of Local Topic type. Multiple expressions should be separated by commas','.")
    protected static String regex = "";


    @Override
    public String cmdName() {
        return "MigrationFromZk";
    }

    @Override
    public Cmd newCmd() {
        // Returns a fresh instance, so the non-static option fields start from their defaults for
        // each parse.
        return new MigrationFromZk();
    }

    @Override
    public void run() {
        try {
            // Forces a trailing slash so that targetDirectory + fileName is a full path. A relative
            // "out" becomes "<working directory>/out/".
            if (!targetDirectory.endsWith("/")) {
                targetDirectory = targetDirectory + "/";
            }
            if (!targetDirectory.startsWith("/")) {
                targetDirectory = getCurrentDirectory() + targetDirectory;
            }

            if (StringUtils.isEmpty(sourceZkConnect)) {
                sourceZkConnect = CommandConstants.ZK_CONNECT;
            }

            if (StringUtils.isEmpty(sourceBootstrapServers)) {
                sourceBootstrapServers = CommandConstants.BOOTSTRAP_SERVERS;
            }


            logger.info("\nThe ZK address is {}. \n The Kafka address is {}. \n The target directory is {}. \n The file name is {}. \n The Kafka home is {}. ",
                    sourceZkConnect, sourceBootstrapServers, targetDirectory, fileName, CommandConstants.KAFKA_HOME);
            CreateAssessment createAssessment = new CreateAssessment();
            // When commit is false nothing is collected and no file is written; only the settings
            // above are logged. A false result from createJsonFile skips the location log, because
            // that method has already logged the error.
            if (commit && createAssessment.createJsonFile(sourceZkConnect, sourceBootstrapServers, targetDirectory, fileName, evaluate, regex)) {
                logger.info("File Location: {}", targetDirectory + fileName);
            }
        } catch (Exception e) {
            logger.error("Error occur while migrate.", e);
        }

    }


    /**
     * Runs pwd and strips the newlines. A root result "/" is returned as is so it does not become
     * "//", and any other directory gets a trailing "/". On IOException it logs the error and
     * returns null.
     */
    private String getCurrentDirectory() {
        try {
            String pwd = CommandUtil.run("pwd");
            String directory = pwd.replace("\n", "");
            if ("/".equals(directory)) {
                return directory;
            }
            return directory + "/";
        } catch (IOException e) {
            logger.error("Failed to get the current directory.", e);
            return null;
        }

    }

    public static String getSourceBootstrapServers() {
        return sourceBootstrapServers;
    }

    /**
     * Unboxes the static option, which defaults to false.
     */
    public static boolean getInstallTsar() {
        return installTsar;
    }
}
