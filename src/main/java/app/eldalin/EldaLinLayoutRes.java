/*
 * A single non-final static integer identifier, held in an abstract class that has no instances
 * here.
 */
package app.eldalin;

public abstract class EldaLinLayoutRes {

    public static int promotion_settings_activity = 0x7f0d02a1;
}
