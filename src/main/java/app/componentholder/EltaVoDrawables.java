/*
 * Three public static int fields; none is final, so each can be reassigned at run time.
 */
package app.componentholder;

public abstract class EltaVoDrawables {
    public static int eltavo_photoframe_main = 0x7f0803fc;

    public static int eltavo_photoframe_registration = 0x7f0803fd;

    public static int eltavo_snapshot_button = 0x7f0803fe;
}
