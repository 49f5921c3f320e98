package com.alibaba.assessment.util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Creates the export file and writes its content.
 */
public class GeneratingFiles {

    /**
     * Creates the directory when missing, and the file in it when missing.
     */
    public File createFile(String directory, String fileName) throws IOException {
        File dir = new File(directory);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create directory " + directory);
        }
        File file = new File(dir, fileName);
        if (!file.exists() && !file.createNewFile()) {
            throw new IOException("Cannot create file " + file);
        }
        return file;
    }

    /**
     * Replaces the file's content with the text, in UTF-8.
     */
    public void writerFile(File file, String content) throws IOException {
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
    }
}
