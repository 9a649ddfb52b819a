/*
 * Holds integer resource ids for the camera-permission-denied dialog's title, subtitle and its
 * positive and negative action labels.
 */
package app.permissionui.di;

public abstract class PermissionUiResources {
    public static int permissionui_camera_permission_denied_dialog_negative_action = 2132024881;
    public static int permissionui_camera_permission_denied_dialog_positive_action = 2132024882;
    public static int permissionui_camera_permission_denied_dialog_subtitle = 2132024883;
    public static int permissionui_camera_permission_denied_dialog_title = 2132024884;
}
