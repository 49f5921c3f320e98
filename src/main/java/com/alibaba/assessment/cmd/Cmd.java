package com.alibaba.assessment.cmd;

import com.beust.jcommander.JCommander;
import com.beust.jcommander.Parameter;
import com.beust.jcommander.ParameterException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base of the command-line commands. main registers each command under its cmdName, parses the
 * arguments and runs the chosen one.
 */
public abstract class Cmd {
    protected Logger logger = LoggerFactory.getLogger(getClass());

    public abstract String cmdName();

    public abstract Cmd newCmd();

    public abstract void run();

    /**
     * A command that only acts on the source cluster when --commit is given.
     */
    public abstract static class MigrationCmd extends Cmd {
        @Parameter(names = "--commit", description = "execute the command. Without it, only the resolved settings are logged.")
        protected boolean commit = false;
    }

    public static void main(String[] args) {
        JCommander jCommander = new JCommander();
        jCommander.setProgramName("java -jar kafka-migration-assessment.jar");
        Cmd[] cmds = {new MigrationFromZk()};
        for (Cmd cmd : cmds) {
            jCommander.addCommand(cmd.cmdName(), cmd.newCmd());
        }
        String parsedCommand = null;
        try {
            jCommander.parse(args);
            parsedCommand = jCommander.getParsedCommand();
        } catch (ParameterException e) {
            System.err.println(e.getMessage());
        }
        if (parsedCommand == null) {
            jCommander.usage();
            return;
        }
        ((Cmd) jCommander.getCommands().get(parsedCommand).getObjects().get(0)).run();
    }
}
