/*
 * Declares color ids as public static int fields, grouped by name prefix into component colors and
 * the vienna_ background, button, constant pastel, pastel accent, pastel surface, premium, status,
 * stroke, technical and text-and-icons families. None is final, so javac treats none as a
 * constant: callers read each value at run time instead of copying it in, and any code can
 * reassign it. Within most families each id is the previous field's plus one.
 */
package app.resources8;

/**
 * Abstract, so it can't be built with new; every member is static and read as ViennaColorIds.name
 * with no instance.
 */
public abstract class ViennaColorIds {
    /**
     * Sits apart from the rest: its 2131099721 is 1121 below skeletonEndColor's 2131100842, so the
     * ids here are not one unbroken run.
     */
    public static int cardDefaultBackgroundColor = 2131099721;
    /**
     * This field and the next three run 2131100842 to 2131100845, one apart; the viennaTextField
     * entry after them jumps by 46 to 2131100891.
     */
    public static int skeletonEndColor = 2131100842;
    public static int skeletonStartColor = 2131100843;
    public static int squircleDisabledBackgroundColor = 2131100844;
    public static int squircleIconTintDisabled = 2131100845;
    /**
     * From here to the last field every id is the previous plus one: 213 fields, 2131100891 up to
     * 2131101103. The viennaTextField_ group covers underline, helper or error text, input text
     * and placeholder.
     */
    public static int viennaTextField_focused_inputUnderlineColor = 2131100891;
    public static int viennaTextField_helperOrErrorTextColor = 2131100892;
    public static int viennaTextField_helperOrErrorTextErrorColor = 2131100893;
    public static int viennaTextField_inputTextColor = 2131100894;
    public static int viennaTextField_inputUnderlineColor = 2131100895;
    public static int viennaTextField_placeholderTextColor = 2131100896;
    /**
     * Fifteen background ids, 2131100897 through 2131100911, in name order rather than any visual
     * order, so alt_primary comes well before primary.
     */
    public static int vienna_background_alt_primary = 2131100897;
    public static int vienna_background_alt_secondary = 2131100898;
    public static int vienna_background_alt_tertiary = 2131100899;
    public static int vienna_background_brand = 2131100900;
    public static int vienna_background_constant_black = 2131100901;
    public static int vienna_background_constant_white = 2131100902;
    public static int vienna_background_error = 2131100903;
    public static int vienna_background_opposite = 2131100904;
    public static int vienna_background_popup = 2131100905;
    public static int vienna_background_premium_primary = 2131100906;
    public static int vienna_background_primary = 2131100907;
    public static int vienna_background_secondary = 2131100908;
    public static int vienna_background_success = 2131100909;
    public static int vienna_background_tertiary = 2131100910;
    public static int vienna_background_white_overlay = 2131100911;
    /**
     * Six button ids, 2131100912 through 2131100917, also sorted by name.
     */
    public static int vienna_button_disabled_and_skeleton = 2131100912;
    public static int vienna_button_opposite_disabled = 2131100913;
    public static int vienna_button_opposite_secondary = 2131100914;
    public static int vienna_button_primary = 2131100915;
    public static int vienna_button_secondary = 2131100916;
    public static int vienna_button_white_overlay = 2131100917;
    /**
     * Constant pastel family: 20 names with suffixes 1 to 3, 60 ids from 2131100918 to 2131100977.
     * With a name's zero-based place i in this list and suffix n, the id is 2131100918 + 3i + (n -
     * 1); dubai is i = 1, so dubai2 is 2131100918 + 3 + 1 = 2131100922, as declared below.
     */
    public static int vienna_constant_pastel_bern1 = 2131100918;
    public static int vienna_constant_pastel_bern2 = 2131100919;
    public static int vienna_constant_pastel_bern3 = 2131100920;
    public static int vienna_constant_pastel_dubai1 = 2131100921;
    public static int vienna_constant_pastel_dubai2 = 2131100922;
    public static int vienna_constant_pastel_dubai3 = 2131100923;
    public static int vienna_constant_pastel_dublin1 = 2131100924;
    public static int vienna_constant_pastel_dublin2 = 2131100925;
    public static int vienna_constant_pastel_dublin3 = 2131100926;
    public static int vienna_constant_pastel_havana1 = 2131100927;
    public static int vienna_constant_pastel_havana2 = 2131100928;
    public static int vienna_constant_pastel_havana3 = 2131100929;
    /**
     * male is place i = 4, so male1 = 2131100918 + 12 = 2131100930.
     */
    public static int vienna_constant_pastel_male1 = 2131100930;
    public static int vienna_constant_pastel_male2 = 2131100931;
    public static int vienna_constant_pastel_male3 = 2131100932;
    public static int vienna_constant_pastel_manila1 = 2131100933;
    public static int vienna_constant_pastel_manila2 = 2131100934;
    public static int vienna_constant_pastel_manila3 = 2131100935;
    public static int vienna_constant_pastel_miami1 = 2131100936;
    public static int vienna_constant_pastel_miami2 = 2131100937;
    public static int vienna_constant_pastel_miami3 = 2131100938;
    public static int vienna_constant_pastel_nice1 = 2131100939;
    public static int vienna_constant_pastel_nice2 = 2131100940;
    public static int vienna_constant_pastel_nice3 = 2131100941;
    public static int vienna_constant_pastel_osaka1 = 2131100942;
    public static int vienna_constant_pastel_osaka2 = 2131100943;
    public static int vienna_constant_pastel_osaka3 = 2131100944;
    public static int vienna_constant_pastel_oslo1 = 2131100945;
    public static int vienna_constant_pastel_oslo2 = 2131100946;
    public static int vienna_constant_pastel_oslo3 = 2131100947;
    public static int vienna_constant_pastel_paris1 = 2131100948;
    public static int vienna_constant_pastel_paris2 = 2131100949;
    public static int vienna_constant_pastel_paris3 = 2131100950;
    public static int vienna_constant_pastel_porto1 = 2131100951;
    public static int vienna_constant_pastel_porto2 = 2131100952;
    public static int vienna_constant_pastel_porto3 = 2131100953;
    /**
     * premium sits at i = 12 in this family, so premium1 is 2131100918 + 36 = 2131100954; it also
     * has accent entries but no surface entries.
     */
    public static int vienna_constant_pastel_premium1 = 2131100954;
    public static int vienna_constant_pastel_premium2 = 2131100955;
    public static int vienna_constant_pastel_premium3 = 2131100956;
    /**
     * riga and rio appear only in this family; pastel_accent and pastel_surface have no fields for
     * them.
     */
    public static int vienna_constant_pastel_riga1 = 2131100957;
    public static int vienna_constant_pastel_riga2 = 2131100958;
    public static int vienna_constant_pastel_riga3 = 2131100959;
    public static int vienna_constant_pastel_rio1 = 2131100960;
    public static int vienna_constant_pastel_rio2 = 2131100961;
    public static int vienna_constant_pastel_rio3 = 2131100962;
    /**
     * seattle has constant and surface fields but no accent pair, which shifts later names' places
     * between families.
     */
    public static int vienna_constant_pastel_seattle1 = 2131100963;
    public static int vienna_constant_pastel_seattle2 = 2131100964;
    public static int vienna_constant_pastel_seattle3 = 2131100965;
    public static int vienna_constant_pastel_seoul1 = 2131100966;
    public static int vienna_constant_pastel_seoul2 = 2131100967;
    public static int vienna_constant_pastel_seoul3 = 2131100968;
    public static int vienna_constant_pastel_sochi1 = 2131100969;
    public static int vienna_constant_pastel_sochi2 = 2131100970;
    public static int vienna_constant_pastel_sochi3 = 2131100971;
    public static int vienna_constant_pastel_tallin1 = 2131100972;
    public static int vienna_constant_pastel_tallin2 = 2131100973;
    public static int vienna_constant_pastel_tallin3 = 2131100974;
    /**
     * tokyo closes the family at i = 19: tokyo3 = 2131100918 + 57 + 2 = 2131100977.
     */
    public static int vienna_constant_pastel_tokyo1 = 2131100975;
    public static int vienna_constant_pastel_tokyo2 = 2131100976;
    public static int vienna_constant_pastel_tokyo3 = 2131100977;
    /**
     * Pastel accent family: 17 names with suffixes 1 and 2, 34 ids from 2131100978 to 2131101011,
     * so the id is 2131100978 + 2i + (n - 1). oslo is i = 9, giving oslo2 = 2131100978 + 18 + 1 =
     * 2131100997.
     */
    public static int vienna_pastel_accent_bern1 = 2131100978;
    public static int vienna_pastel_accent_bern2 = 2131100979;
    public static int vienna_pastel_accent_dubai1 = 2131100980;
    public static int vienna_pastel_accent_dubai2 = 2131100981;
    public static int vienna_pastel_accent_dublin1 = 2131100982;
    public static int vienna_pastel_accent_dublin2 = 2131100983;
    public static int vienna_pastel_accent_havana1 = 2131100984;
    public static int vienna_pastel_accent_havana2 = 2131100985;
    public static int vienna_pastel_accent_male1 = 2131100986;
    public static int vienna_pastel_accent_male2 = 2131100987;
    public static int vienna_pastel_accent_manila1 = 2131100988;
    public static int vienna_pastel_accent_manila2 = 2131100989;
    public static int vienna_pastel_accent_miami1 = 2131100990;
    public static int vienna_pastel_accent_miami2 = 2131100991;
    public static int vienna_pastel_accent_nice1 = 2131100992;
    public static int vienna_pastel_accent_nice2 = 2131100993;
    public static int vienna_pastel_accent_osaka1 = 2131100994;
    public static int vienna_pastel_accent_osaka2 = 2131100995;
    public static int vienna_pastel_accent_oslo1 = 2131100996;
    public static int vienna_pastel_accent_oslo2 = 2131100997;
    public static int vienna_pastel_accent_paris1 = 2131100998;
    public static int vienna_pastel_accent_paris2 = 2131100999;
    public static int vienna_pastel_accent_porto1 = 2131101000;
    public static int vienna_pastel_accent_porto2 = 2131101001;
    /**
     * premium is i = 12 in both the constant and accent lists; the next accent name, seoul, is i =
     * 13 here but i = 16 among the constant names, so no fixed offset maps one family onto the
     * other.
     */
    public static int vienna_pastel_accent_premium1 = 2131101002;
    public static int vienna_pastel_accent_premium2 = 2131101003;
    public static int vienna_pastel_accent_seoul1 = 2131101004;
    public static int vienna_pastel_accent_seoul2 = 2131101005;
    public static int vienna_pastel_accent_sochi1 = 2131101006;
    public static int vienna_pastel_accent_sochi2 = 2131101007;
    public static int vienna_pastel_accent_tallin1 = 2131101008;
    public static int vienna_pastel_accent_tallin2 = 2131101009;
    public static int vienna_pastel_accent_tokyo1 = 2131101010;
    public static int vienna_pastel_accent_tokyo2 = 2131101011;
    /**
     * Pastel surface family: 17 names with suffixes 1 to 3, 51 ids from 2131101012 to 2131101062,
     * id = 2131101012 + 3i + (n - 1). It lists seattle where accent lists premium, so tokyo at i =
     * 16 gives tokyo3 = 2131101012 + 48 + 2 = 2131101062.
     */
    public static int vienna_pastel_surface_bern1 = 2131101012;
    public static int vienna_pastel_surface_bern2 = 2131101013;
    public static int vienna_pastel_surface_bern3 = 2131101014;
    public static int vienna_pastel_surface_dubai1 = 2131101015;
    public static int vienna_pastel_surface_dubai2 = 2131101016;
    public static int vienna_pastel_surface_dubai3 = 2131101017;
    public static int vienna_pastel_surface_dublin1 = 2131101018;
    public static int vienna_pastel_surface_dublin2 = 2131101019;
    public static int vienna_pastel_surface_dublin3 = 2131101020;
    public static int vienna_pastel_surface_havana1 = 2131101021;
    public static int vienna_pastel_surface_havana2 = 2131101022;
    public static int vienna_pastel_surface_havana3 = 2131101023;
    public static int vienna_pastel_surface_male1 = 2131101024;
    public static int vienna_pastel_surface_male2 = 2131101025;
    public static int vienna_pastel_surface_male3 = 2131101026;
    public static int vienna_pastel_surface_manila1 = 2131101027;
    public static int vienna_pastel_surface_manila2 = 2131101028;
    public static int vienna_pastel_surface_manila3 = 2131101029;
    public static int vienna_pastel_surface_miami1 = 2131101030;
    public static int vienna_pastel_surface_miami2 = 2131101031;
    public static int vienna_pastel_surface_miami3 = 2131101032;
    public static int vienna_pastel_surface_nice1 = 2131101033;
    public static int vienna_pastel_surface_nice2 = 2131101034;
    public static int vienna_pastel_surface_nice3 = 2131101035;
    public static int vienna_pastel_surface_osaka1 = 2131101036;
    public static int vienna_pastel_surface_osaka2 = 2131101037;
    public static int vienna_pastel_surface_osaka3 = 2131101038;
    public static int vienna_pastel_surface_oslo1 = 2131101039;
    public static int vienna_pastel_surface_oslo2 = 2131101040;
    public static int vienna_pastel_surface_oslo3 = 2131101041;
    public static int vienna_pastel_surface_paris1 = 2131101042;
    public static int vienna_pastel_surface_paris2 = 2131101043;
    public static int vienna_pastel_surface_paris3 = 2131101044;
    public static int vienna_pastel_surface_porto1 = 2131101045;
    public static int vienna_pastel_surface_porto2 = 2131101046;
    public static int vienna_pastel_surface_porto3 = 2131101047;
    /**
     * seattle takes place i = 12 here, the place premium holds in the accent list: seattle1 =
     * 2131101012 + 36 = 2131101048.
     */
    public static int vienna_pastel_surface_seattle1 = 2131101048;
    public static int vienna_pastel_surface_seattle2 = 2131101049;
    public static int vienna_pastel_surface_seattle3 = 2131101050;
    public static int vienna_pastel_surface_seoul1 = 2131101051;
    public static int vienna_pastel_surface_seoul2 = 2131101052;
    public static int vienna_pastel_surface_seoul3 = 2131101053;
    public static int vienna_pastel_surface_sochi1 = 2131101054;
    public static int vienna_pastel_surface_sochi2 = 2131101055;
    public static int vienna_pastel_surface_sochi3 = 2131101056;
    public static int vienna_pastel_surface_tallin1 = 2131101057;
    public static int vienna_pastel_surface_tallin2 = 2131101058;
    public static int vienna_pastel_surface_tallin3 = 2131101059;
    public static int vienna_pastel_surface_tokyo1 = 2131101060;
    public static int vienna_pastel_surface_tokyo2 = 2131101061;
    public static int vienna_pastel_surface_tokyo3 = 2131101062;
    /**
     * Five premium ids, 2131101063 through 2131101067; premium1 to premium3 here are separate
     * fields from the pastel premium ones.
     */
    public static int vienna_premium_premium1 = 2131101063;
    public static int vienna_premium_premium2 = 2131101064;
    public static int vienna_premium_premium3 = 2131101065;
    public static int vienna_premium_primary = 2131101066;
    public static int vienna_premium_secondary = 2131101067;
    /**
     * Five status background ids, 2131101068 through 2131101072, one per status name.
     */
    public static int vienna_status_bg_error = 2131101068;
    public static int vienna_status_bg_inform = 2131101069;
    public static int vienna_status_bg_neutral = 2131101070;
    public static int vienna_status_bg_success = 2131101071;
    public static int vienna_status_bg_warning = 2131101072;
    /**
     * Six stroke ids, 2131101073 through 2131101078; the opposite_ pair follows the plain four.
     */
    public static int vienna_stroke_active = 2131101073;
    public static int vienna_stroke_brand = 2131101074;
    public static int vienna_stroke_default = 2131101075;
    public static int vienna_stroke_error = 2131101076;
    public static int vienna_stroke_opposite_active = 2131101077;
    public static int vienna_stroke_opposite_default = 2131101078;
    /**
     * Nine technical ids, 2131101079 through 2131101087.
     */
    public static int vienna_technical_button_overlay_pressed = 2131101079;
    public static int vienna_technical_button_primary_pressed = 2131101080;
    public static int vienna_technical_opposite_secondary_pressed = 2131101081;
    public static int vienna_technical_secondary_pressed = 2131101082;
    public static int vienna_technical_skeleton_shimmer = 2131101083;
    public static int vienna_technical_skeleton_shimmer_opposite = 2131101084;
    /**
     * A separate field from vienna_technical_skeleton_shimmer (2131101083), with its own id
     * 2131101085; a reference must spell each name exactly as declared.
     */
    public static int vienna_technical_skeletonshimer = 2131101085;
    public static int vienna_technical_transparent = 2131101086;
    public static int vienna_technical_transparent_white_disabled = 2131101087;
    /**
     * Sixteen text-and-icons ids, 2131101088 through 2131101103, sorted by name; constant_ and
     * opposite_ variants sit between the plain ones.
     */
    public static int vienna_text_and_icons_accent = 2131101088;
    public static int vienna_text_and_icons_brand = 2131101089;
    public static int vienna_text_and_icons_constant_black = 2131101090;
    public static int vienna_text_and_icons_constant_white = 2131101091;
    public static int vienna_text_and_icons_disabled = 2131101092;
    public static int vienna_text_and_icons_error = 2131101093;
    public static int vienna_text_and_icons_opposite_disabled = 2131101094;
    public static int vienna_text_and_icons_opposite_primary = 2131101095;
    public static int vienna_text_and_icons_opposite_secondary = 2131101096;
    public static int vienna_text_and_icons_primary = 2131101097;
    public static int vienna_text_and_icons_secondary = 2131101098;
    public static int vienna_text_and_icons_success = 2131101099;
    public static int vienna_text_and_icons_tertiary = 2131101100;
    public static int vienna_text_and_icons_transparent_black = 2131101101;
    public static int vienna_text_and_icons_transparent_white = 2131101102;
    /**
     * Highest id in this class: 2131100891 plus 212 one-step increments gives 2131101103.
     */
    public static int vienna_text_and_icons_warning = 2131101103;

    /**
     * Empty and public, but reachable only from a subclass constructor because the class is
     * abstract; it sets no fields.
     */
    public ViennaColorIds() {
    }
}
