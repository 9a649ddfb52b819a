package app.resources2;

/**
 * Pairs two int arrays with index fields: the FlowLayout_ fields run 0 to 3 and the SwipeLayout_
 * fields 0 to 7, matching the lengths of the arrays of the same prefix, so FlowLayout_lineSpacing,
 * 2, selects the third FlowLayout element.
 */
public abstract class StyleableRes {

    public static int FlowLayout_horizontalSpacing = 0;

    public static int FlowLayout_itemSpacing = 1;

    public static int FlowLayout_lineSpacing = 2;

    public static int FlowLayout_verticalSpacing = 3;

    public static int[] FlowLayout = {2130969400, 2130969513, 2130969633, 2130970620};

    public static int SwipeLayout_bring_to_clamp = 0;

    public static int SwipeLayout_clamp = 1;

    public static int SwipeLayout_gravity = 2;

    public static int SwipeLayout_left_swipe_enabled = 3;

    public static int SwipeLayout_right_swipe_enabled = 4;

    public static int SwipeLayout_sticky = 5;

    public static int SwipeLayout_sticky_sensitivity = 6;

    public static int SwipeLayout_swipe_enabled = 7;

    /**
     * Eight values, one for each SwipeLayout_ index; inserting or reordering elements would shift
     * every index after that point.
     */
    public static int[] SwipeLayout = {2130968734, 2130968968, 2130969376, 2130969626, 2130969994, 2130970264, 2130970266, 2130970303};
}
