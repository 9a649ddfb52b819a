/*
 * Describes three styleable attribute sets, FilterView, MaterialEditText and UiV2StepperView, each
 * an int array of attribute ids. Each set has int index fields pointing into its array. An index
 * field named Set_attr gives the position of attr in the array Set, so a value read from obtained
 * attributes at that index belongs to that attribute. Index fields with no initializer default to
 * 0, the first slot.
 */
package app.resources13;

public abstract class StyleableResources {
    /**
     * Without an initializer Java sets this to 0, which points at FilterView[0].
     */
    public static int FilterView_icon;

    public static int FilterView_title = 1;

    /**
     * Defaults to 0, the first entry of MaterialEditText; the indices that follow run 1 to 33
     * without gaps.
     */
    public static int MaterialEditText_met_accentTypeface;

    public static int MaterialEditText_met_autoValidate = 1;

    public static int MaterialEditText_met_baseColor = 2;

    public static int MaterialEditText_met_bottomTextSize = 3;

    public static int MaterialEditText_met_checkCharactersCountAtBeginning = 4;

    public static int MaterialEditText_met_clearButton = 5;

    public static int MaterialEditText_met_errorColor = 6;

    public static int MaterialEditText_met_floatingLabel = 7;

    public static int MaterialEditText_met_floatingLabelAlwaysShown = 8;

    public static int MaterialEditText_met_floatingLabelAnimating = 9;

    public static int MaterialEditText_met_floatingLabelPadding = 10;

    public static int MaterialEditText_met_floatingLabelText = 11;

    public static int MaterialEditText_met_floatingLabelTextColor = 12;

    public static int MaterialEditText_met_floatingLabelTextSize = 13;

    public static int MaterialEditText_met_helperText = 14;

    public static int MaterialEditText_met_helperTextAlwaysShown = 15;

    public static int MaterialEditText_met_helperTextColor = 16;

    public static int MaterialEditText_met_helperTextSize = 17;

    public static int MaterialEditText_met_hideUnderline = 18;

    public static int MaterialEditText_met_iconLeft = 19;

    public static int MaterialEditText_met_iconPadding = 20;

    public static int MaterialEditText_met_iconRight = 21;

    public static int MaterialEditText_met_maxCharacters = 22;

    public static int MaterialEditText_met_minBottomTextLines = 23;

    public static int MaterialEditText_met_minCharacters = 24;

    public static int MaterialEditText_met_primaryColor = 25;

    public static int MaterialEditText_met_singleLineEllipsis = 26;

    public static int MaterialEditText_met_textColor = 27;

    public static int MaterialEditText_met_textColorHint = 28;

    public static int MaterialEditText_met_typeface = 29;

    public static int MaterialEditText_met_underlineColor = 30;

    public static int MaterialEditText_met_underlineDisableStateWithDotted = 31;

    public static int MaterialEditText_met_underlineExtraSpacing = 32;

    public static int MaterialEditText_met_validateOnFocusLost = 33;

    /**
     * Defaults to 0 like the other index fields without initializers.
     */
    public static int UiV2StepperView_stepsCount;

    public static int UiV2StepperView_ui_selectedStepColor = 1;

    public static int UiV2StepperView_ui_stepColor = 2;

    /**
     * Holds two ids, matching indices 0 and 1 above; reordering the array without updating those
     * index fields would make each index read another attribute.
     */
    public static int[] FilterView = {2130969402, 2130970474};

    /**
     * Holds thirty-four ascending, consecutive ids for indices 0 through 33, from
     * met_accentTypeface to met_validateOnFocusLost.
     */
    public static int[] MaterialEditText = {2130969760, 2130969761, 2130969762, 2130969763, 2130969764, 2130969765, 2130969766, 2130969767, 2130969768, 2130969769, 2130969770, 2130969771, 2130969772, 2130969773, 2130969774, 2130969775, 2130969776, 2130969777, 2130969778, 2130969779, 2130969780, 2130969781, 2130969782, 2130969783, 2130969784, 2130969785, 2130969786, 2130969787, 2130969788, 2130969789, 2130969790, 2130969791, 2130969792, 2130969793};

    /**
     * Holds three ids for stepsCount, ui_selectedStepColor and ui_stepColor at positions 0, 1 and
     * 2; these ids are not consecutive.
     */
    public static int[] UiV2StepperView = {2130970263, 2130970600, 2130970602};
}
