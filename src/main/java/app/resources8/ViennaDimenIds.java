/*
 * Declares dimension ids as non-final public static ints, so callers read them at run time and any
 * code may reassign them. Chart bar ids come first at 2131165314 to 2131165317; after a jump of
 * 813, the rest rise by one from 2131166130 to 2131166204 across cell selector, text field, border
 * radius, border width, layout size and screen-edge entries.
 */
package app.resources8;

/**
 * Abstract, so it holds no instances; everything is read statically as ViennaDimenIds.name.
 */
public abstract class ViennaDimenIds {
    /**
     * Four chart bar ids, 2131165314 through 2131165317, set apart from the main run below.
     */
    public static int chartBarComponentHeight = 2131165314;
    public static int chartBarItemMaxHeight = 2131165315;
    public static int chartBarItemPadding = 2131165316;
    public static int chartBarItemWidth = 2131165317;
    /**
     * Main run starts here: each id is the previous plus one, 75 fields up to
     * vienna_screen_edge_offset at 2131166204.
     */
    public static int viennaGroupCellSelector_descriptionPaddingTop = 2131166130;
    public static int viennaGroupCellSelector_iconContainerBorderWidth = 2131166131;
    public static int viennaGroupCellSelector_iconSize = 2131166132;
    public static int viennaGroupCellSelector_itemPaddingTopBottom = 2131166133;
    /**
     * Nine text field ids, 2131166134 through 2131166142, from the focused underline height to
     * vertical spacing.
     */
    public static int viennaTextField_focused_inputUnderlineHeight = 2131166134;
    public static int viennaTextField_iconOffsetStartEnd = 2131166135;
    public static int viennaTextField_iconSize = 2131166136;
    public static int viennaTextField_inputUnderlineHeight = 2131166137;
    public static int viennaTextField_minHeight = 2131166138;
    public static int viennaTextField_offsetFromInputToUnderline = 2131166139;
    public static int viennaTextField_paddingBottom = 2131166140;
    public static int viennaTextField_paddingTop = 2131166141;
    public static int viennaTextField_verticalSpacing = 2131166142;
    /**
     * Radius suffixes run l, m, s, xl, xxl by name, so ids 2131166143 to 2131166147 do not rank
     * sizes: s (2131166145) is higher than l (2131166143).
     */
    public static int vienna_border_radius_l = 2131166143;
    public static int vienna_border_radius_m = 2131166144;
    public static int vienna_border_radius_s = 2131166145;
    public static int vienna_border_radius_xl = 2131166146;
    public static int vienna_border_radius_xxl = 2131166147;
    /**
     * Border widths use the same name order, 2131166148 to 2131166152.
     */
    public static int vienna_border_width_l = 2131166148;
    public static int vienna_border_width_m = 2131166149;
    public static int vienna_border_width_s = 2131166150;
    public static int vienna_border_width_xl = 2131166151;
    public static int vienna_border_width_xxl = 2131166152;
    /**
     * 51 layout size ids, 2131166153 to 2131166203, sorted as text, not by number: s1 is
     * 2131166154, then s10 to s19, and only then s2 at 2131166165.
     */
    public static int vienna_layout_size_s0_5 = 2131166153;
    public static int vienna_layout_size_s1 = 2131166154;
    public static int vienna_layout_size_s10 = 2131166155;
    public static int vienna_layout_size_s11 = 2131166156;
    public static int vienna_layout_size_s12 = 2131166157;
    public static int vienna_layout_size_s13 = 2131166158;
    public static int vienna_layout_size_s14 = 2131166159;
    public static int vienna_layout_size_s15 = 2131166160;
    public static int vienna_layout_size_s16 = 2131166161;
    public static int vienna_layout_size_s17 = 2131166162;
    public static int vienna_layout_size_s18 = 2131166163;
    public static int vienna_layout_size_s19 = 2131166164;
    public static int vienna_layout_size_s2 = 2131166165;
    public static int vienna_layout_size_s20 = 2131166166;
    public static int vienna_layout_size_s21 = 2131166167;
    public static int vienna_layout_size_s22 = 2131166168;
    public static int vienna_layout_size_s23 = 2131166169;
    public static int vienna_layout_size_s24 = 2131166170;
    public static int vienna_layout_size_s25 = 2131166171;
    public static int vienna_layout_size_s26 = 2131166172;
    public static int vienna_layout_size_s27 = 2131166173;
    public static int vienna_layout_size_s28 = 2131166174;
    public static int vienna_layout_size_s29 = 2131166175;
    public static int vienna_layout_size_s3 = 2131166176;
    public static int vienna_layout_size_s30 = 2131166177;
    public static int vienna_layout_size_s31 = 2131166178;
    public static int vienna_layout_size_s32 = 2131166179;
    public static int vienna_layout_size_s33 = 2131166180;
    public static int vienna_layout_size_s34 = 2131166181;
    public static int vienna_layout_size_s35 = 2131166182;
    public static int vienna_layout_size_s36 = 2131166183;
    public static int vienna_layout_size_s37 = 2131166184;
    public static int vienna_layout_size_s38 = 2131166185;
    public static int vienna_layout_size_s39 = 2131166186;
    public static int vienna_layout_size_s4 = 2131166187;
    public static int vienna_layout_size_s40 = 2131166188;
    public static int vienna_layout_size_s41 = 2131166189;
    public static int vienna_layout_size_s42 = 2131166190;
    public static int vienna_layout_size_s43 = 2131166191;
    public static int vienna_layout_size_s44 = 2131166192;
    public static int vienna_layout_size_s45 = 2131166193;
    public static int vienna_layout_size_s46 = 2131166194;
    public static int vienna_layout_size_s47 = 2131166195;
    public static int vienna_layout_size_s48 = 2131166196;
    public static int vienna_layout_size_s49 = 2131166197;
    /**
     * Because of text order, s5 (2131166198) sits after s49 and s50 comes next; no formula maps
     * the size number to its id.
     */
    public static int vienna_layout_size_s5 = 2131166198;
    public static int vienna_layout_size_s50 = 2131166199;
    public static int vienna_layout_size_s6 = 2131166200;
    public static int vienna_layout_size_s7 = 2131166201;
    public static int vienna_layout_size_s8 = 2131166202;
    /**
     * s9 closes the run at 2131166203, higher than s50's 2131166199.
     */
    public static int vienna_layout_size_s9 = 2131166203;
    /**
     * Last and highest id here, 2131166204.
     */
    public static int vienna_screen_edge_offset = 2131166204;

    /**
     * Empty; callable only from a subclass since the class is abstract.
     */
    public ViennaDimenIds() {
    }
}
