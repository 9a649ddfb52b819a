/*
 * One integer identifier in a non-final static field, so readers get its current value.
 */
package app.eldalin;

public abstract class EldaLinIdRes {
    public static int container = 0x7f0a025d;
}
