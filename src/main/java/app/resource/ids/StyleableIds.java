/*
 * Describes each custom view's attribute set as an int array of attribute ids, paired with int
 * fields that give the position of each attribute inside that array. A reader picks the array for
 * a view, then uses an index such as UiRectButton_ui_titleText (1) to take the element at that
 * position, here 2130970607 from UiRectButton. Each index field is meant only for the array of the
 * view it is named after, and one view's indices run from 0 to its array length minus one. All
 * fields are mutable statics, so reassigning an index or replacing an array changes every later
 * lookup.
 */
package app.resource.ids;

// Styleable attribute arrays of the UI views and the indices of each attribute within its array.
public abstract class StyleableIds {
    /**
     * No initializer, so Java gives it the default 0, which selects the first element of
     * MaterialEditText, 2130969760; every index field here without an initializer is likewise 0
     * and names the first slot of its view's array.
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
    /**
     * The MaterialEditText indices run 0 to 33 without gaps, matching the 34 elements of the
     * MaterialEditText array; index 33 selects its last value, 2130969793.
     */
    public static int MaterialEditText_met_validateOnFocusLost = 33;
    /**
     * SwipeLayout indices 0 to 7 pair with the eight values of SwipeLayout; for example
     * SwipeLayout_sticky (5) selects 2130970264.
     */
    public static int SwipeLayout_bring_to_clamp;
    public static int SwipeLayout_clamp = 1;
    public static int SwipeLayout_gravity = 2;
    public static int SwipeLayout_left_swipe_enabled = 3;
    public static int SwipeLayout_right_swipe_enabled = 4;
    public static int SwipeLayout_sticky = 5;
    public static int SwipeLayout_sticky_sensitivity = 6;
    public static int SwipeLayout_swipe_enabled = 7;
    /**
     * A view whose array has one element, as here and for UiBusinessAccountViewPicker,
     * UiLineHorizontal and UiProgressFormView, has a single index field left at 0.
     */
    public static int UiAmountEditText_ui_currencyColor;
    public static int UiAmountEditTextWrapper_edta_backgroundColor;
    public static int UiAmountEditTextWrapper_edta_errorTextColor = 1;
    public static int UiAmountEditTextWrapper_edta_hintColor = 2;
    public static int UiAmountEditTextWrapper_edta_label = 3;
    public static int UiAmountEditTextWrapper_edta_required = 4;
    public static int UiAmountEditTextWrapper_edta_textColor = 5;
    public static int UiAmountEditTextWrapper_edta_textSize = 6;
    /**
     * UiAmountTextView_sign_mode (7) selects UiAmountTextView[7], 2130970123, and
     * UiAmountTextView_startText (8) the last value, 2130970232; the nine indices cover exactly
     * the nine values.
     */
    public static int UiAmountTextView_currencyStyle;
    public static int UiAmountTextView_currency_size = 1;
    public static int UiAmountTextView_fractionStyle = 2;
    public static int UiAmountTextView_fraction_digits = 3;
    public static int UiAmountTextView_fraction_size = 4;
    public static int UiAmountTextView_integerStyle = 5;
    public static int UiAmountTextView_integer_size = 6;
    public static int UiAmountTextView_sign_mode = 7;
    public static int UiAmountTextView_startText = 8;
    public static int UiBankCardImageView_ui_overrideAspectRatio;
    public static int UiBankCardImageView_ui_overrideCornerRadius = 1;
    public static int UiBusinessAccountViewPicker_ui_pickerTitle;
    public static int UiBusinessOpenPelraRaView_ui_sumLabel;
    public static int UiBusinessOpenPelraRaView_ui_termLabel = 1;
    public static int UiChipTabLayout_ui_marginEndOfLastChip;
    public static int UiChipTabLayout_ui_marginStartOfFirstChip = 1;
    public static int UiChipTabLayout_ui_selectMode = 2;
    public static int UiChipTabLayout_ui_spaceBetweenChips = 3;
    public static int UiChipTabLayout_ui_themeMode = 4;
    public static int UiLineHorizontal_ui_color;
    public static int UiLoanCalculationView_loancalculation_amountDescription;
    public static int UiLoanCalculationView_loancalculation_amountDescriptionColor = 1;
    public static int UiLoanCalculationView_loancalculation_amountLabel = 2;
    public static int UiLoanCalculationView_loancalculation_edit_img = 3;
    public static int UiLoanCalculationView_loancalculation_termLabel = 4;
    public static int UiNotificationView_ui_buttonText;
    public static int UiNotificationView_ui_button_visibility = 1;
    public static int UiNotificationView_ui_icon = 2;
    public static int UiNotificationView_ui_message = 3;
    public static int UiNotificationView_ui_notificationMode = 4;
    /**
     * UiPageIndicatorView_activePageIcon is 0 and maps to 2130968616, while
     * UiPageIndicatorView_spaceBetweenIcons (5) maps to 2130970153, the last of its six values.
     */
    public static int UiPageIndicatorView_activePageIcon;
    public static int UiPageIndicatorView_activePageIconTint = 1;
    public static int UiPageIndicatorView_forBanners = 2;
    public static int UiPageIndicatorView_inactivePageIcon = 3;
    public static int UiPageIndicatorView_inactivePageIconTint = 4;
    public static int UiPageIndicatorView_spaceBetweenIcons = 5;
    /**
     * UiPhoneEditText_deny_landline_numbers is 0 and picks 2130969163, while
     * UiPhoneEditText_pet_pay_mobile (4) picks the last value, 2130969921.
     */
    public static int UiPhoneEditText_deny_landline_numbers;
    public static int UiPhoneEditText_fixed_russian_prefix = 1;
    public static int UiPhoneEditText_immediate_length_validation = 2;
    public static int UiPhoneEditText_pet_asterisks = 3;
    public static int UiPhoneEditText_pet_pay_mobile = 4;
    public static int UiProductPropositionsListView_pplv_empty_view_subtitle;
    public static int UiProductPropositionsListView_pplv_empty_view_title = 1;
    public static int UiProductPropositionsListView_pplv_image_error_placeholder = 2;
    public static int UiProgressFormView_ui_backgroundColor;
    /**
     * The UiRangeSeekBar array holds 26 values that rise by one from 2130970001 to 2130970026, so
     * index n maps to 2130970001 plus n; UiRangeSeekBar_rsb_max (3) gives 2130970004 and
     * UiRangeSeekBar_rsb_track_size (25) gives 2130970026.
     */
    public static int UiRangeSeekBar_rsb_anim_duration;
    public static int UiRangeSeekBar_rsb_auto_adjust_section_mark = 1;
    public static int UiRangeSeekBar_rsb_is_float_type = 2;
    public static int UiRangeSeekBar_rsb_max = 3;
    public static int UiRangeSeekBar_rsb_min = 4;
    public static int UiRangeSeekBar_rsb_progress = 5;
    public static int UiRangeSeekBar_rsb_second_track_color = 6;
    public static int UiRangeSeekBar_rsb_second_track_size = 7;
    public static int UiRangeSeekBar_rsb_section_count = 8;
    public static int UiRangeSeekBar_rsb_section_text_color = 9;
    public static int UiRangeSeekBar_rsb_section_text_interval = 10;
    public static int UiRangeSeekBar_rsb_section_text_position = 11;
    public static int UiRangeSeekBar_rsb_section_text_size = 12;
    public static int UiRangeSeekBar_rsb_seek_by_section = 13;
    public static int UiRangeSeekBar_rsb_show_progress_in_float = 14;
    public static int UiRangeSeekBar_rsb_show_section_mark = 15;
    public static int UiRangeSeekBar_rsb_show_section_text = 16;
    public static int UiRangeSeekBar_rsb_show_thumb_text = 17;
    public static int UiRangeSeekBar_rsb_thumb_color = 18;
    public static int UiRangeSeekBar_rsb_thumb_radius = 19;
    public static int UiRangeSeekBar_rsb_thumb_radius_on_dragging = 20;
    public static int UiRangeSeekBar_rsb_thumb_text_color = 21;
    public static int UiRangeSeekBar_rsb_thumb_text_size = 22;
    public static int UiRangeSeekBar_rsb_touch_to_seek = 23;
    public static int UiRangeSeekBar_rsb_track_color = 24;
    public static int UiRangeSeekBar_rsb_track_size = 25;
    public static int UiRectButton_ui_buttonSelector;
    public static int UiRectButton_ui_titleText = 1;
    public static int UiRectButton_ui_titleTextStyle = 2;
    /**
     * UiStepperView_stepsCount is the default 0 and maps to 2130970263; the two indices after it
     * map to 2130970600 and 2130970602.
     */
    public static int UiStepperView_stepsCount;
    public static int UiStepperView_ui_selectedStepColor = 1;
    public static int UiStepperView_ui_stepColor = 2;
    public static int UiTooltipEditText_tp_ed_arrow_btn;
    public static int UiTooltipEditText_tp_ed_baseColor = 1;
    public static int UiTooltipEditText_tp_ed_btn_color = 2;
    public static int UiTooltipEditText_tp_ed_collapsed_btn = 3;
    public static int UiTooltipEditText_tp_ed_expanded_btn = 4;
    public static int UiTooltipEditText_tp_ed_hint = 5;
    public static int UiTooltipEditText_tp_ed_hint_background = 6;
    public static int UiTooltipEditText_tp_ed_icon = 7;
    public static int UiTooltipEditText_tp_ed_label_always_shown = 8;
    public static int UiTooltipEditText_tp_ed_label_color = 9;
    public static int UiTooltipEditText_tp_ed_label_text = 10;
    public static int UiTooltipEditText_tp_ed_primaryColor = 11;
    public static int UiTooltipEditText_tp_ed_textColor = 12;
    public static int UiTooltipEditText_tp_ed_text_info = 13;
    /**
     * UiTooltipView_tp_text_footer (4) selects 2130970539 and UiTooltipView_tp_text_info (5) the
     * last value, 2130970540.
     */
    public static int UiTooltipView_tp_arrowMarginEnd;
    public static int UiTooltipView_tp_bind_to = 1;
    public static int UiTooltipView_tp_collapsed_btn = 2;
    public static int UiTooltipView_tp_expanded_btn = 3;
    public static int UiTooltipView_tp_text_footer = 4;
    public static int UiTooltipView_tp_text_info = 5;
    /**
     * Every array with more than one element lists its values in ascending order, and the index
     * fields are positions in that order; inserting or removing a value shifts every later
     * position, so that view's index fields must be renumbered together with its array, and the
     * array length must stay one more than its highest index.
     */
    public static int[] MaterialEditText = {2130969760, 2130969761, 2130969762, 2130969763, 2130969764, 2130969765,
            2130969766, 2130969767, 2130969768, 2130969769, 2130969770, 2130969771, 2130969772, 2130969773, 2130969774,
            2130969775, 2130969776, 2130969777, 2130969778, 2130969779, 2130969780, 2130969781, 2130969782, 2130969783,
            2130969784, 2130969785, 2130969786, 2130969787, 2130969788, 2130969789, 2130969790, 2130969791, 2130969792,
            2130969793};
    public static int[] SwipeLayout = {2130968734, 2130968968, 2130969376, 2130969626, 2130969994, 2130970264,
            2130970266, 2130970303};
    public static int[] UiAmountEditText = {2130970587};
    public static int[] UiAmountEditTextWrapper = {2130969217, 2130969218, 2130969219, 2130969220, 2130969221,
            2130969222, 2130969223};
    public static int[] UiAmountTextView = {2130969121, 2130969122, 2130969367, 2130969368, 2130969369, 2130969468,
            2130969469, 2130970123, 2130970232};
    public static int[] UiBankCardImageView = {2130970594, 2130970595};
    public static int[] UiBusinessAccountViewPicker = {2130970596};
    public static int[] UiBusinessOpenPelraRaView = {2130970603, 2130970604};
    public static int[] UiChipTabLayout = {2130970590, 2130970591, 2130970599, 2130970601, 2130970606};
    public static int[] UiLineHorizontal = {2130970586};
    /**
     * UiLoanCalculationView holds five consecutive values, 2130969657 to 2130969661, so
     * UiLoanCalculationView_loancalculation_termLabel (4) gives 2130969661.
     */
    public static int[] UiLoanCalculationView = {2130969657, 2130969658, 2130969659, 2130969660, 2130969661};
    public static int[] UiNotificationView = {2130970584, 2130970585, 2130970588, 2130970592, 2130970593};
    public static int[] UiPageIndicatorView = {2130968616, 2130968617, 2130969363, 2130969448, 2130969449, 2130970153};
    public static int[] UiPhoneEditText = {2130969163, 2130969313, 2130969446, 2130969920, 2130969921};
    public static int[] UiProductPropositionsListView = {2130969945, 2130969946, 2130969947};
    public static int[] UiProgressFormView = {2130970582};
    public static int[] UiRangeSeekBar = {2130970001, 2130970002, 2130970003, 2130970004, 2130970005, 2130970006,
            2130970007, 2130970008, 2130970009, 2130970010, 2130970011, 2130970012, 2130970013, 2130970014, 2130970015,
            2130970016, 2130970017, 2130970018, 2130970019, 2130970020, 2130970021, 2130970022, 2130970023, 2130970024,
            2130970025, 2130970026};
    public static int[] UiRectButton = {2130970583, 2130970607, 2130970608};
    public static int[] UiStepperView = {2130970263, 2130970600, 2130970602};
    /**
     * UiTooltipEditText holds 14 consecutive values from 2130970524 to 2130970537, matching
     * indices 0 to 13, while UiTooltipView takes 2130970521 to 2130970523 below that range and
     * 2130970538 to 2130970540 above it, so the two views share no attribute id.
     */
    public static int[] UiTooltipEditText = {2130970524, 2130970525, 2130970526, 2130970527, 2130970528, 2130970529,
            2130970530, 2130970531, 2130970532, 2130970533, 2130970534, 2130970535, 2130970536, 2130970537};
    public static int[] UiTooltipView = {2130970521, 2130970522, 2130970523, 2130970538, 2130970539, 2130970540};
}
