/*
 * Mutable static integer ids for three open-app text strings.
 */
package openapp;

public abstract class OpenAppStringIds {
    public static int openapp_available_at_app = 2132023517;
    public static int openapp_go_to = 2132023518;
    public static int openapp_install_app = 2132023519;
}
