/*
 * Runs a command through /bin/sh -c and collects its standard output as UTF-8 text, waiting for
 * the process to end before returning.
 */
package com.alibaba.assessment.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Runs a command line through the shell.
 */
public class CommandUtil {

    /**
     * Returns the standard output of the command; its standard error is dropped.
     */
    public static String run(String command) throws IOException {
        ProcessBuilder processBuilder = new ProcessBuilder("/bin/sh", "-c", command);
        // Sending standard error to /dev/null keeps an unread error pipe from filling and blocking
        // the child process.
        processBuilder.redirectError(ProcessBuilder.Redirect.to(new File("/dev/null")));
        Process process = processBuilder.start();
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try (InputStream inputStream = process.getInputStream()) {
            byte[] buffer = new byte[4096];
            int read;
            // The output is read to the end of the stream before waitFor, so output larger than
            // the pipe buffer cannot stall the process.
            while ((read = inputStream.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
        }
        try {
            // The exit status is not looked at, so a failing command returns whatever it printed,
            // possibly nothing.
            process.waitFor();
        } catch (InterruptedException e) {
            // Sets the interrupt flag again so callers can still see the interruption after it is
            // wrapped in an IOException.
            Thread.currentThread().interrupt();
            throw new IOException("Interrupted while running: " + command, e);
        }
        return new String(output.toByteArray(), StandardCharsets.UTF_8);
    }
}
