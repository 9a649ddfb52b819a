/*
 * Holds a flat table of named int values as public static fields, read by name as AttrIds.x, with
 * no methods and no instance state. Because the fields are not final they are not constant
 * expressions, so callers read the current value at run time and cannot use them as switch case
 * labels or annotation arguments. Any assignment made anywhere replaces the value seen by every
 * later reader. Fields sit in name groups whose numbers often rise in steps of one, but the order
 * in the file does not follow numeric order.
 */
package app.resource.ids;

public abstract class AttrIds {
    /**
     * bring_to_clamp and clamp are not neighbours in value: 2130968734 and 2130968968 differ by
     * 234, so no arithmetic link between them can be assumed.
     */
    public static int bring_to_clamp = 2130968734;
    public static int clamp = 2130968968;
    /**
     * The 26 rsb_ fields form one unbroken run, from rsb_anim_duration at 2130970001 to
     * rsb_track_size at 2130970026, rising in the same order as the names here; a new rsb_ name
     * given a number inside that run would take a value already in use.
     */
    public static int rsb_anim_duration = 2130970001;
    public static int rsb_auto_adjust_section_mark = 2130970002;
    public static int rsb_is_float_type = 2130970003;
    public static int rsb_max = 2130970004;
    public static int rsb_min = 2130970005;
    public static int rsb_progress = 2130970006;
    public static int rsb_second_track_color = 2130970007;
    public static int rsb_second_track_size = 2130970008;
    public static int rsb_section_count = 2130970009;
    public static int rsb_section_text_color = 2130970010;
    public static int rsb_section_text_interval = 2130970011;
    public static int rsb_section_text_position = 2130970012;
    public static int rsb_section_text_size = 2130970013;
    public static int rsb_seek_by_section = 2130970014;
    public static int rsb_show_progress_in_float = 2130970015;
    public static int rsb_show_section_mark = 2130970016;
    public static int rsb_show_section_text = 2130970017;
    public static int rsb_show_thumb_text = 2130970018;
    public static int rsb_thumb_color = 2130970019;
    public static int rsb_thumb_radius = 2130970020;
    public static int rsb_thumb_radius_on_dragging = 2130970021;
    public static int rsb_thumb_text_color = 2130970022;
    public static int rsb_thumb_text_size = 2130970023;
    public static int rsb_touch_to_seek = 2130970024;
    public static int rsb_track_color = 2130970025;
    public static int rsb_track_size = 2130970026;
    /**
     * Each icon field is followed by its Tint partner one higher: activePageIcon 2130968616 and
     * activePageIconTint 2130968617, inactivePageIcon 2130969448 and inactivePageIconTint
     * 2130969449.
     */
    public static int activePageIcon = 2130968616;
    public static int activePageIconTint = 2130968617;
    public static int inactivePageIcon = 2130969448;
    public static int inactivePageIconTint = 2130969449;
    /**
     * forBanners, spaceBetweenIcons and startText share no run: their values are 2130969363,
     * 2130970153 and 2130970232.
     */
    public static int forBanners = 2130969363;
    public static int spaceBetweenIcons = 2130970153;
    public static int startText = 2130970232;
    /**
     * The 20 tp_ fields run without gaps from tp_arrowMarginEnd at 2130970521 to tp_text_info at
     * 2130970540 in listed order, with the tp_ed_ names inside that same run from tp_ed_arrow_btn
     * at 2130970524 to tp_ed_text_info at 2130970537.
     */
    public static int tp_arrowMarginEnd = 2130970521;
    public static int tp_bind_to = 2130970522;
    public static int tp_collapsed_btn = 2130970523;
    public static int tp_ed_arrow_btn = 2130970524;
    public static int tp_ed_baseColor = 2130970525;
    public static int tp_ed_btn_color = 2130970526;
    public static int tp_ed_collapsed_btn = 2130970527;
    public static int tp_ed_expanded_btn = 2130970528;
    public static int tp_ed_hint = 2130970529;
    public static int tp_ed_hint_background = 2130970530;
    public static int tp_ed_icon = 2130970531;
    public static int tp_ed_label_always_shown = 2130970532;
    public static int tp_ed_label_color = 2130970533;
    public static int tp_ed_label_text = 2130970534;
    public static int tp_ed_primaryColor = 2130970535;
    public static int tp_ed_textColor = 2130970536;
    public static int tp_ed_text_info = 2130970537;
    public static int tp_expanded_btn = 2130970538;
    public static int tp_text_footer = 2130970539;
    public static int tp_text_info = 2130970540;
    /**
     * The three style fields come first in the file, but their numbers pair with the size fields
     * below: currencyStyle 2130969121 sits next to currency_size 2130969122, fractionStyle
     * 2130969367 next to fraction_digits and fraction_size at 2130969368 and 2130969369, and
     * integerStyle 2130969468 next to integer_size 2130969469.
     */
    public static int currencyStyle = 2130969121;
    public static int fractionStyle = 2130969367;
    public static int integerStyle = 2130969468;
    public static int currency_size = 2130969122;
    public static int fraction_digits = 2130969368;
    public static int fraction_size = 2130969369;
    public static int integer_size = 2130969469;
    /**
     * These three stand alone at 2130969163, 2130969313 and 2130969446, with no shared run.
     */
    public static int deny_landline_numbers = 2130969163;
    public static int fixed_russian_prefix = 2130969313;
    public static int immediate_length_validation = 2130969446;
    /**
     * The two pet_ fields are adjacent, 2130969920 and 2130969921.
     */
    public static int pet_asterisks = 2130969920;
    public static int pet_pay_mobile = 2130969921;
    /**
     * The seven edta_ fields run from 2130969217 to 2130969223 in listed order.
     */
    public static int edta_backgroundColor = 2130969217;
    public static int edta_errorTextColor = 2130969218;
    public static int edta_hintColor = 2130969219;
    public static int edta_label = 2130969220;
    public static int edta_required = 2130969221;
    public static int edta_textColor = 2130969222;
    public static int edta_textSize = 2130969223;
    /**
     * The ui_ fields below are not in numeric order: ui_notificationMode is 2130970593, yet
     * ui_amountTextViewStyle three lines later is 2130970580, so sorting or range checks must use
     * the values and not the file position.
     */
    public static int ui_notificationMode = 2130970593;
    public static int ui_selectMode = 2130970599;
    public static int ui_themeMode = 2130970606;
    public static int ui_amountTextViewStyle = 2130970580;
    public static int ui_backgroundColor = 2130970582;
    public static int ui_color = 2130970586;
    public static int ui_currencyColor = 2130970587;
    public static int ui_textColor = 2130970605;
    public static int ui_amountEditTextStyle = 2130970579;
    public static int ui_button_visibility = 2130970585;
    public static int ui_pickerTitle = 2130970596;
    public static int ui_marginEndOfLastChip = 2130970590;
    public static int ui_marginStartOfFirstChip = 2130970591;
    public static int ui_selectedStepColor = 2130970600;
    public static int ui_spaceBetweenChips = 2130970601;
    public static int ui_stepColor = 2130970602;
    public static int ui_sumLabel = 2130970603;
    public static int ui_termLabel = 2130970604;
    /**
     * gravity sits among the ui_ names, but its value 2130969376 lies far outside the ui_ numbers,
     * which span 2130970579 to 2130970608 in this class.
     */
    public static int gravity = 2130969376;
    public static int ui_icon = 2130970588;
    public static int ui_message = 2130970592;
    public static int ui_overrideAspectRatio = 2130970594;
    public static int ui_overrideCornerRadius = 2130970595;
    public static int ui_background = 2130970581;
    public static int ui_buttonSelector = 2130970583;
    public static int ui_buttonText = 2130970584;
    public static int ui_itemPickerBackgroundColor = 2130970589;
    public static int ui_titleText = 2130970607;
    public static int ui_titleTextStyle = 2130970608;
    /**
     * stepsCount, at 2130970263, likewise lies outside the ui_ range although it is listed between
     * ui_ fields.
     */
    public static int stepsCount = 2130970263;
    public static int ui_segmentButtonColor = 2130970597;
    public static int ui_segmentButtonTextColor = 2130970598;
    /**
     * The five loancalculation_ fields run from 2130969657 to 2130969661 in listed order.
     */
    public static int loancalculation_amountDescription = 2130969657;
    public static int loancalculation_amountDescriptionColor = 2130969658;
    public static int loancalculation_amountLabel = 2130969659;
    public static int loancalculation_edit_img = 2130969660;
    public static int loancalculation_termLabel = 2130969661;
    /**
     * The 34 met_ fields form one unbroken run, from met_accentTypeface at 2130969760 to
     * met_validateOnFocusLost at 2130969793, in listed order.
     */
    public static int met_accentTypeface = 2130969760;
    public static int met_autoValidate = 2130969761;
    public static int met_baseColor = 2130969762;
    public static int met_bottomTextSize = 2130969763;
    public static int met_checkCharactersCountAtBeginning = 2130969764;
    public static int met_clearButton = 2130969765;
    public static int met_errorColor = 2130969766;
    public static int met_floatingLabel = 2130969767;
    public static int met_floatingLabelAlwaysShown = 2130969768;
    public static int met_floatingLabelAnimating = 2130969769;
    public static int met_floatingLabelPadding = 2130969770;
    public static int met_floatingLabelText = 2130969771;
    public static int met_floatingLabelTextColor = 2130969772;
    public static int met_floatingLabelTextSize = 2130969773;
    public static int met_helperText = 2130969774;
    public static int met_helperTextAlwaysShown = 2130969775;
    public static int met_helperTextColor = 2130969776;
    public static int met_helperTextSize = 2130969777;
    public static int met_hideUnderline = 2130969778;
    public static int met_iconLeft = 2130969779;
    public static int met_iconPadding = 2130969780;
    public static int met_iconRight = 2130969781;
    public static int met_maxCharacters = 2130969782;
    public static int met_minBottomTextLines = 2130969783;
    public static int met_minCharacters = 2130969784;
    public static int met_primaryColor = 2130969785;
    public static int met_singleLineEllipsis = 2130969786;
    public static int met_textColor = 2130969787;
    public static int met_textColorHint = 2130969788;
    public static int met_typeface = 2130969789;
    public static int met_underlineColor = 2130969790;
    public static int met_underlineDisableStateWithDotted = 2130969791;
    public static int met_underlineExtraSpacing = 2130969792;
    public static int met_validateOnFocusLost = 2130969793;
    /**
     * The three pplv_ fields run from 2130969945 to 2130969947.
     */
    public static int pplv_empty_view_subtitle = 2130969945;
    public static int pplv_empty_view_title = 2130969946;
    public static int pplv_image_error_placeholder = 2130969947;
    /**
     * sticky and sticky_sensitivity are 2130970264 and 2130970266, so they are not one step apart;
     * 2130970265 belongs to no field in this class.
     */
    public static int sticky = 2130970264;
    public static int sticky_sensitivity = 2130970266;
    /**
     * The three swipe flags share no run: 2130969626, 2130969994 and 2130970303.
     */
    public static int left_swipe_enabled = 2130969626;
    public static int right_swipe_enabled = 2130969994;
    public static int swipe_enabled = 2130970303;
    /**
     * sign_mode closes the list at 2130970123, a value that falls between the rsb_ run and
     * spaceBetweenIcons rather than after the last group.
     */
    public static int sign_mode = 2130970123;
}
