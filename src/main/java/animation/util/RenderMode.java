/*
 * Lists four rendering strategies; their ordinals 0 to 3 index RenderModeSwitchMap.
 */
package animation.util;

public enum RenderMode {

    DIRECT,
    SAVE_LAYER,
    BITMAP,
    RENDER_NODE;
}
