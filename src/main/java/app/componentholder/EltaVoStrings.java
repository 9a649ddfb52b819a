/*
 * Sixteen public static int fields named after text entries, each with a distinct hex value;
 * lacking final, any can be reassigned at run time. The abstract class declares nothing but these
 * fields.
 */
package app.componentholder;

public abstract class EltaVoStrings {
    public static int eltavo_camerascreen_done = 0x7f141db4;

    public static int eltavo_camerascreen_retake = 0x7f141db5;

    public static int eltavo_camerascreen_title_main = 0x7f141db6;

    public static int eltavo_camerascreen_title_registration = 0x7f141db7;

    public static int eltavo_close = 0x7f141db8;

    public static int eltavo_description = 0x7f141db9;

    public static int eltavo_enable_camera = 0x7f141dba;

    public static int eltavo_front_page_verifier_accept_button = 0x7f141dbb;

    public static int eltavo_front_page_verifier_header = 0x7f141dbc;

    public static int eltavo_header = 0x7f141dbd;

    public static int eltavo_message_error = 0x7f141dbe;

    public static int eltavo_message_fail = 0x7f141dbf;

    public static int eltavo_registration_page_verifier_description = 0x7f141dc0;

    public static int eltavo_registration_page_verifier_header = 0x7f141dc1;

    public static int eltavo_repeat = 0x7f141dc2;

    public static int eltavo_upload_header = 0x7f141dc3;
}
