/*
 * Maps style names to fixed int values as a static table that other code reads by field name. The
 * class has no constructors or methods and is abstract, so it serves only as a holder of these
 * fields. Every field is public static but not final, so any caller can reassign a value at run
 * time, and readers then see whatever was last written rather than a compile-time constant.
 */
package app.resources8;

public abstract class ViennaStyles {
    /**
     * The values rise with declaration order, mostly one apart, starting from 2132083697 here.
     * Where a number is skipped, no name in this table maps to it.
     */
    public static int ViennaAppTheme = 2132083697;
    public static int TorleViaAccent = 2132083698;
    public static int TorleViaGhost = 2132083699;
    public static int TorleViaOutline = 2132083700;
    public static int TorleViaSecondary = 2132083701;
    public static int GarroVoInputPrimary = 2132083702;
    /**
     * Skips 2132083703: GarroVoInputPrimary holds 2132083702 and this field holds 2132083704, so
     * the number between them has no name here.
     */
    public static int GarroVoPrimaryMedium = 2132083704;
    public static int GarroVoPrimarySmall = 2132083705;
    public static int GarroVoSelectorItemPrimary = 2132083706;
    public static int GarroVoSwitchAccent = 2132083707;
    public static int ViennaCharBarPrimary = 2132083708;
    public static int ViennaChipsPrimary = 2132083709;
    public static int ViennaChipsPrimarySmall = 2132083710;
    public static int ViennaCircularProgressAccent = 2132083711;
    public static int ViennaCircularProgressPrimary = 2132083712;
    /**
     * The Seattle30 and Seattle60 suffixes recur on the spinner fields further down with different
     * values, so a shared suffix does not mean a shared number across groups.
     */
    public static int ViennaCircularProgressSeattle30 = 2132083713;
    public static int ViennaCircularProgressSeattle60 = 2132083714;
    public static int ViennaCircularProgressWhite = 2132083715;
    public static int ViennaCodeInputPrimary = 2132083716;
    public static int ViennaElasticHeaderPrimary = 2132083717;
    public static int ViennaFilePrimary = 2132083718;
    public static int ViennaGroupCellSelectorPrimary = 2132083719;
    public static int ViennaIconDetailCellPrimaryMedium = 2132083720;
    /**
     * Skips 2132083721, which sits between the Medium variant at 2132083720 and this Small
     * variant.
     */
    public static int ViennaIconDetailCellPrimarySmall = 2132083722;
    public static int ViennaIconedTextPrimary = 2132083723;
    public static int ViennaIconedTextPrimarySmall = 2132083724;
    public static int ViennaInputNumberPrimary = 2132083725;
    public static int ViennaInputPasswordPrimary = 2132083726;
    public static int ViennaLinkAccentMedium = 2132083727;
    public static int ViennaLinkAccentSmall = 2132083728;
    public static int ViennaEllaRixNone = 2132083729;
    public static int ViennaEllaRixPrimary = 2132083730;
    public static int ViennaEllaRixWhite = 2132083731;
    public static int ViennaEllaRixWildsand = 2132083732;
    public static int ViennaPopoverSpotlight = 2132083733;
    public static int ViennaPopoverTooltip = 2132083734;
    public static int ViennaSearchPrimary = 2132083735;
    public static int ViennaSelectorIconPrimary = 2132083736;
    public static int ViennaShadowL = 2132083737;
    public static int ViennaShadowM = 2132083738;
    public static int ViennaShadowXl = 2132083739;
    public static int ViennaSimpleInputPrimary = 2132083740;
    public static int ViennaSimpleScreenRecyclerTemplatePrimary = 2132083741;
    public static int ViennaSimpleScreenTemplatePrimary = 2132083742;
    public static int ViennaSpinnerAccent = 2132083743;
    public static int ViennaSpinnerConstantBlack = 2132083744;
    public static int ViennaSpinnerOnAccent = 2132083745;
    public static int ViennaSpinnerPrimary = 2132083746;
    public static int ViennaSpinnerSeattle30 = 2132083747;
    public static int ViennaSpinnerSeattle60 = 2132083748;
    public static int ViennaSpinnerWhite = 2132083749;
    public static int ViennaSpotlightAnimationStyle = 2132083750;
    /**
     * Takes 2132083752, two past ViennaSpotlightAnimationStyle at 2132083750, so 2132083751 has no
     * name here.
     */
    public static int ViennaSquircleBern = 2132083752;
    public static int ViennaSquircleCellPrimaryMedium = 2132083753;
    public static int ViennaSquircleCellPrimarySmall = 2132083754;
    /**
     * Jumps from 2132083754 to 2132083759, leaving the four numbers from 2132083755 to 2132083758
     * unnamed in this table.
     */
    public static int ViennaSquircleDetailCellPrimaryMedium = 2132083759;
    public static int ViennaSquircleDetailCellPrimarySmall = 2132083760;
    public static int ViennaSquircleDubai = 2132083762;
    public static int ViennaSquircleDublin = 2132083763;
    public static int ViennaSquircleHavana = 2132083764;
    public static int ViennaSquircleIconDetailCellPrimaryMedium = 2132083765;
    public static int ViennaSquircleIconDetailCellPrimarySmall = 2132083766;
    public static int ViennaSquircleMadrid = 2132083767;
    public static int ViennaSquircleManila = 2132083768;
    public static int ViennaSquircleMiami = 2132083769;
    public static int ViennaSquircleNice = 2132083770;
    public static int ViennaSquircleParis = 2132083771;
    public static int ViennaSquirclePorto = 2132083772;
    public static int ViennaSquircleSeattlePrimary = 2132083773;
    public static int ViennaSquircleSeoul = 2132083774;
    public static int ViennaSquircleSochi = 2132083775;
    public static int ViennaSquircleTallin = 2132083776;
    /**
     * Jumps from Tallin at 2132083776 to 2132083779, and the next field, ViennaStatusError, jumps
     * again to 2132083783. Five numbers in this stretch have no name.
     */
    public static int ViennaSquircleTokyo = 2132083779;
    public static int ViennaStatusError = 2132083783;
    public static int ViennaStatusNeutral = 2132083784;
    public static int ViennaStatusScreenTemplateEmpty = 2132083785;
    public static int ViennaStatusSuccess = 2132083786;
    public static int ViennaSuggestChipsPrimary = 2132083787;
    public static int ViennaSwitcherAccent = 2132083788;
    public static int ViennaTabsPrimaryL = 2132083789;
    public static int ViennaTabsPrimaryM = 2132083790;
    public static int ViennaTabsPrimaryS = 2132083791;
    public static int ViennaTextViewB1_medium = 2132083792;
    public static int ViennaTextViewB1_regular = 2132083793;
    public static int ViennaTextViewB2_medium = 2132083794;
    public static int ViennaTextViewB2_regular = 2132083795;
    public static int ViennaTextViewB3_medium = 2132083796;
    public static int ViennaTextViewB3_regular = 2132083797;
    public static int ViennaTextViewCaption = 2132083798;
    public static int ViennaTextViewCaption_medium = 2132083799;
    public static int ViennaTextViewH1 = 2132083800;
    /**
     * H1 holds 2132083800 and H2 holds 2132083802, so 2132083801 is skipped. Likewise, 2132083804
     * is skipped between H3 and LargeTitle.
     */
    public static int ViennaTextViewH2 = 2132083802;
    public static int ViennaTextViewH3 = 2132083803;
    public static int ViennaTextViewLargeTitle = 2132083805;
    public static int ViennaTextViewNumbers = 2132083806;
    public static int ViennaTipsError = 2132083807;
    public static int ViennaTipsNeutral = 2132083808;
    public static int ViennaTipsSuccess = 2132083809;
    public static int ViennaToolbarPrimary = 2132083811;
    /**
     * The lower-camel-case fields start a separate run at 2132084208. That is 397 above
     * ViennaToolbarPrimary's 2132083811, and the run continues one apart through 2132084213.
     */
    public static int chartBarItemBottomTextStyle = 2132084208;
    public static int chartBarItemTopTextStyle = 2132084209;
    public static int viennaTextField_helperOrErrorTextStyle = 2132084210;
    public static int viennaTextField_inputStyle = 2132084211;
    public static int viennaTextField_placeholderInitStyle = 2132084212;
    public static int viennaTextField_placeholderUpdatedStyle = 2132084213;
}
