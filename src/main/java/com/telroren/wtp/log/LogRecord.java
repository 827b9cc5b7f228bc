package com.telroren.wtp.log;

import java.util.Date;

/**
 * 日志记录。
 * <p>表示一条日志记录，包含日志级别、内容、标签、异常等信息。</p>
 *
 */
public class LogRecord {
    /** 未设置的整数值 */
    public static final int UNSET_INT = -1;

    /** 空字符串 */
    public static final String EMPTY_STRING = "";

    /**
     * 创建 LogRecord 构建器。
     *
     * @param uncaught 是否为未捕获异常
     * @return LogRecord 构建器
     */
    public static LogRecordBuilder newBuilder(boolean uncaught) {
        // The uncaught flag is fixed here and has no setter, so choose it when creating the
        // builder.
        return new LogRecordBuilder(uncaught);
    }

    /** 日志级别 */
    private int level;

    /** 日志内容 */
    private String message;

    /** 日志标签 */
    private String tag;

    /** 异常堆栈 */
    private Throwable throwable;

    /** 文件名 */
    private String fileName;

    /** 行号 */
    private int lineNumber;

    /** 是否为未捕获异常 */
    private boolean uncaught;

    /** 线程 ID */
    private int threadId;

    /** 进程 ID */
    private int processId;

    /** 线程名称 */
    private String threadName;

    /** 时间戳 */
    private Date timestamp;

    /**
     * 获取文件名。
     *
     * @return 文件名，未设置返回 EMPTY_STRING
     */
    public String getFileName() {
        return fileName;
    }

    /**
     * 获取行号。
     *
     * @return 行号，未设置返回 UNSET_INT
     */
    public int getLineNumber() {
        return lineNumber;
    }

    /**
     * 获取日志级别。
     *
     * @return 日志级别
     */
    public int getLevel() {
        return level;
    }

    /**
     * 获取日志内容。
     *
     * @return 日志内容
     */
    public String getMessage() {
        return message;
    }

    /**
     * 获取进程 ID。
     *
     * @return 进程 ID
     */
    public int getProcessId() {
        return processId;
    }

    /**
     * 获取日志标签。
     *
     * @return 日志标签
     */
    public String getTag() {
        return tag;
    }

    /**
     * 获取线程 ID。
     *
     * @return 线程 ID
     */
    public int getThreadId() {
        return threadId;
    }

    /**
     * 获取线程名称。
     *
     * @return 线程名称
     */
    public String getThreadName() {
        return threadName;
    }

    /**
     * 获取异常堆栈。
     *
     * @return 异常堆栈
     */
    public Throwable getThrowable() {
        return throwable;
    }

    /**
     * 获取时间戳。
     *
     * @return 时间戳
     */
    public Date getTimestamp() {
        return timestamp;
    }

    /**
     * 是否为未捕获异常。
     *
     * @return true表示为未捕获异常
     */
    public boolean isUncaught() {
        return uncaught;
    }

    /**
     * LogRecord 构建器。
     */
    public static final class LogRecordBuilder {
        /**
         * Unset fields stay at their defaults: level 0, which matches no android.util.Log
         * constant, thread id 0, and null tag, message, thread name and timestamp.
         */
        private int level;
        private String message;
        private String tag;
        private Throwable throwable;
        /**
         * Printers test for exactly EMPTY_STRING. A null set through setFileName counts as a name
         * and is printed.
         */
        private String fileName = LogRecord.EMPTY_STRING;
        /**
         * Printers omit the line number only when it equals UNSET_INT (-1).
         */
        private int lineNumber = LogRecord.UNSET_INT;
        private final boolean uncaught;
        private int threadId;
        /**
         * Defaults to the pid of the process that creates the builder, unless setProcessId
         * overrides it.
         */
        private int processId = android.os.Process.myPid();
        private String threadName;
        /**
         * FilePrinter formats this value, so records meant for files need a timestamp set.
         */
        private Date timestamp;

        /**
         * 设置文件名。
         *
         * @param fileName 文件名
         * @return 构建器
         */
        public LogRecordBuilder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        /**
         * 构建 LogRecord 实例。
         *
         * @return LogRecord
         */
        public final LogRecord build() {
            // Each call builds a new record from the current field values, so the builder can be
            // reused. The Date and Throwable objects are shared, not copied.
            LogRecord logRecord = new LogRecord();
            logRecord.level = this.level;
            logRecord.tag = this.tag;
            logRecord.message = this.message;
            logRecord.throwable = this.throwable;
            logRecord.fileName = this.fileName;
            logRecord.lineNumber = this.lineNumber;
            logRecord.uncaught = this.uncaught;
            logRecord.threadId = this.threadId;
            logRecord.threadName = this.threadName;
            logRecord.processId = this.processId;
            logRecord.timestamp = this.timestamp;
            return logRecord;
        }

        /**
         * 设置日志内容。
         *
         * @param message 日志内容
         * @return 构建器
         */
        public LogRecordBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * 设置日志级别。
         *
         * @param level 日志级别
         * @return 构建器
         */
        public LogRecordBuilder setLevel(int level) {
            this.level = level;
            return this;
        }

        /**
         * 设置异常堆栈。
         *
         * @param throwable 异常堆栈
         * @return 构建器
         */
        public LogRecordBuilder setThrowable(Throwable throwable) {
            this.throwable = throwable;
            return this;
        }

        /**
         * 设置线程名称。
         *
         * @param threadName 线程名称
         * @return 构建器
         */
        public LogRecordBuilder setThreadName(String threadName) {
            this.threadName = threadName;
            return this;
        }

        /**
         * 设置线程 ID。
         *
         * @param threadId 线程 ID
         * @return 构建器
         */
        public LogRecordBuilder setThreadId(int threadId) {
            this.threadId = threadId;
            return this;
        }

        /**
         * 设置进程 ID。
         *
         * @param processId 进程 ID
         * @return 构建器
         */
        public LogRecordBuilder setProcessId(int processId) {
            this.processId = processId;
            return this;
        }

        /**
         * 设置日志标签。
         *
         * @param tag 日志标签
         * @return 构建器
         */
        public LogRecordBuilder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /**
         * 设置行号。
         *
         * @param lineNumber 行号
         * @return 构建器
         */
        public LogRecordBuilder setLineNumber(int lineNumber) {
            this.lineNumber = lineNumber;
            return this;
        }

        /**
         * 设置时间戳。
         *
         * @param timestamp 时间戳
         * @return 构建器
         */
        public LogRecordBuilder setTimestamp(Date timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        /**
         * 构造函数。
         *
         * @param uncaught 是否为未捕获异常
         */
        private LogRecordBuilder(boolean uncaught) {
            // Private, so builders come only from LogRecord.newBuilder().
            this.uncaught = uncaught;
        }
    }
}
