/*
 * Holds, for each styleable widget, the ordered attribute-id array to pass to
 * obtainStyledAttributes, plus the index constants that read each value back from the resulting
 * TypedArray. Widget code first obtains the TypedArray with a table's array and then reads each
 * attribute by that table's Name_attr index. An index has meaning only against the array it
 * belongs to. Fields are declared alphabetically by attribute name while arrays follow id order,
 * so declaration order and index order can differ. Every member is static and non-final.
 */
package app.resources8;

/**
 * Styleable tables of the Vienna widgets, in the form aapt writes them: each int[] lists the attribute
 * ids a widget reads (android attributes first, then the app's own, ascending), and each
 * Name_attr field is the index of that attribute in the Name array, as passed to TypedArray getters.
 * An attribute shared by several widgets has one id everywhere.
 */
public abstract class StyleAttributes {

    /**
     * Twenty-one ids and no framework attribute, so index 0 is the first app attribute;
     * chevronVisible and isCellInputSingleLine come last because their ids lie beyond the run of
     * nineteen cellInput ids.
     */
    public static int[] GarroVoInput = {2130970906, 2130970907, 2130970908, 2130970909, 2130970910, 2130970911, 2130970912, 2130970913, 2130970914, 2130970915, 2130970916, 2130970917, 2130970918, 2130970919, 2130970920, 2130970921, 2130970922, 2130970923, 2130970924, 2130970951, 2130971002};
    /**
     * Index 0 means the first id of GarroVoInput and is valid only against a TypedArray obtained
     * with that array.
     */
    public static int GarroVoInput_cellInputBackgroundColor = 0;
    public static int GarroVoInput_cellInputErrorText = 1;
    public static int GarroVoInput_cellInputErrorTextColor = 2;
    public static int GarroVoInput_cellInputErrorTextStyle = 3;
    public static int GarroVoInput_cellInputErrorUnderlineColor = 4;
    public static int GarroVoInput_cellInputHelperText = 5;
    public static int GarroVoInput_cellInputHelperTextColor = 6;
    public static int GarroVoInput_cellInputHelperTextStyle = 7;
    public static int GarroVoInput_cellInputIconSrc = 8;
    public static int GarroVoInput_cellInputIconTint = 9;
    public static int GarroVoInput_cellInputPlaceholderColor = 10;
    public static int GarroVoInput_cellInputPlaceholderStyle = 11;
    public static int GarroVoInput_cellInputPlaceholderText = 12;
    public static int GarroVoInput_cellInputPressedBackgroundColor = 13;
    public static int GarroVoInput_cellInputPressedIconTint = 14;
    public static int GarroVoInput_cellInputText = 15;
    public static int GarroVoInput_cellInputTextColor = 16;
    public static int GarroVoInput_cellInputTextStyle = 17;
    public static int GarroVoInput_cellInputUnderlineColor = 18;
    /**
     * chevronVisible at 19 sits just past the nineteen cellInput entries at 0 to 18.
     */
    public static int GarroVoInput_chevronVisible = 19;
    /**
     * Index 20 is the last position of a twenty-one-entry array, so valid indices run from 0
     * through 20.
     */
    public static int GarroVoInput_isCellInputSingleLine = 20;

    /**
     * Two framework attributes come first, enabled at position 0 and checked at 1, followed by ten
     * app attributes at 2 to 11.
     */
    public static int[] GarroVoSelectorItem = {android.R.attr.enabled, android.R.attr.checked, 2130970930, 2130970931, 2130970932, 2130970933, 2130970934, 2130970935, 2130970936, 2130970937, 2130970938, 2130970939};
    /**
     * Declared before the enabled field yet set to 1, because fields are alphabetical while
     * indices follow the array: checked reads position 1 and enabled reads position 0.
     */
    public static int GarroVoSelectorItem_android_checked = 1;
    public static int GarroVoSelectorItem_android_enabled = 0;
    public static int GarroVoSelectorItem_cellSelectorBackgroundColor = 2;
    public static int GarroVoSelectorItem_cellSelectorDisabledTextColor = 3;
    public static int GarroVoSelectorItem_cellSelectorPressedBackgroundColor = 4;
    public static int GarroVoSelectorItem_cellSelectorSelectorStyle = 5;
    public static int GarroVoSelectorItem_cellSelectorSubTitleColor = 6;
    public static int GarroVoSelectorItem_cellSelectorSubTitleStyle = 7;
    public static int GarroVoSelectorItem_cellSelectorSubtitle = 8;
    public static int GarroVoSelectorItem_cellSelectorTitle = 9;
    public static int GarroVoSelectorItem_cellSelectorTitleColor = 10;
    public static int GarroVoSelectorItem_cellSelectorTitleStyle = 11;

    /**
     * Eleven entries: nine consecutive ids at 0 to 8, then two higher ids at 9 and 10, which the
     * isCellSwitchEnabled and isCellSwitchLoading fields read.
     */
    public static int[] GarroVoSwitch = {2130970940, 2130970941, 2130970942, 2130970943, 2130970944, 2130970945, 2130970946, 2130970947, 2130970948, 2130971003, 2130971004};
    public static int GarroVoSwitch_cellSwitchDisabledTextColor = 0;
    public static int GarroVoSwitch_cellSwitchSpinnerStyle = 1;
    public static int GarroVoSwitch_cellSwitchSubTitleColor = 2;
    public static int GarroVoSwitch_cellSwitchSubTitleStyle = 3;
    public static int GarroVoSwitch_cellSwitchSubtitle = 4;
    public static int GarroVoSwitch_cellSwitchSwitcherStyle = 5;
    public static int GarroVoSwitch_cellSwitchTitle = 6;
    public static int GarroVoSwitch_cellSwitchTitleColor = 7;
    public static int GarroVoSwitch_cellSwitchTitleStyle = 8;
    public static int GarroVoSwitch_isCellSwitchEnabled = 9;
    public static int GarroVoSwitch_isCellSwitchLoading = 10;

    /**
     * Fifteen entries; the last four ids lie outside the first run of eleven, so isButtonEnabled,
     * isButtonLoading, isSkeleton and torleViaSize take indices 11 to 14.
     */
    public static int[] TorleVia = {2130970884, 2130970885, 2130970886, 2130970887, 2130970888, 2130970889, 2130970890, 2130970891, 2130970892, 2130970893, 2130970894, 2130971000, 2130971001, 2130971007, 2130971148};
    public static int TorleVia_buttonBackgroundColor = 0;
    public static int TorleVia_buttonBorderColor = 1;
    public static int TorleVia_buttonBorderWidth = 2;
    public static int TorleVia_buttonDisableBackgroundColor = 3;
    public static int TorleVia_buttonDisableBorderColor = 4;
    public static int TorleVia_buttonDisableTextColor = 5;
    public static int TorleVia_buttonHasShadow = 6;
    public static int TorleVia_buttonPressedBackgroundColor = 7;
    public static int TorleVia_buttonSpinnerStyle = 8;
    public static int TorleVia_buttonTextColor = 9;
    public static int TorleVia_buttonTitle = 10;
    public static int TorleVia_isButtonEnabled = 11;
    public static int TorleVia_isButtonLoading = 12;
    /**
     * The id at this position, 2130971007, is also index 1 of ViennaSquircle as its isSkeleton, so
     * one attribute id serves both widgets while each table keeps its own index.
     */
    public static int TorleVia_isSkeleton = 13;
    public static int TorleVia_torleViaSize = 14;

    /**
     * Two-entry table, so only indices 0 and 1 exist in a TypedArray built from it.
     */
    public static int[] ViennaBlurView = {2130970882, 2130970883};
    public static int ViennaBlurView_blurBackgroundColor = 0;
    public static int ViennaBlurView_blurOverlayColor = 1;

    /**
     * Five consecutive ids, so index n is simply the n-th id; cardShadowStyle at 4 reads the last
     * one.
     */
    public static int[] ViennaCardView = {2130970895, 2130970896, 2130970897, 2130970898, 2130970899};
    public static int ViennaCardView_cardBackgroundColor = 0;
    public static int ViennaCardView_cardBorderRadii = 1;
    public static int ViennaCardView_cardHasClickAnimation = 2;
    public static int ViennaCardView_cardIsRoundMode = 3;
    public static int ViennaCardView_cardShadowStyle = 4;

    public static int[] ViennaCharBar = {2130970961, 2130970962};
    public static int ViennaCharBar_columnColor = 0;
    public static int ViennaCharBar_columnSelectedColor = 1;

    /**
     * The two ids are not adjacent, yet the indices are 0 and 1, because an index counts positions
     * in this array, not the distance between ids.
     */
    public static int[] ViennaCircularProgress = {2130970952, 2130971032};
    public static int ViennaCircularProgress_circularProgressSize = 0;
    public static int ViennaCircularProgress_progressStrokeColor = 1;

    /**
     * Seven consecutive ids read at 0 to 6; codeInputType, the highest, is index 6.
     */
    public static int[] ViennaCodeInput = {2130970953, 2130970954, 2130970955, 2130970956, 2130970957, 2130970958, 2130970959};
    public static int ViennaCodeInput_codeInputCodeLength = 0;
    public static int ViennaCodeInput_codeInputCodeTextColor = 1;
    public static int ViennaCodeInput_codeInputCodeTextStyle = 2;
    public static int ViennaCodeInput_codeInputDotTextColor = 3;
    public static int ViennaCodeInput_codeInputPasswordDotTextColor = 4;
    public static int ViennaCodeInput_codeInputPrefix = 5;
    public static int ViennaCodeInput_codeInputType = 6;

    /**
     * Sixteen entries in several id runs, and an index is the count of all entries before it; for
     * example, iconRight is the first id of the third run and lands at 11, after runs of seven and
     * four.
     */
    public static int[] ViennaElasticHeader = {2130970963, 2130970964, 2130970965, 2130970966, 2130970967, 2130970968, 2130970969, 2130970974, 2130970975, 2130970976, 2130970977, 2130970992, 2130970993, 2130971009, 2130971034, 2130971142};
    public static int ViennaElasticHeader_descriptionText = 0;
    public static int ViennaElasticHeader_elasticHeaderBackground = 1;
    public static int ViennaElasticHeader_elasticHeaderBottomSheetRadius = 2;
    public static int ViennaElasticHeader_elasticHeaderBottomSheetTopMargin = 3;
    public static int ViennaElasticHeader_elasticHeaderHeightMode = 4;
    public static int ViennaElasticHeader_elasticHeaderParallaxFactor = 5;
    public static int ViennaElasticHeader_elasticHeaderToolbarStyle = 6;
    public static int ViennaElasticHeader_expandedDescriptionColor = 7;
    public static int ViennaElasticHeader_expandedDescriptionTextStyle = 8;
    public static int ViennaElasticHeader_expandedTitleColor = 9;
    public static int ViennaElasticHeader_expandedTitleTextStyle = 10;
    public static int ViennaElasticHeader_iconRight = 11;
    public static int ViennaElasticHeader_iconsBackgroundColor = 12;
    public static int ViennaElasticHeader_isTitleAndDescriptionIsVisibleOnlyInToolbar = 13;
    public static int ViennaElasticHeader_roundedBackgroundColor = 14;
    /**
     * Index 15 is the last position of this sixteen-entry array.
     */
    public static int ViennaElasticHeader_titleText = 15;

    /**
     * ellaRixType is index 3 here, while the same id is index 0 in ViennaSquircle, 9 in
     * ViennaSquircleCell and 10 in ViennaSquircleDetailCell, so each widget must read it through
     * its own table's field.
     */
    public static int[] ViennaEllaRix = {2130970970, 2130970971, 2130970972, 2130970973};
    public static int ViennaEllaRix_ellaRixBackgroundColor = 0;
    public static int ViennaEllaRix_ellaRixColor = 1;
    public static int ViennaEllaRix_ellaRixSize = 2;
    public static int ViennaEllaRix_ellaRixType = 3;

    /**
     * Twenty-two entries; the first three ids match the first three of ViennaSquircleCell, so
     * cellDescription, cellDescriptionColor and cellDescriptionMaxLines agree at 0 to 2 in both
     * tables, but later shared attributes drift apart.
     */
    public static int[] ViennaIconDetailCell = {2130970900, 2130970901, 2130970902, 2130970926, 2130970927, 2130970928, 2130970929, 2130970949, 2130970950, 2130970979, 2130970980, 2130970981, 2130970982, 2130970983, 2130970984, 2130970985, 2130970986, 2130970987, 2130970988, 2130970989, 2130970990, 2130970991};
    public static int ViennaIconDetailCell_cellDescription = 0;
    public static int ViennaIconDetailCell_cellDescriptionColor = 1;
    public static int ViennaIconDetailCell_cellDescriptionMaxLines = 2;
    public static int ViennaIconDetailCell_cellIsDescriptionSingleLine = 3;
    public static int ViennaIconDetailCell_cellIsSubHeadlineMode = 4;
    public static int ViennaIconDetailCell_cellIsTitleSelectable = 5;
    public static int ViennaIconDetailCell_cellIsTitleSingleLine = 6;
    /**
     * cellTitle is 7 here but 8 in ViennaSquircleCell, which also holds
     * cellIsDescriptionSelectable before it, and 9 in ViennaSquircleDetailCell.
     */
    public static int ViennaIconDetailCell_cellTitle = 7;
    public static int ViennaIconDetailCell_cellTitleColor = 8;
    public static int ViennaIconDetailCell_iconDetailCellBackgroundColor = 9;
    public static int ViennaIconDetailCell_iconDetailCellCellStyle = 10;
    public static int ViennaIconDetailCell_iconDetailCellError = 11;
    public static int ViennaIconDetailCell_iconDetailCellErrorColor = 12;
    public static int ViennaIconDetailCell_iconDetailCellErrorSpacing = 13;
    public static int ViennaIconDetailCell_iconDetailCellErrorStyle = 14;
    public static int ViennaIconDetailCell_iconDetailCellIconSrc = 15;
    public static int ViennaIconDetailCell_iconDetailCellIconText = 16;
    public static int ViennaIconDetailCell_iconDetailCellIconTextStyle = 17;
    public static int ViennaIconDetailCell_iconDetailCellIconTint = 18;
    public static int ViennaIconDetailCell_iconDetailCellPressedBackgroundColor = 19;
    public static int ViennaIconDetailCell_iconDetailCellPressedIconTint = 20;
    public static int ViennaIconDetailCell_iconDetailCellVerticalPadding = 21;

    /**
     * Three framework attributes fill 0 to 2 in the order enabled, maxLength, imeOptions, followed
     * by fifteen app attributes from 3 to 17.
     */
    public static int[] ViennaInputNumber = {android.R.attr.enabled, android.R.attr.maxLength, android.R.attr.imeOptions, 2130970978, 2130970994, 2130970995, 2130970996, 2130970998, 2130970999, 2130971149, 2130971150, 2130971151, 2130971152, 2130971153, 2130971154, 2130971155, 2130971156, 2130971165};
    public static int ViennaInputNumber_android_enabled = 0;
    /**
     * imeOptions is 2 and maxLength is 1, the reverse of the alphabetical field order, since the
     * value follows the array.
     */
    public static int ViennaInputNumber_android_imeOptions = 2;
    public static int ViennaInputNumber_android_maxLength = 1;
    public static int ViennaInputNumber_hasEraseIcon = 3;
    public static int ViennaInputNumber_inputErrorText = 4;
    public static int ViennaInputNumber_inputHasPlaceholderAnimation = 5;
    public static int ViennaInputNumber_inputHelperText = 6;
    public static int ViennaInputNumber_inputPlaceholderText = 7;
    public static int ViennaInputNumber_inputRightIconSrc = 8;
    public static int ViennaInputNumber_viennaInputNumber_eraseIconTint = 9;
    public static int ViennaInputNumber_viennaInputNumber_errorTextColor = 10;
    public static int ViennaInputNumber_viennaInputNumber_focused_underlineColor = 11;
    public static int ViennaInputNumber_viennaInputNumber_helperTextColor = 12;
    public static int ViennaInputNumber_viennaInputNumber_placeholderTextColor = 13;
    public static int ViennaInputNumber_viennaInputNumber_pressed_eraseIconTint = 14;
    public static int ViennaInputNumber_viennaInputNumber_textColor = 15;
    public static int ViennaInputNumber_viennaInputNumber_underlineColor = 16;
    /**
     * viennaMask is the highest id and the last entry, index 17, while ViennaSimpleInput holds the
     * same id at 12.
     */
    public static int ViennaInputNumber_viennaMask = 17;

    /**
     * enabled is the only framework attribute here, so app attributes start at 1;
     * inputHasPlaceholderAnimation is absent, which puts inputHelperText at 2 here against 6 in
     * ViennaInputNumber.
     */
    public static int[] ViennaInputPassword = {android.R.attr.enabled, 2130970994, 2130970996, 2130970997, 2130970998, 2130971157, 2130971158, 2130971159, 2130971160, 2130971161, 2130971162, 2130971163, 2130971164};
    public static int ViennaInputPassword_android_enabled = 0;
    public static int ViennaInputPassword_inputErrorText = 1;
    public static int ViennaInputPassword_inputHelperText = 2;
    /**
     * The inputPasswordInputType id falls between those of inputHelperText and
     * inputPlaceholderText, so it takes 3 and pushes inputPlaceholderText to 4.
     */
    public static int ViennaInputPassword_inputPasswordInputType = 3;
    public static int ViennaInputPassword_inputPlaceholderText = 4;
    public static int ViennaInputPassword_viennaInputPassword_errorTextColor = 5;
    public static int ViennaInputPassword_viennaInputPassword_focused_underlineColor = 6;
    public static int ViennaInputPassword_viennaInputPassword_helperTextColor = 7;
    public static int ViennaInputPassword_viennaInputPassword_iconTint = 8;
    public static int ViennaInputPassword_viennaInputPassword_placeholderTextColor = 9;
    public static int ViennaInputPassword_viennaInputPassword_pressedIconTint = 10;
    public static int ViennaInputPassword_viennaInputPassword_textColor = 11;
    public static int ViennaInputPassword_viennaInputPassword_underlineColor = 12;

    /**
     * Six consecutive ids read at 0 to 5.
     */
    public static int[] ViennaLink = {2130971011, 2130971012, 2130971013, 2130971014, 2130971015, 2130971016};
    public static int ViennaLink_linkColor = 0;
    public static int ViennaLink_linkPressedLinkColor = 1;
    public static int ViennaLink_linkText = 2;
    public static int ViennaLink_linkTextColor = 3;
    public static int ViennaLink_linkTextStyle = 4;
    public static int ViennaLink_linkTexts = 5;

    /**
     * Five consecutive ids; popoverTitleStyle, the highest, is index 4.
     */
    public static int[] ViennaPopover = {2130971025, 2130971026, 2130971027, 2130971028, 2130971029};
    public static int ViennaPopover_popoverBackgroundColor = 0;
    public static int ViennaPopover_popoverDescriptionColor = 1;
    public static int ViennaPopover_popoverDescriptionStyle = 2;
    public static int ViennaPopover_popoverTitleColor = 3;
    public static int ViennaPopover_popoverTitleStyle = 4;

    /**
     * Six consecutive ids read at 0 to 5.
     */
    public static int[] ViennaSearch = {2130971035, 2130971036, 2130971037, 2130971038, 2130971039, 2130971040};
    public static int ViennaSearch_searchBackgroundColor = 0;
    public static int ViennaSearch_searchIconTint = 1;
    public static int ViennaSearch_searchPlaceholder = 2;
    public static int ViennaSearch_searchPlaceholderColor = 3;
    public static int ViennaSearch_searchTextColor = 4;
    public static int ViennaSearch_searchTextStyle = 5;

    /**
     * Four ids from three separate runs; color, the lowest, is 0 and radius, the highest, is 3.
     */
    public static int[] ViennaShadow = {2130970960, 2130971023, 2130971024, 2130971033};
    public static int ViennaShadow_color = 0;
    public static int ViennaShadow_offsetX = 1;
    public static int ViennaShadow_offsetY = 2;
    public static int ViennaShadow_radius = 3;

    /**
     * Twenty-four entries, the largest table here: four framework attributes at 0 to 3 in the
     * order enabled, maxLength, inputType, imeOptions, then twenty app attributes.
     */
    public static int[] ViennaSimpleInput = {android.R.attr.enabled, android.R.attr.maxLength, android.R.attr.inputType, android.R.attr.imeOptions, 2130970978, 2130970994, 2130970995, 2130970996, 2130970998, 2130970999, 2130971005, 2130971006, 2130971165, 2130971166, 2130971167, 2130971168, 2130971169, 2130971170, 2130971171, 2130971172, 2130971173, 2130971174, 2130971175, 2130971176};
    public static int ViennaSimpleInput_android_enabled = 0;
    /**
     * inputType at 2 precedes imeOptions in the array, so imeOptions is 3 here against 2 in
     * ViennaInputNumber, which lacks inputType.
     */
    public static int ViennaSimpleInput_android_imeOptions = 3;
    public static int ViennaSimpleInput_android_inputType = 2;
    public static int ViennaSimpleInput_android_maxLength = 1;
    public static int ViennaSimpleInput_hasEraseIcon = 4;
    public static int ViennaSimpleInput_inputErrorText = 5;
    public static int ViennaSimpleInput_inputHasPlaceholderAnimation = 6;
    public static int ViennaSimpleInput_inputHelperText = 7;
    public static int ViennaSimpleInput_inputPlaceholderText = 8;
    public static int ViennaSimpleInput_inputRightIconSrc = 9;
    public static int ViennaSimpleInput_isInputSingleLine = 10;
    public static int ViennaSimpleInput_isInputTextCapWords = 11;
    /**
     * Shares its id with ViennaInputNumber_viennaMask but is 12 here against 17 there, because
     * ViennaInputNumber places its eight viennaInputNumber_ attributes, whose ids are lower,
     * before it, while this table's viennaSimpleInput_ ids are higher and follow it.
     */
    public static int ViennaSimpleInput_viennaMask = 12;
    public static int ViennaSimpleInput_viennaSimpleInput_disabledTextColor = 13;
    public static int ViennaSimpleInput_viennaSimpleInput_eraseIconTint = 14;
    public static int ViennaSimpleInput_viennaSimpleInput_errorTextColor = 15;
    public static int ViennaSimpleInput_viennaSimpleInput_focused_underlineColor = 16;
    public static int ViennaSimpleInput_viennaSimpleInput_helperTextColor = 17;
    public static int ViennaSimpleInput_viennaSimpleInput_placeholderTextColor = 18;
    public static int ViennaSimpleInput_viennaSimpleInput_pressed_eraseIconTint = 19;
    public static int ViennaSimpleInput_viennaSimpleInput_pressed_rightIconTint = 20;
    public static int ViennaSimpleInput_viennaSimpleInput_rightIconTint = 21;
    public static int ViennaSimpleInput_viennaSimpleInput_textColor = 22;
    public static int ViennaSimpleInput_viennaSimpleInput_underlineColor = 23;

    /**
     * Twelve entries; the last six ids equal those of ViennaSimpleScreenTemplate at the same
     * positions 6 to 11, so squircleImageSrc through toolbarTitle have equal index values in both
     * tables.
     */
    public static int[] ViennaSimpleScreenRecyclerTemplate = {2130971043, 2130971044, 2130971045, 2130971046, 2130971047, 2130971048, 2130971084, 2130971086, 2130971143, 2130971144, 2130971145, 2130971146};
    public static int ViennaSimpleScreenRecyclerTemplate_simpleScreenRecyclerTemplateBackgroundColor = 0;
    public static int ViennaSimpleScreenRecyclerTemplate_simpleScreenRecyclerTemplateDescriptionColor = 1;
    public static int ViennaSimpleScreenRecyclerTemplate_simpleScreenRecyclerTemplateIsToolbarBackButtonVisible = 2;
    public static int ViennaSimpleScreenRecyclerTemplate_simpleScreenRecyclerTemplateSquircleStyle = 3;
    public static int ViennaSimpleScreenRecyclerTemplate_simpleScreenRecyclerTemplateTitleColor = 4;
    public static int ViennaSimpleScreenRecyclerTemplate_simpleScreenRecyclerTemplateToolbarStyle = 5;
    /**
     * Index 6 also equals ViennaSquircle_squircleImageSrc, because exactly six entries precede
     * this id in both arrays.
     */
    public static int ViennaSimpleScreenRecyclerTemplate_squircleImageSrc = 6;
    public static int ViennaSimpleScreenRecyclerTemplate_squircleText = 7;
    public static int ViennaSimpleScreenRecyclerTemplate_toolbarDescription = 8;
    public static int ViennaSimpleScreenRecyclerTemplate_toolbarEndIcon = 9;
    public static int ViennaSimpleScreenRecyclerTemplate_toolbarEndTextButton = 10;
    public static int ViennaSimpleScreenRecyclerTemplate_toolbarTitle = 11;

    /**
     * Only the first six ids differ from ViennaSimpleScreenRecyclerTemplate; the
     * simpleScreenTemplate fields at 0 to 5 read those.
     */
    public static int[] ViennaSimpleScreenTemplate = {2130971049, 2130971050, 2130971051, 2130971052, 2130971053, 2130971054, 2130971084, 2130971086, 2130971143, 2130971144, 2130971145, 2130971146};
    public static int ViennaSimpleScreenTemplate_simpleScreenTemplateBackgroundColor = 0;
    public static int ViennaSimpleScreenTemplate_simpleScreenTemplateDescriptionColor = 1;
    public static int ViennaSimpleScreenTemplate_simpleScreenTemplateIsToolbarBackButtonVisible = 2;
    public static int ViennaSimpleScreenTemplate_simpleScreenTemplateSquircleStyle = 3;
    public static int ViennaSimpleScreenTemplate_simpleScreenTemplateTitleColor = 4;
    public static int ViennaSimpleScreenTemplate_simpleScreenTemplateToolbarStyle = 5;
    public static int ViennaSimpleScreenTemplate_squircleImageSrc = 6;
    public static int ViennaSimpleScreenTemplate_squircleText = 7;
    public static int ViennaSimpleScreenTemplate_toolbarDescription = 8;
    public static int ViennaSimpleScreenTemplate_toolbarEndIcon = 9;
    public static int ViennaSimpleScreenTemplate_toolbarEndTextButton = 10;
    public static int ViennaSimpleScreenTemplate_toolbarTitle = 11;

    /**
     * This and ViennaSkeletonTextView are single-entry tables whose only valid index is 0.
     */
    public static int[] ViennaSkeletonCellSwitch = {2130971057};
    public static int ViennaSkeletonCellSwitch_skeletonIsMultiLine = 0;

    public static int[] ViennaSkeletonTextView = {2130971058};
    public static int ViennaSkeletonTextView_skeletonRowCount = 0;

    /**
     * Two consecutive ids; skeletonBorderRadius at 1 is the last.
     */
    public static int[] ViennaSkeletonView = {2130971055, 2130971056};
    public static int ViennaSkeletonView_skeletonAnimationStartDelay = 0;
    public static int ViennaSkeletonView_skeletonBorderRadius = 1;

    /**
     * Nine entries, several shared with other widgets; ellaRixType and isSkeleton come first
     * because their ids are the lowest here.
     */
    public static int[] ViennaSquircle = {2130970973, 2130971007, 2130971059, 2130971060, 2130971061, 2130971083, 2130971084, 2130971085, 2130971086};
    public static int ViennaSquircle_ellaRixType = 0;
    public static int ViennaSquircle_isSkeleton = 1;
    public static int ViennaSquircle_squircleBackgroundColor = 2;
    public static int ViennaSquircle_squircleBottomRightCornerDrawable = 3;
    public static int ViennaSquircle_squircleBottomRightCornerDrawableBackgroundColor = 4;
    public static int ViennaSquircle_squircleIconTint = 5;
    public static int ViennaSquircle_squircleImageSrc = 6;
    public static int ViennaSquircle_squircleSize = 7;
    /**
     * squircleText is 8 here, 7 in both screen templates, 24 in ViennaSquircleCell and 26 in
     * ViennaSquircleDetailCell, all for the same id.
     */
    public static int ViennaSquircle_squircleText = 8;

    /**
     * Twenty-five entries that repeat cell and squircle attributes also found in
     * ViennaIconDetailCell and ViennaSquircle, each at a position set by its id within this array
     * alone.
     */
    public static int[] ViennaSquircleCell = {2130970900, 2130970901, 2130970902, 2130970925, 2130970926, 2130970927, 2130970928, 2130970929, 2130970949, 2130970973, 2130971060, 2130971061, 2130971062, 2130971063, 2130971064, 2130971065, 2130971066, 2130971067, 2130971068, 2130971069, 2130971070, 2130971071, 2130971072, 2130971082, 2130971086};
    public static int ViennaSquircleCell_cellDescription = 0;
    public static int ViennaSquircleCell_cellDescriptionColor = 1;
    public static int ViennaSquircleCell_cellDescriptionMaxLines = 2;
    /**
     * ViennaIconDetailCell lacks cellIsDescriptionSelectable, so from cellIsDescriptionSingleLine
     * through cellTitle this table's indices are one higher than there.
     */
    public static int ViennaSquircleCell_cellIsDescriptionSelectable = 3;
    public static int ViennaSquircleCell_cellIsDescriptionSingleLine = 4;
    public static int ViennaSquircleCell_cellIsSubHeadlineMode = 5;
    public static int ViennaSquircleCell_cellIsTitleSelectable = 6;
    public static int ViennaSquircleCell_cellIsTitleSingleLine = 7;
    public static int ViennaSquircleCell_cellTitle = 8;
    public static int ViennaSquircleCell_ellaRixType = 9;
    public static int ViennaSquircleCell_squircleBottomRightCornerDrawable = 10;
    public static int ViennaSquircleCell_squircleBottomRightCornerDrawableBackgroundColor = 11;
    public static int ViennaSquircleCell_squircleCellBackgroundColor = 12;
    public static int ViennaSquircleCell_squircleCellCellStyle = 13;
    public static int ViennaSquircleCell_squircleCellError = 14;
    public static int ViennaSquircleCell_squircleCellErrorSpacing = 15;
    public static int ViennaSquircleCell_squircleCellErrorTextColor = 16;
    public static int ViennaSquircleCell_squircleCellErrorTextStyle = 17;
    public static int ViennaSquircleCell_squircleCellIconSrc = 18;
    public static int ViennaSquircleCell_squircleCellPressedBackgroundColor = 19;
    public static int ViennaSquircleCell_squircleCellSquircleSize = 20;
    public static int ViennaSquircleCell_squircleCellSquircleStyle = 21;
    public static int ViennaSquircleCell_squircleCellVerticalPadding = 22;
    /**
     * squircleEllaRixStyle is 23 here and 25 in ViennaSquircleDetailCell for the same id.
     */
    public static int ViennaSquircleCell_squircleEllaRixStyle = 23;
    public static int ViennaSquircleCell_squircleText = 24;

    /**
     * Twenty-seven entries; cellDescriptionColor is absent, so cellDescriptionMaxLines moves to 1,
     * and three cellDetail attributes fill 2 to 4.
     */
    public static int[] ViennaSquircleDetailCell = {2130970900, 2130970902, 2130970903, 2130970904, 2130970905, 2130970926, 2130970927, 2130970928, 2130970929, 2130970949, 2130970973, 2130971060, 2130971061, 2130971065, 2130971066, 2130971067, 2130971073, 2130971074, 2130971075, 2130971076, 2130971077, 2130971078, 2130971079, 2130971080, 2130971081, 2130971082, 2130971086};
    public static int ViennaSquircleDetailCell_cellDescription = 0;
    public static int ViennaSquircleDetailCell_cellDescriptionMaxLines = 1;
    public static int ViennaSquircleDetailCell_cellDetailDescription = 2;
    public static int ViennaSquircleDetailCell_cellDetailIsTitleSelectable = 3;
    public static int ViennaSquircleDetailCell_cellDetailTitle = 4;
    public static int ViennaSquircleDetailCell_cellIsDescriptionSingleLine = 5;
    public static int ViennaSquircleDetailCell_cellIsSubHeadlineMode = 6;
    public static int ViennaSquircleDetailCell_cellIsTitleSelectable = 7;
    public static int ViennaSquircleDetailCell_cellIsTitleSingleLine = 8;
    public static int ViennaSquircleDetailCell_cellTitle = 9;
    public static int ViennaSquircleDetailCell_ellaRixType = 10;
    public static int ViennaSquircleDetailCell_squircleBottomRightCornerDrawable = 11;
    public static int ViennaSquircleDetailCell_squircleBottomRightCornerDrawableBackgroundColor = 12;
    public static int ViennaSquircleDetailCell_squircleCellErrorSpacing = 13;
    public static int ViennaSquircleDetailCell_squircleCellErrorTextColor = 14;
    public static int ViennaSquircleDetailCell_squircleCellErrorTextStyle = 15;
    public static int ViennaSquircleDetailCell_squircleDetailCellBackgroundColor = 16;
    public static int ViennaSquircleDetailCell_squircleDetailCellDescriptionColor = 17;
    public static int ViennaSquircleDetailCell_squircleDetailCellDescriptionStyle = 18;
    public static int ViennaSquircleDetailCell_squircleDetailCellPressedBackgroundColor = 19;
    public static int ViennaSquircleDetailCell_squircleDetailCellSquircleSize = 20;
    public static int ViennaSquircleDetailCell_squircleDetailCellSquircleStyle = 21;
    public static int ViennaSquircleDetailCell_squircleDetailCellTitleColor = 22;
    public static int ViennaSquircleDetailCell_squircleDetailCellTitleStyle = 23;
    public static int ViennaSquircleDetailCell_squircleDetailCellVerticalPadding = 24;
    public static int ViennaSquircleDetailCell_squircleEllaRixStyle = 25;
    public static int ViennaSquircleDetailCell_squircleText = 26;

    /**
     * Twenty-one entries; the six lottie ids come first at 0 to 5 because they are lower than all
     * the status ids.
     */
    public static int[] ViennaStatus = {2130971017, 2130971018, 2130971019, 2130971020, 2130971021, 2130971022, 2130971087, 2130971088, 2130971089, 2130971090, 2130971091, 2130971092, 2130971093, 2130971096, 2130971097, 2130971098, 2130971099, 2130971100, 2130971102, 2130971103, 2130971104};
    public static int ViennaStatus_lottieSquircleStyle = 0;
    public static int ViennaStatus_lottieStatusSquircleSize = 1;
    public static int ViennaStatus_lottie_autoPlay = 2;
    public static int ViennaStatus_lottie_loop = 3;
    public static int ViennaStatus_lottie_rawRes = 4;
    public static int ViennaStatus_lottie_repeatCount = 5;
    public static int ViennaStatus_statusButtonSize = 6;
    public static int ViennaStatus_statusButtonStyle = 7;
    public static int ViennaStatus_statusButtonText = 8;
    public static int ViennaStatus_statusDescriptionText = 9;
    public static int ViennaStatus_statusDescriptionTextColor = 10;
    public static int ViennaStatus_statusDescriptionTextColorWithoutTitle = 11;
    public static int ViennaStatus_statusDescriptionTextStyle = 12;
    public static int ViennaStatus_statusSquircleGravity = 13;
    public static int ViennaStatus_statusSquircleImageSrc = 14;
    public static int ViennaStatus_statusSquircleIsEnabled = 15;
    public static int ViennaStatus_statusSquircleSize = 16;
    public static int ViennaStatus_statusSquircleStyle = 17;
    public static int ViennaStatus_statusTitleText = 18;
    public static int ViennaStatus_statusTitleTextColor = 19;
    public static int ViennaStatus_statusTitleTextStyle = 20;

    /**
     * Eighteen entries sharing many ids with ViennaStatus but at different indices;
     * lottieStatusSquircleSize is absent, so lottie_autoPlay is 1 here against 2 there.
     */
    public static int[] ViennaStatusScreenTemplate = {2130971017, 2130971019, 2130971020, 2130971021, 2130971022, 2130971030, 2130971031, 2130971041, 2130971042, 2130971089, 2130971090, 2130971094, 2130971095, 2130971097, 2130971100, 2130971101, 2130971102, 2130971147};
    public static int ViennaStatusScreenTemplate_lottieSquircleStyle = 0;
    public static int ViennaStatusScreenTemplate_lottie_autoPlay = 1;
    public static int ViennaStatusScreenTemplate_lottie_loop = 2;
    public static int ViennaStatusScreenTemplate_lottie_rawRes = 3;
    public static int ViennaStatusScreenTemplate_lottie_repeatCount = 4;
    public static int ViennaStatusScreenTemplate_primaryButtonStyle = 5;
    public static int ViennaStatusScreenTemplate_primaryButtonText = 6;
    public static int ViennaStatusScreenTemplate_secondaryButtonStyle = 7;
    public static int ViennaStatusScreenTemplate_secondaryButtonText = 8;
    /**
     * statusButtonText is 9 here and 8 in ViennaStatus: four primary and secondary button ids
     * precede it here, while three ids that precede it in ViennaStatus are absent.
     */
    public static int ViennaStatusScreenTemplate_statusButtonText = 9;
    public static int ViennaStatusScreenTemplate_statusDescriptionText = 10;
    public static int ViennaStatusScreenTemplate_statusScreenTemplateBackgroundColor = 11;
    public static int ViennaStatusScreenTemplate_statusScreenTemplateToolbarStyle = 12;
    public static int ViennaStatusScreenTemplate_statusSquircleImageSrc = 13;
    public static int ViennaStatusScreenTemplate_statusSquircleStyle = 14;
    public static int ViennaStatusScreenTemplate_statusStyle = 15;
    public static int ViennaStatusScreenTemplate_statusTitleText = 16;
    /**
     * toolbarVisible has the highest id and is last, at 17.
     */
    public static int ViennaStatusScreenTemplate_toolbarVisible = 17;

    /**
     * Eleven consecutive ids read at 0 to 10.
     */
    public static int[] ViennaSuggestChips = {2130971106, 2130971107, 2130971108, 2130971109, 2130971110, 2130971111, 2130971112, 2130971113, 2130971114, 2130971115, 2130971116};
    public static int ViennaSuggestChips_suggestChipsItemBackgroundColor = 0;
    public static int ViennaSuggestChips_suggestChipsItemBorderColor = 1;
    public static int ViennaSuggestChips_suggestChipsItemBorderRadius = 2;
    public static int ViennaSuggestChips_suggestChipsItemBorderWidth = 3;
    public static int ViennaSuggestChips_suggestChipsItemDisableBackgroundColor = 4;
    public static int ViennaSuggestChips_suggestChipsItemDisableBorderColor = 5;
    public static int ViennaSuggestChips_suggestChipsItemDisableTextColor = 6;
    public static int ViennaSuggestChips_suggestChipsItemOffset = 7;
    public static int ViennaSuggestChips_suggestChipsItemTextColor = 8;
    public static int ViennaSuggestChips_suggestChipsItemTextStyle = 9;
    public static int ViennaSuggestChips_suggestChipsPressedBackgroundColor = 10;

    /**
     * The suggestChips and suggestChipsStyle ids lie just outside the ViennaSuggestChips run, one
     * below and one above, and this table holds only indices 0 and 1.
     */
    public static int[] ViennaSuggestChipsLayout = {2130971105, 2130971117};
    public static int ViennaSuggestChipsLayout_suggestChips = 0;
    public static int ViennaSuggestChipsLayout_suggestChipsStyle = 1;

    /**
     * isSwitcherEnabled has a lower id than the switcher run, so it is 0 and the ten switcher
     * attributes follow at 1 to 10.
     */
    public static int[] ViennaSwitcher = {2130971008, 2130971118, 2130971119, 2130971120, 2130971121, 2130971122, 2130971123, 2130971124, 2130971125, 2130971126, 2130971127};
    public static int ViennaSwitcher_isSwitcherEnabled = 0;
    public static int ViennaSwitcher_switcherDisabledThumbColor = 1;
    public static int ViennaSwitcher_switcherDisabledTrackColor = 2;
    public static int ViennaSwitcher_switcherHeight = 3;
    public static int ViennaSwitcher_switcherThumbColor = 4;
    public static int ViennaSwitcher_switcherThumbSize = 5;
    public static int ViennaSwitcher_switcherThumbStartEndMargin = 6;
    public static int ViennaSwitcher_switcherTrackColor = 7;
    public static int ViennaSwitcher_switcherUncheckedThumbColor = 8;
    public static int ViennaSwitcher_switcherUncheckedTrackColor = 9;
    public static int ViennaSwitcher_switcherWidth = 10;

    /**
     * Six consecutive ids read at 0 to 5.
     */
    public static int[] ViennaTabs = {2130971128, 2130971129, 2130971130, 2130971131, 2130971132, 2130971133};
    public static int ViennaTabs_tabsCheckedTextColor = 0;
    public static int ViennaTabs_tabsDisableTextColor = 1;
    public static int ViennaTabs_tabsItemSpacing = 2;
    public static int ViennaTabs_tabsPaddingTopBottom = 3;
    public static int ViennaTabs_tabsTextColor = 4;
    public static int ViennaTabs_tabsTextStyle = 5;

    /**
     * textSize is the only framework attribute and sits at 0; letterSpacing, with the highest id,
     * is 3.
     */
    public static int[] ViennaTextView = {android.R.attr.textSize, 2130970880, 2130970881, 2130971010};
    public static int ViennaTextView_android_textSize = 0;
    public static int ViennaTextView_baselineToBottom = 1;
    public static int ViennaTextView_baselineToTop = 2;
    public static int ViennaTextView_letterSpacing = 3;

    /**
     * Eight consecutive ids read at 0 to 7.
     */
    public static int[] ViennaTips = {2130971134, 2130971135, 2130971136, 2130971137, 2130971138, 2130971139, 2130971140, 2130971141};
    public static int ViennaTips_tipsBackgroundColor = 0;
    public static int ViennaTips_tipsButtonBackgroundColor = 1;
    public static int ViennaTips_tipsButtonSize = 2;
    public static int ViennaTips_tipsButtonStrokeColor = 3;
    public static int ViennaTips_tipsButtonText = 4;
    public static int ViennaTips_tipsText = 5;
    public static int ViennaTips_tipsTextColor = 6;
    /**
     * Index 7 is the last position of the eight-entry ViennaTips array.
     */
    public static int ViennaTips_tipsTextStyle = 7;
}
