/*
 * Filters log calls by level and an enabled flag, builds a LogRecord, and queues it on an
 * AsyncLogDispatcher. The record holds the caller's file and line, the time, the thread and the
 * process ids. The dispatcher's looper runs on one background HandlerThread that every instance
 * shares. Each level method checks isLoggable before any String.format work and then calls log(),
 * which resolves the tag and reads the call site from the stack. logThrowable builds its record
 * directly, and shutdown flushes before disabling.
 */
package com.telroren.wtp.log;

import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;
import android.util.Log;

import com.telroren.wtp.util.LogSink;

import java.util.Date;

/**
 * A logger like {@link android.util.Log} that hands its records to printers on a background thread.
 */
class GLogger implements LogSink {
  private static final String DEFAULT_TAG = "GLog";
  /**
   * Created once in the static block and shared by all instances, so every logger's dispatcher
   * runs on the same thread.
   */
  private static final Looper LOOPER;

  static {
    // The thread must be started before getLooper, because HandlerThread.getLooper returns null
    // for a thread that is not alive and otherwise waits until the looper exists.
    HandlerThread t = new HandlerThread("Glogger");
    t.start();
    LOOPER = t.getLooper();
  }

  private final AsyncLogDispatcher writer = new AsyncLogDispatcher(LOOPER);
  private boolean enabled = true;
  /**
   * This is the lowest Android priority that passes isLoggable, so with the default INFO, verbose,
   * debug and trace calls are dropped.
   */
  private int level = Log.INFO;
  private boolean traceEnabled = true;

  public GLogger() {
  }

  /**
   * A String is used as is, Tags renders as bracketed values, and a Class gives its simple name.
   * Any other object gives its class's simple name, so passing this from class Foo yields "Foo".
   * The argument must be non-null, which log() ensures first.
   */
  private static String tagOf(Object tagObj) {
    if (tagObj instanceof String) {
      return (String) tagObj;
    } else if (tagObj instanceof Tags) {
      return tagObj.toString();
    } else if (tagObj instanceof Class<?>) {
      return ((Class<?>) tagObj).getSimpleName();
    } else {
      return tagObj.getClass().getSimpleName();
    }
  }

  private void log(int level, Object tagObj, String message, Throwable cause) {
    // The time is taken on the calling thread before the record is queued.
    Date date = new Date();

    // Overloads without a tag parameter pass null, so they all end up tagged "GLog".
    if (tagObj == null) {
      tagObj = DEFAULT_TAG;
    }
    int lineNumber = 0;
    String fileName = "";
    if (traceEnabled) {
      // The index is fixed because each public method adds exactly one frame above log(). That
      // makes 5 one deeper than the 4 used by logThrowable, which has no log() frame. Calling
      // log() through another helper would shift which frame gets recorded. The length check stops
      // a short stack from indexing past its end.
      StackTraceElement[] stack = Thread.currentThread().getStackTrace();
      if (stack.length > 5) {
        StackTraceElement element = stack[5];
        if (element != null) {
          lineNumber = element.getLineNumber();
          fileName = element.getFileName();
        }
      }
    }
    // Thread name and ids are read here on the caller's thread, because reading them on the logger
    // thread would report that thread instead.
    writer.enqueue(
        LogRecord.newBuilder(false)
            .setFileName(fileName)
            .setLineNumber(lineNumber)
            .setTimestamp(date)
            .setLevel(level)
            .setTag(tagOf(tagObj))
            .setMessage(message)
            .setThrowable(cause)
            .setThreadId(Process.myTid())
            .setProcessId(Process.myPid())
            .setThreadName(Thread.currentThread().getName())
            .build()
    );
  }

  /**
   * fatal maps to Log.ASSERT (7), the highest Android priority, so it passes unless the logger is
   * disabled or the level is set above 7.
   */
  @Override
  public void fatal(String message) {
    if (!isLoggable(Log.ASSERT)) {
      return;
    }
    log(Log.ASSERT, null, message, null);
  }

  public void flush2() {
    writer.acquire();
  }

  @Override
  public void debug(String message) {
    if (!isLoggable(Log.DEBUG)) {
      return;
    }
    log(Log.DEBUG, null, message, null);
  }

  public void addSink(LogPrinter printer) {
    writer.addPrinter(printer);
  }

  @Override
  public void verboseFormat(Object tagObj, String format, Object... args) {
    if (!isLoggable(Log.VERBOSE)) {
      return;
    }
    // A format that does not match its arguments throws IllegalFormatException here, on the
    // calling thread.
    String msg = String.format(format, args);
    log(Log.VERBOSE, tagObj, msg, null);
  }

  public void release() {
    writer.release();
  }

  public void setTraceEnabled(boolean traceEnabled) {
    this.traceEnabled = traceEnabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public void setLevel(int level) {
    this.level = level;
  }

  public void removeSink(LogPrinter printer) {
    writer.removePrinter(printer);
  }

  @Override
  public void info(String message) {
    if (!isLoggable(Log.INFO)) {
      return;
    }
    log(Log.INFO, null, message, null);
  }

  @Override
  public void infoFormat(Object tagObj, String format, Object... args) {
    if (!isLoggable(Log.INFO)) {
      return;
    }
    String msg = String.format(format, args);
    log(Log.INFO, tagObj, msg, null);
  }

  @Override
  public void debugTagged(Object tagObj, String message) {
    if (!isLoggable(Log.DEBUG)) {
      return;
    }
    log(Log.DEBUG, tagObj, message, null);
  }

  @Override
  public void infoTagged(Object tagObj, String message) {
    if (!isLoggable(Log.INFO)) {
      return;
    }
    log(Log.INFO, tagObj, message, null);
  }

  @Override
  public void verbose(String message) {
    if (!isLoggable(Log.VERBOSE)) {
      return;
    }
    log(Log.VERBOSE, null, message, null);
  }

  @Override
  public void warnThrowable(Object tagObj, Throwable throwable) {
    if (!isLoggable(Log.WARN)) {
      return;
    }
    // Overloads that take only a throwable supply a fixed message and pass the throwable as the
    // cause.
    log(Log.WARN, tagObj, "Exception occurs at", throwable);
  }

  @Override
  public void warn(String message) {
    if (!isLoggable(Log.WARN)) {
      return;
    }
    log(Log.WARN, null, message, null);
  }

  @Override
  public void verboseTagged(Object tagObj, String message) {
    if (!isLoggable(Log.VERBOSE)) {
      return;
    }
    log(Log.VERBOSE, tagObj, message, null);
  }

  @Override
  public void warnTagged(Object tagObj, String message) {
    if (!isLoggable(Log.WARN)) {
      return;
    }
    log(Log.WARN, tagObj, message, null);
  }

  @Override
  public void traceFormat(Object tagObj, String format, Object... args) {
    // Trace methods log at DEBUG, so they are filtered exactly like debug calls.
    if (!isLoggable(Log.DEBUG)) {
      return;
    }
    String msg = String.format(format, args);
    log(Log.DEBUG, tagObj, msg, null);
  }

  @Override
  public void debugFormat(Object tagObj, String format, Object... args) {
    if (!isLoggable(Log.DEBUG)) {
      return;
    }
    String msg = String.format(format, args);
    log(Log.DEBUG, tagObj, msg, null);
  }

  @Override
  public void errorFormat(Object tagObj, String format, Object... args) {
    if (!isLoggable(Log.ERROR)) {
      return;
    }
    String msg = String.format(format, args);
    log(Log.ERROR, tagObj, msg, null);
  }

  @Override
  public void traceTagged(Object tagObj, String message) {
    if (!isLoggable(Log.DEBUG)) {
      return;
    }
    log(Log.DEBUG, tagObj, message, null);
  }

  /**
   * There is no isLoggable check here, so an ASSERT record reading "APP CRASHED" is queued even
   * when the logger is disabled or after shutdown.
   */
  @Override
  public void logThrowable(Throwable throwable) {
    Date timestamp = new Date();

    int lineNumber = 0;
    String fileName = "";
    if (traceEnabled) {
      StackTraceElement[] stack = Thread.currentThread().getStackTrace();
      if (stack.length > 4) {
        StackTraceElement element = stack[4];
        if (element != null) {
          lineNumber = element.getLineNumber();
          fileName = element.getFileName();
        }
      }
    }

    writer.enqueue(
        LogRecord.newBuilder(true)
            .setFileName(fileName).setLineNumber(lineNumber)
            .setTimestamp(timestamp)
            .setLevel(Log.ASSERT)
            .setTag(DEFAULT_TAG)
            .setMessage("APP CRASHED")
            .setThrowable(throwable)
            .setThreadId(Process.myTid())
            .setProcessId(Process.myPid())
            .setThreadName(Thread.currentThread().getName())
            .build()
    );
  }

  @Override
  public void warnWithCause(Object tagObj, String message, Throwable cause) {
    if (!isLoggable(Log.WARN)) {
      return;
    }
    log(Log.WARN, tagObj, message, cause);
  }

  @Override
  public void infoWithCause(Object tagObj, String message, Throwable cause) {
    if (!isLoggable(Log.INFO)) {
      return;
    }
    log(Log.INFO, tagObj, message, cause);
  }

  @Override
  public void error(String message) {
    if (!isLoggable(Log.ERROR)) {
      return;
    }
    log(Log.ERROR, null, message, null);
  }

  @Override
  public void debugThrowable(Object tagObj, Throwable throwable) {
    if (!isLoggable(Log.DEBUG)) {
      return;
    }
    log(Log.DEBUG, tagObj, "Exception occurs at", throwable);
  }

  @Override
  public void flush() {
    writer.flushBlocking();
  }

  @Override
  public void errorTagged(Object tagObj, String message) {
    if (!isLoggable(Log.ERROR)) {
      return;
    }
    log(Log.ERROR, tagObj, message, null);
  }

  @Override
  public void errorWithCause(Object tagObj, String message, Throwable cause) {
    if (!isLoggable(Log.ERROR)) {
      return;
    }
    log(Log.ERROR, tagObj, message, cause);
  }

  @Override
  public void infoThrowable(Object tagObj, Throwable throwable) {
    if (!isLoggable(Log.INFO)) {
      return;
    }
    log(Log.INFO, tagObj, "Exception occurs at", throwable);
  }

  @Override
  public void traceThrowable(Object tagObj, Throwable throwable) {
    if (!isLoggable(Log.DEBUG)) {
      return;
    }
    log(Log.DEBUG, tagObj, "Exception occurs at", throwable);
  }

  @Override
  public void verboseThrowable(Object tagObj, Throwable throwable) {
    if (!isLoggable(Log.VERBOSE)) {
      return;
    }
    log(Log.VERBOSE, tagObj, "Exception occurs at", throwable);
  }

  @Override
  public void debugWithCause(Object tagObj, String message, Throwable cause) {
    if (!isLoggable(Log.DEBUG)) {
      return;
    }
    log(Log.DEBUG, tagObj, message, cause);
  }

  @Override
  public void fatalThrowable(Object tagObj, Throwable throwable) {
    if (!isLoggable(Log.ASSERT)) {
      return;
    }
    log(Log.ASSERT, tagObj, "Exception occurs at", throwable);
  }

  @Override
  public void traceWithCause(Object tagObj, String message, Throwable cause) {
    if (!isLoggable(Log.DEBUG)) {
      return;
    }
    log(Log.DEBUG, tagObj, message, cause);
  }

  @Override
  public void fatalFormat(Object tagObj, String format, Object... args) {
    if (!isLoggable(Log.ASSERT)) {
      return;
    }
    String msg = String.format(format, args);
    log(Log.ASSERT, tagObj, msg, null);
  }

  @Override
  public void verboseWithCause(Object tagObj, String message, Throwable cause) {
    if (!isLoggable(Log.VERBOSE)) {
      return;
    }
    log(Log.VERBOSE, tagObj, message, cause);
  }

  @Override
  public boolean isLoggable(int level) {
    // Example with level INFO (4): isLoggable(Log.DEBUG = 3) is false and isLoggable(Log.WARN = 5)
    // is true, while setEnabled(false) makes every level false.
    return this.level <= level && isEnabled();
  }

  public int getLevel() {
    return level;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void warnFormat(Object tagObj, String format, Object... args) {
    if (!isLoggable(Log.WARN)) {
      return;
    }
    String msg = String.format(format, args);
    log(Log.WARN, tagObj, msg, null);
  }

  public void errorThrowable(Object tagObj, Throwable throwable) {
    if (!isLoggable(Log.ERROR)) {
      return;
    }
    // Unlike the other throwable-only methods, this one passes an empty message.
    log(Log.ERROR, tagObj, "", throwable);
  }

  public void fatalTagged(Object tagObj, String message) {
    if (!isLoggable(Log.ASSERT)) {
      return;
    }
    log(Log.ASSERT, tagObj, message, null);
  }

  public void fatalWithCause(Object tagObj, String message, Throwable cause) {
    if (!isLoggable(Log.ASSERT)) {
      return;
    }
    log(Log.ASSERT, tagObj, message, cause);
  }

  /**
   * Writes out what is queued and stops taking records.
   */
  public void shutdown() {
    // Flushing comes before disabling, so records already queued are written and only later
    // level-checked calls are dropped.
    writer.flushBlocking();
    setEnabled(false);
  }
}
