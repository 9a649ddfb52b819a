/*
 * Holds integer resource identifiers for the coordinator layout's attributes, such as anchors,
 * keylines, behaviors, inset edges and the status bar background, so code can refer to them by
 * name.
 */
package coordinatorlayout.res;

public abstract class AttrIds {
    public static int coordinatorLayoutStyle = 0x7f04020c;
    public static int keylines = 0x7f0403b6;
    public static int layout_anchor = 0x7f0403c8;
    public static int layout_anchorGravity = 0x7f0403c9;
    public static int layout_behavior = 0x7f0403ca;
    public static int layout_dodgeInsetEdges = 0x7f0403fb;
    public static int layout_insetEdge = 0x7f040408;
    public static int layout_keyline = 0x7f040409;
    public static int statusBarBackground = 0x7f040682;
}
