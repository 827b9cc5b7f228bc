/*
 * Builds one text entry per record from its timestamp, pid-tid/thread name, one-letter level, tag,
 * message, optional source location and stack trace. The entry is appended through one of two
 * RollingFileWriter instances, chosen by the record's uncaught flag. flush pushes both writers'
 * buffered text to disk.
 */
package com.telroren.wtp.log;

import android.util.Log;

import java.text.SimpleDateFormat;

/** 文件日志打印器。
 * <p>将日志记录写入文件。
 * 区分普通日志和未捕获异常日志，分别写入不同文件。</p>
 *
 */
public class FilePrinter implements LogPrinter {

    private static int instanceCount;

    /** 日期格式器 */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss.SSS");

    /** 普通日志写入器 */
    private final RollingFileWriter mainWriter;

    /** 未捕获异常日志写入器 */
    private final RollingFileWriter uncaughtWriter;

    /**
     * 构造函数。
     *
     * @param directory   日志输出目录
     * @param filePrefix  普通日志文件前缀
     * @param uncaughtPrefix 未捕获异常日志文件前缀
     */
    public FilePrinter(String directory, String filePrefix, String uncaughtPrefix) {
        mainWriter = new RollingFileWriter(directory, filePrefix);
        uncaughtWriter = new RollingFileWriter(directory, uncaughtPrefix);
    }

    @Override
    public void print(LogRecord logRecord) {
        // Starts with room for 64 characters and grows as the entry is appended.
        StringBuilder stringBuilder = new StringBuilder(64);
        stringBuilder.append(DATE_FORMAT.format(logRecord.getTimestamp()));
        stringBuilder.append(" ").append(logRecord.getProcessId()).append("-")
                .append(logRecord.getThreadId()).append("/")
                .append(logRecord.getThreadName()).append(" ")
                .append(levelName(logRecord.getLevel())).append("/")
                .append(logRecord.getTag()).append(": ")
                .append(logRecord.getMessage());

        String fileAndLine = logRecord.getFileName();
        int lineNumber = logRecord.getLineNumber();
        // Same rule as the console format, but with a leading space, for example " (Foo.java:42)".
        if(!(LogRecord.EMPTY_STRING.equals(fileAndLine))) {
            stringBuilder.append(" (").append(fileAndLine);
            if(LogRecord.UNSET_INT != lineNumber) {
                stringBuilder.append(":").append(lineNumber);
            }
            stringBuilder.append(")");
        }

        Throwable throwable = logRecord.getThrowable();
        if (throwable != null) {
            // The stack trace follows a newline, so one record can span several lines in the file,
            // and the writer adds a single trailing newline after it.
            stringBuilder.append('\n').append(Log.getStackTraceString(throwable));
        }
        // Uncaught records go to the file named by uncaughtPrefix; all others go to the file named
        // by filePrefix.
        if(logRecord.isUncaught()) {
            uncaughtWriter.write(stringBuilder.toString());
        } else {
            mainWriter.write(stringBuilder.toString());
        }
    }

    /**
     * Maps the Log constants to single letters, with ASSERT shown as "F". An unknown level yields
     * an empty string, so the entry reads " /tag: ...".
     */
    private String levelName(int level) {
        switch (level){
            case Log.VERBOSE: return"V";
            case Log.DEBUG: return"D";
            case Log.INFO: return"I";
            case Log.WARN: return"W";
            case Log.ERROR: return"E";
            case Log.ASSERT: return"F";
            default: return LogRecord.EMPTY_STRING;
        }

    }

    @Override
    public void flush() {
        // Both writers are flushed, the uncaught one first, so a flush after a crash record covers
        // both files.
        uncaughtWriter.flushWriter();
        mainWriter.flushWriter();
    }
}
