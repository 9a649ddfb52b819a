/*
 * Pairs the TickerView attribute id array with index constants that give each attribute's slot in
 * it. This is the form read through a TypedArray returned by obtainStyledAttributes, so an array
 * and its indices must change together.
 */
package elrarix.ids;

public abstract class TickerViewStyleableIds {
    /**
     * The fifteen ids are in ascending order. Slots 0 to 5 hold the android_ attributes and slots
     * 6 to 14 hold the ticker_ ones, and each index constant below names exactly one slot.
     */
    public static int[] TickerView = {16842804, 16842901, 16842904, 16842927, 16843087, 16843692, 2130970454, 2130970455, 2130970456, 2130970457, 2130970458, 2130970459, 2130970460, 2130970461, 2130970462};
    public static int TickerView_android_fontFamily = 5;
    public static int TickerView_android_gravity = 3;
    public static int TickerView_android_text = 4;

    public static int TickerView_android_textAppearance = 0;
    public static int TickerView_android_textColor = 2;
    public static int TickerView_android_textSize = 1;
    /**
     * For example, ticker_animationDuration is 7, which selects TickerView[7], 2130970455, and the
     * ticker_ indices 6 to 14 map to the consecutive values 2130970454 to 2130970462.
     */
    public static int TickerView_ticker_animateDeltaColor = 6;
    public static int TickerView_ticker_animationDuration = 7;
    public static int TickerView_ticker_autoSize = 8;
    public static int TickerView_ticker_defaultCharacterList = 9;
    public static int TickerView_ticker_defaultPreferredScrollingDirection = 10;
    public static int TickerView_ticker_highlightedTextColor = 11;
    public static int TickerView_ticker_minimumTextSize = 12;
    public static int TickerView_ticker_sideShadowColor = 13;
    public static int TickerView_ticker_sideShadowSize = 14;
}
