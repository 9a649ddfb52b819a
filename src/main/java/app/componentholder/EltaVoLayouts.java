/*
 * Six public static int fields under layout-style names; none is final, so any can be reassigned
 * at run time.
 */
package app.componentholder;

public abstract class EltaVoLayouts {
    public static int eltavo_act = 0x7f0d0277;

    public static int eltavo_fmt_camerascreen = 0x7f0d0278;

    public static int eltavo_fmt_chat = 0x7f0d0279;

    public static int eltavo_fmt_single_line_registration = 0x7f0d027a;

    public static int eltavo_fmt_upload = 0x7f0d027b;

    public static int eltavo_fmt_verifier = 0x7f0d027c;
}
