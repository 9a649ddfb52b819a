/*
 * Process-wide on/off flag, off by default, visible across threads.
 */
package norsavia.core;

public abstract class GlobalFlags {

    public static volatile boolean enabled = false;
}
