package com.telroren.wtp.log;

/**
 * 日志打印器接口。
 * <p>定义日志输出的回调方法，由具体的打印器实现（如 FilePrinter、ConsolePrinter）。</p>
 *
 */
public interface LogPrinter {

    /**
     * 打印日志记录。
     * <p>实现类负责将日志记录输出到指定目标（控制台、文件等）。</p>
     *
     * @param record 日志记录
     */
    void print(LogRecord record);

    /**
     * 刷新日志缓冲区。
     * <p>将缓冲区数据写入目标存储。</p>
     */
    void flush();
}
