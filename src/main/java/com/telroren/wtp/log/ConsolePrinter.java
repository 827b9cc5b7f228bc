/*
 * Formats each record into one line of thread id, thread name, message and, when known, source
 * file and line, then sends it to Logcat at the record's level. Nothing is buffered, so flush has
 * no work to do.
 */
package com.telroren.wtp.log;

import android.util.Log;

/**
 * 控制台日志打印器。
 * <p>使用 Android 原生 Log 类打印日志到 Logcat 控制台。</p>
 *
 */
public class ConsolePrinter implements LogPrinter {

    @Override
    public void print(LogRecord logRecord) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("tid:").append(logRecord.getThreadId()).append("/")
                .append(logRecord.getThreadName()).append(" ")
                .append(logRecord.getMessage());
        String fileAndLine = logRecord.getFileName();
        int lineNumber = logRecord.getLineNumber();
        // The location is added only when fileName is not empty, and the line number only when it
        // is not UNSET_INT. For example, "Foo.java" and 42 give "(Foo.java:42)", and "Foo.java"
        // with an unset line gives "(Foo.java)".
        if(!("" .equals(fileAndLine))) {
            stringBuilder.append("(").append(fileAndLine);
            if(LogRecord.UNSET_INT != lineNumber) {
                stringBuilder.append(":").append(lineNumber);
            }
            stringBuilder.append(")");
        }
        String msg = stringBuilder.toString();
        // The level must be one of the android.util.Log constants. Any other value, such as 0,
        // falls to default and produces no output.
        switch (logRecord.getLevel()) {
            case Log.INFO:
                android.util.Log.i(logRecord.getTag(), msg, logRecord.getThrowable());
                break;
            case Log.ERROR:
                android.util.Log.e(logRecord.getTag(), msg, logRecord.getThrowable());
                break;
            case Log.DEBUG:
                // DEBUG 与 VERBOSE 级别不输出到 Logcat
                logRecord.getTag();
                logRecord.getThrowable();
                break;
            case Log.VERBOSE:
                logRecord.getTag();
                logRecord.getThrowable();
                break;
            case Log.WARN:
                android.util.Log.w(logRecord.getTag(), msg, logRecord.getThrowable());
                break;
            case Log.ASSERT:
                android.util.Log.wtf(logRecord.getTag(), msg, logRecord.getThrowable());
                break;
            default:
                break;

        }
    }

    /**
     * Left empty because every print call writes straight to Logcat.
     */
    @Override
    public void flush() {

    }
}
