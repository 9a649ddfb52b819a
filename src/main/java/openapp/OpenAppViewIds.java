/*
 * Mutable static integer ids for five views of the open-app screen, including its button and title
 * and subtitle text views.
 */
package openapp;

public abstract class OpenAppViewIds {
    public static int dragger = 2131362601;
    public static int openAppButton = 2131363413;
    public static int openAppSubtitleTextView = 2131363414;
    public static int openAppTitleTextView = 2131363415;
    public static int openAppViennaSquircle = 2131363416;
}
