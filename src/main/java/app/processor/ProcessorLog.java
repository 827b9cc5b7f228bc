/*
 * Prints tagged log lines: errors to standard error as tag|text, and debug lines to standard
 * output while DEBUG is true.
 */
package app.processor;

public class ProcessorLog {

    private final static boolean DEBUG = true;


    public static void logError(String tag, String text) {
        System.err.println(tag + "|" + text);
    }

    public static void logDebug(String tag, String text) {
        if (DEBUG) {
            System.out.println(tag + "(debug)|" + text);
        }

    }


}
