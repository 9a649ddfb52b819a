/*
 * Holds one public static int, tordefen_caller_id_setup, which is not final and so can be
 * reassigned at run time.
 */
package app.core.flags;

public abstract class CallerIdStrings {
    public static int tordefen_caller_id_setup = 2131951641;
}
