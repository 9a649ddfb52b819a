/*
 * Holds a shared copy-on-write list of loggers and a volatile minimum level that starts at
 * VERBOSE.
 */
package app.logging4;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class LoggerRegistry {
	public static final CopyOnWriteArrayList loggers = new CopyOnWriteArrayList();
	public static volatile LogLevel minLevel = LogLevel.VERBOSE;
}
