/*
 * Groups int arrays with index constants that name positions in them: each constant with a given
 * prefix, such as CalendarView_, points into the array of that name. Every array is in ascending
 * numeric order, and each group of indices covers its array once, from 0 to its last slot.
 * Constants without an initializer hold the int default 0, so they name the first slot.
 */
package calendar;

public abstract class StyleableRes {

    /**
     * Indices into ColorStateListItem; its five entries match these values 0 to 4.
     */
    public static int ColorStateListItem_android_color = 0;
    public static int ColorStateListItem_android_alpha = 1;
    public static int ColorStateListItem_android_lStar = 2;
    public static int ColorStateListItem_alpha = 3;
    public static int ColorStateListItem_lStar = 4;

    /**
     * Capability_queryPatterns is 0 by default, so together with Capability_shortcutMatchRequired
     * it covers both Capability entries.
     */
    public static int Capability_queryPatterns;
    public static int Capability_shortcutMatchRequired = 0x1;

    /**
     * CalendarView_cv_dayViewResource picks slot 0;
     * CalendarView_cv_wrappedPageHeightAnimationDuration, 0xa, picks the eleventh and last entry.
     */
    public static int CalendarView_cv_dayViewResource;
    public static int CalendarView_cv_hasBoundaries = 0x1;
    public static int CalendarView_cv_inDateStyle = 0x2;
    public static int CalendarView_cv_maxRowCount = 0x3;
    public static int CalendarView_cv_monthFooterResource = 0x4;
    public static int CalendarView_cv_monthHeaderResource = 0x5;
    public static int CalendarView_cv_monthViewClass = 0x6;
    public static int CalendarView_cv_orientation = 0x7;
    public static int CalendarView_cv_outDateStyle = 0x8;
    public static int CalendarView_cv_scrollMode = 0x9;
    public static int CalendarView_cv_wrappedPageHeightAnimationDuration = 0xa;

    /**
     * Index into FontFamily, default 0; the eight indices run up to 0x7.
     */
    public static int FontFamily_fontProviderAuthority;
    public static int FontFamily_fontProviderCerts = 0x1;
    public static int FontFamily_fontProviderFallbackQuery = 0x2;
    public static int FontFamily_fontProviderFetchStrategy = 0x3;
    public static int FontFamily_fontProviderFetchTimeout = 0x4;
    public static int FontFamily_fontProviderPackage = 0x5;
    public static int FontFamily_fontProviderQuery = 0x6;
    public static int FontFamily_fontProviderSystemFontFamily = 0x7;

    /**
     * Index into FontFamilyFont, default 0; the ten indices run up to 0x9, matching that array's
     * ten entries.
     */
    public static int FontFamilyFont_android_font;
    public static int FontFamilyFont_android_fontWeight = 0x1;
    public static int FontFamilyFont_android_fontStyle = 0x2;
    public static int FontFamilyFont_android_ttcIndex = 0x3;
    public static int FontFamilyFont_android_fontVariationSettings = 0x4;
    public static int FontFamilyFont_font = 0x5;
    public static int FontFamilyFont_fontStyle = 0x6;
    public static int FontFamilyFont_fontVariationSettings = 0x7;
    public static int FontFamilyFont_fontWeight = 0x8;
    public static int FontFamilyFont_ttcIndex = 0x9;

    /**
     * Fields are public and non-final, so any assignment changes the value every later reader
     * sees, for arrays and indices alike.
     */
    public static int[] CalendarView = new int[]{
            2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143,
            2130969144, 2130969145, 2130969146, 2130969147
    };
    public static int[] Capability = new int[]{2130969974, 2130970104};
    /**
     * Its first entry repeats GradientColorItem's first entry, 16843173, so the two android_color
     * indices, both 0, select equal values.
     */
    public static int[] ColorStateListItem = new int[]{
            16843173, 16843551, 16844359, 2130968634, 2130969527
    };
    public static int[] FontFamily = new int[]{
            2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358,
            2130969359
    };
    public static int[] FontFamilyFont = new int[]{
            16844082, 16844083, 16844095, 16844143, 16844144, 2130969350, 2130969360,
            2130969361, 2130969362, 2130970570
    };

    /**
     * Twelve ascending entries, matched by the twelve GradientColor_ indices declared below it.
     */
    public static int[] GradientColor = new int[]{
            16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
            16844048, 16844049, 16844050, 16844051
    };
    /**
     * Default 0, the first GradientColor slot; GradientColor_android_endY, 0xb, is the last.
     */
    public static int GradientColor_android_startColor;
    public static int GradientColor_android_endColor = 0x1;
    public static int GradientColor_android_type = 0x2;
    public static int GradientColor_android_centerX = 0x3;
    public static int GradientColor_android_centerY = 0x4;
    public static int GradientColor_android_gradientRadius = 0x5;
    public static int GradientColor_android_tileMode = 0x6;
    public static int GradientColor_android_centerColor = 0x7;
    public static int GradientColor_android_startX = 0x8;
    public static int GradientColor_android_startY = 0x9;
    public static int GradientColor_android_endX = 0xa;
    public static int GradientColor_android_endY = 0xb;

    /**
     * Two entries, selected by GradientColorItem_android_color, default 0, and
     * GradientColorItem_android_offset, 0x1.
     */
    public static int[] GradientColorItem = new int[]{16843173, 16844052};
    public static int GradientColorItem_android_color;
    public static int GradientColorItem_android_offset = 0x1;

    public static int[] RecyclerView = new int[]{
            16842948, 16842987, 16842993, 2130969302, 2130969303, 2130969304, 2130969305,
            2130969306, 2130969542, 2130969993, 2130970154, 2130970222
    };
    /**
     * RecyclerView indices are declared out of numeric order: 0x0 here, 0x3 to 0xb next, then 0x1
     * and 0x2 last; together they cover all twelve entries.
     */
    public static int RecyclerView_android_orientation = 0x0;

    public static int RecyclerView_fastScrollEnabled = 0x3;
    public static int RecyclerView_fastScrollHorizontalThumbDrawable = 0x4;
    public static int RecyclerView_fastScrollHorizontalTrackDrawable = 0x5;
    public static int RecyclerView_fastScrollVerticalThumbDrawable = 0x6;
    public static int RecyclerView_fastScrollVerticalTrackDrawable = 0x7;
    public static int RecyclerView_layoutManager = 0x8;
    public static int RecyclerView_reverseLayout = 0x9;
    public static int RecyclerView_spanCount = 0xa;
    public static int RecyclerView_stackFromEnd = 0xb;
    public static int RecyclerView_android_clipToPadding = 0x1;
    public static int RecyclerView_android_descendantFocusability = 0x2;

}
