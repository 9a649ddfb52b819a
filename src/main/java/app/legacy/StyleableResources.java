/*
 * Pairs each int[] of attribute identifiers with int fields whose values are positions within that
 * array, so code working with an array's entries can pick one attribute by name instead of by
 * number. Each array's index fields are named Array_attribute and count up from 0 in the same
 * order as its elements. Reordering, inserting into or removing from an array shifts which
 * attribute each later index selects, unless those indexes are renumbered to match.
 */
package app.legacy;

public abstract class StyleableResources {

    /**
     * Single element, so the only valid index is ChoosePeriodView_allow_clear = 0.
     */
    public static int[] ChoosePeriodView = {2130968633};
    public static int ChoosePeriodView_allow_clear = 0;
    /**
     * 26 consecutive identifiers, indexed 0 through 25 by the RangeSeekBar_bsb_ fields below in
     * alphabetical order; RangeSeekBar_bsb_max = 3, for example, selects 2130968735 + 3 =
     * 2130968738.
     */
    public static int[] RangeSeekBar = {2130968735, 2130968736, 2130968737, 2130968738, 2130968739, 2130968740, 2130968741, 2130968742, 2130968743, 2130968744, 2130968745, 2130968746, 2130968747, 2130968748, 2130968749, 2130968750, 2130968751, 2130968752, 2130968753, 2130968754, 2130968755, 2130968756, 2130968757, 2130968758, 2130968759, 2130968760};
    public static int RangeSeekBar_bsb_anim_duration = 0;
    public static int RangeSeekBar_bsb_auto_adjust_section_mark = 1;
    public static int RangeSeekBar_bsb_is_float_type = 2;
    public static int RangeSeekBar_bsb_max = 3;
    public static int RangeSeekBar_bsb_min = 4;
    public static int RangeSeekBar_bsb_progress = 5;
    public static int RangeSeekBar_bsb_second_track_color = 6;
    public static int RangeSeekBar_bsb_second_track_size = 7;
    public static int RangeSeekBar_bsb_section_count = 8;
    public static int RangeSeekBar_bsb_section_text_color = 9;
    public static int RangeSeekBar_bsb_section_text_interval = 10;
    public static int RangeSeekBar_bsb_section_text_position = 11;
    public static int RangeSeekBar_bsb_section_text_size = 12;
    public static int RangeSeekBar_bsb_seek_by_section = 13;
    public static int RangeSeekBar_bsb_show_progress_in_float = 14;
    public static int RangeSeekBar_bsb_show_section_mark = 15;
    public static int RangeSeekBar_bsb_show_section_text = 16;
    public static int RangeSeekBar_bsb_show_thumb_text = 17;
    public static int RangeSeekBar_bsb_thumb_color = 18;
    public static int RangeSeekBar_bsb_thumb_radius = 19;
    public static int RangeSeekBar_bsb_thumb_radius_on_dragging = 20;
    public static int RangeSeekBar_bsb_thumb_text_color = 21;
    public static int RangeSeekBar_bsb_thumb_text_size = 22;
    public static int RangeSeekBar_bsb_touch_to_seek = 23;
    public static int RangeSeekBar_bsb_track_color = 24;
    public static int RangeSeekBar_bsb_track_size = 25;
    /**
     * Two entries: TransactionView_name_size = 0 selects 2130969856, and name_size_expanded = 1
     * selects 2130969857.
     */
    public static int[] TransactionView = {2130969856, 2130969857};
    public static int TransactionView_name_size = 0;
    public static int TransactionView_name_size_expanded = 1;
    /**
     * Six entries indexed 0 to 5; TwoTextView_tt_value_color = 4 selects 2130970564 + 4 =
     * 2130970568.
     */
    public static int[] TwoTextView = {2130970564, 2130970565, 2130970566, 2130970567, 2130970568, 2130970569};
    public static int TwoTextView_tt_label = 0;
    public static int TwoTextView_tt_label_size = 1;
    public static int TwoTextView_tt_value = 2;
    public static int TwoTextView_tt_value_appearance = 3;
    public static int TwoTextView_tt_value_color = 4;
    public static int TwoTextView_tt_value_size = 5;

}
