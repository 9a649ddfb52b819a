/*
 * Sends tagged log messages to every logger in the shared registry, filtered by a registry-wide
 * minimum level, and lets callers add or remove file-backed loggers while the program runs. The
 * static level methods read LoggerRegistry.minLevel and the registry's logger list on every call.
 * A file logger added by enableFileLogger therefore receives messages from the next call on.
 * fileLoggers remembers which file loggers were registered here, keyed by name and directory
 * joined with a slash, so that disableFileLogger can find the same instance and take it out of the
 * registry again.
 */
package com.dorrarex.whocalls.internals;

import app.logging4.LogLevel;
import app.logging4.LoggerRegistry;
import app.logging4.NativeFileLogger;
import text.StringConcat;
import util.CommonUtils;

import android.annotation.SuppressLint;

import com.dorrarex.components.logger.AppLogger;
import com.dorrarex.components.utils.annotations.NotObfuscated;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

@SuppressLint("LoggerConditional")
@NotObfuscated
public final class WLog {
    /**
     * A concurrent map, so that enable and disable calls from different threads never register two
     * loggers under one key; putIfAbsent is what makes enabling atomic.
     */
    private static final ConcurrentHashMap<String, NativeFileLogger> fileLoggers = new ConcurrentHashMap<>();

    // Each level forwards to every registered logger once the minimum level allows it.
    public static void d(final String tag, final String message) {
        // A message goes out only when the registry minimum's value is at or below this level's
        // value, so raising the minimum silences every level whose value lies below it.
        if (LoggerRegistry.minLevel.value <= LogLevel.DEBUG.value) {
            // Iterating a CopyOnWriteArrayList walks a snapshot, so loggers enabled or disabled
            // during the loop neither throw ConcurrentModificationException nor change this
            // message's recipients.
            for (AppLogger logger : (CopyOnWriteArrayList<AppLogger>) LoggerRegistry.loggers) {
                logger.debug(tag, message);
            }
        }
    }

    public static void e(final String tag, final String message) {
        if (LoggerRegistry.minLevel.value <= LogLevel.ERROR.value) {
            for (AppLogger logger : (CopyOnWriteArrayList<AppLogger>) LoggerRegistry.loggers) {
                logger.error(tag, message);
            }
        }
    }

    public static void i(final String tag, final String message) {
        if (LoggerRegistry.minLevel.value <= LogLevel.INFO.value) {
            for (AppLogger logger : (CopyOnWriteArrayList<AppLogger>) LoggerRegistry.loggers) {
                logger.info(tag, message);
            }
        }
    }

    public static void v(final String tag, final String message) {
        if (LoggerRegistry.minLevel.value <= LogLevel.VERBOSE.value) {
            for (AppLogger logger : (CopyOnWriteArrayList<AppLogger>) LoggerRegistry.loggers) {
                logger.verbose(tag, message);
            }
        }
    }

    public static void w(final String tag, final String message) {
        if (LoggerRegistry.minLevel.value <= LogLevel.WARN.value) {
            for (AppLogger logger : (CopyOnWriteArrayList<AppLogger>) LoggerRegistry.loggers) {
                logger.warn(tag, message);
            }
        }
    }

    /**
     * Rebuilds the same "name/directory" key used by enableFileLogger, takes that exact instance
     * out of the registry and then forgets it; a pair that was never enabled, or is already
     * disabled, raises IllegalArgumentException.
     */
    public void disableFileLogger(final String logFileName, final String logFileDirectory) {
        final String key = StringConcat.concat(logFileName, "/", logFileDirectory);
        final NativeFileLogger fileLogger = fileLoggers.get(key);
        if (fileLogger != null) {
            LoggerRegistry.loggers.remove(fileLogger);
            fileLoggers.remove(key);
        } else {
            throw new IllegalArgumentException(
                CommonUtils.concat("The file logger '", logFileName, "/", logFileDirectory, "' was not enabled.")
            );
        }
    }

    public void enableFileLogger(final String logFileName, final String logFileDirectory) {
        final File logFile = new File(logFileName, logFileDirectory);
        final NativeFileLogger logger = new NativeFileLogger(logFile);
        // Only the first caller for a given name and directory gets null back and registers its
        // logger; any later call with the same pair fails below and leaves the registered logger
        // unchanged.
        final NativeFileLogger prevLogger = fileLoggers.putIfAbsent(
            logFileName + "/" + logFileDirectory, logger
        );
        if (prevLogger == null) {
            // addIfAbsent keeps a single entry for this instance in the registry.
            LoggerRegistry.loggers.addIfAbsent(logger);
        } else {
            throw new IllegalArgumentException(
                CommonUtils.concat("The file logger '", logFileName, "/", logFileDirectory, "' was already enabled.")
            );
        }
    }
}
