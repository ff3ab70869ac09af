/*
 * Logging contract with debug, info and error levels keyed by tag.
 */
package app.log;

public interface Logger {
    void logDebug(String tag, String msg);

    void logInfo(String tag, String msg);

    void logError(String tag, String msg, Exception e);
}
