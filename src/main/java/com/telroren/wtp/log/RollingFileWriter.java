/*
 * Appends lines to {directory}/{prefix}.txt through a buffered writer that is opened on the first
 * write. Before each write it adds the line's byte length to a running size; once that reaches 10
 * MB, the file is flushed, renamed to prefix-yyyyMMddHHmmss.txt, closed, and a fresh prefix.txt is
 * opened. Every open also deletes the oldest timestamped files, so at most maxFileCount - 1 of
 * them remain beside the current file. Text stays buffered until flushWriter, a rollover or a full
 * buffer.
 */
package com.telroren.wtp.log;

import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

/**
 * 支持自动滚动的文件写入器。
 * <p>当文件大小达到限制时，自动滚动文件。
 * 滚动文件名格式：{输出目录}/prefix-yyyyMMddHHmmss.txt</p>
 *
 */
public class RollingFileWriter {
    /** 最大文件大小：10MB */
    private static final long MAX_FILE_SIZE = 10 * 1024 * 1024L;

    /** 日期格式器 */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyyMMddHHmmss");

    /** 日志文件扩展名 */
    private static final String FILE_EXTENSION = ".txt";

    /** 文件输出目录 */
    private String directory;

    /** 文件名前缀 */
    private String filePrefix;

    /** 最大文件数量 */
    private int maxFileCount = 10;

    /** 当前 Writer 保持文件大小 */
    private long currentSize;

    /** 当前写入器 */
    private BufferedWriter writer ;

    /** 当前日志文件 */
    private File currentFile;

    /**
     * 构造函数。
     *
     * @param directory  文件输出目录
     * @param filePrefix 文件名前缀
     */
    public RollingFileWriter(String directory, String filePrefix) {
        this.directory = directory;
        this.filePrefix = filePrefix;
    }

    /**
     * 准备写入器，根据文件大小决定是否滚动文件。
     *
     * @return 当前写入器，无法打开日志文件时返回 null
     */
    private Writer prepareWriter(String log) {
        if(writer == null) {
            openLogFile();
        }
        if (writer == null) {
            return null;
        }
        byte[] msgBytes;
        // Counts the line's bytes in the default charset, excluding the "\n" that write adds. A
        // 100-character ASCII line adds 100.
        if(!TextUtils.isEmpty(log)) {
            msgBytes = log.getBytes();
            currentSize += msgBytes.length;
        }
        // The check runs after counting the new line but before writing it, so the line that
        // crosses the limit goes into the new file. For example, at 10,485,700 bytes a 100-byte
        // line reaches 10,485,800, which is at least 10,485,760, so the file rolls. The new file's
        // count then starts from its own length.
        if(currentSize >= MAX_FILE_SIZE) {
            try {
                writer.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
            currentFile.renameTo(new File(directory, buildFileName(true)));
            try {
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Cleared before reopening so that, if the open fails, write drops the line instead of
            // using the closed writer; the next write tries to open again.
            writer = null;
            openLogFile();
        }
        return writer;
    }

    private void openLogFile() {
        File targetFile = new File(directory, buildFileName(false));
        File parent = targetFile.getParentFile();
        // If the directory cannot be created, writer stays null and lines are dropped until a
        // later open succeeds.
        if (!parent.exists() && !parent.mkdirs()) {
            Log.e("GLogger", "cannot create parent -- " + parent.getAbsolutePath());
            return;
        }
        // A directory at the target path is deleted and replaced by a new empty file.
        if (!targetFile.exists() || targetFile.isDirectory()) {
            targetFile.delete();
            boolean result = false;
            try {
                result = targetFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (!result) {
                Log.e("GLogger", "cannot create file -- " + targetFile.getAbsolutePath());
                return;
            }
        }
        // Starts from the existing length because FileWriter opens in append mode, so after a
        // restart the count continues where the file left off.
        currentSize = targetFile.length();
        currentFile = targetFile;
        try {
            writer = new BufferedWriter(new FileWriter(targetFile, true));
        } catch (IOException e) {
            e.printStackTrace();
            writer = null;
        }

        //保证只保留最新的N个文件,N根据配置确定
        String[] oldFiles = targetFile.getParentFile().list(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String filename) {
                // Accepts only rolled names, which are the prefix, a dash and 14 digits, so the
                // current prefix.txt is never a candidate.
                return filename.matches(filePrefix + "-[\\d]{14}.txt");
            }
        });
        // The 14-digit timestamps sort as text in time order, which puts the oldest files first.
        Arrays.sort(oldFiles);
        // With maxFileCount 10 and 12 rolled files, the first 3 are deleted, leaving 9 plus the
        // current file.
        if (oldFiles.length > maxFileCount - 1) {
            for (int i = 0; i < oldFiles.length - (maxFileCount - 1); i++) {
                (new File(directory, oldFiles[i])).delete();
            }
        }
    }

    /**
     * 构建日志文件名。
     * <p>格式：当前文件名为 prefix.txt，滚动文件名为 prefix-yyyyMMddHHmmss.txt</p>
     *
     * @param rolling 是否为滚动文件
     * @return 文件名
     */
    private String buildFileName(boolean rolling) {
        if (rolling) {
            return String.format(
                    "%s-%s%s",
                    filePrefix,
                    DATE_FORMAT.format(new Date()),
                    FILE_EXTENSION);
        }
        return filePrefix + FILE_EXTENSION;
    }

    /**
     * 设置最大保留文件数量。
     *
     * @param count 最大文件数
     */
    public void setMaxFileCount(int count) {
        // The new limit applies the next time a file is opened.
        this.maxFileCount = count;
    }

    /**
     * 写入日志行。
     *
     * @param line 日志行
     */
    public void write(String line) {
        Writer writer = prepareWriter(line);
        if (writer == null) {
            return;
        }
        try {
            // Only adds to the buffer; the text reaches the disk on flushWriter, on rollover or
            // when the buffer fills.
            writer.write(line + "\n");
            
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 手动刷新写入器，将缓冲区数据写入磁盘。
     */
    public void flushWriter() {
        if (writer != null) {
            try {
                writer.flush();
            } catch (IOException ignored) {}
        }
    }
}
