/*
 * Eight int resource ids in one unbroken ascending run of values.
 */
package app.norvolia;

public abstract class SyleFenColors {
    /**
     * Not final, so these are not compile-time constants: they are read at run time and can't be
     * switch case labels.
     */
    public static int sylefen_score_bg = 0x7f060091;
    public static int sylefen_secondarybtn_color = 0x7f060092;
    public static int sylefen_tab_controller = 0x7f060093;
    public static int sylefen_view_defaultcolor1 = 0x7f060094;
    public static int sylefen_view_defaultcolor2 = 0x7f060095;
    public static int sylefen_view_defaultcolor3 = 0x7f060096;
    public static int sylefen_view_defaultcolor4 = 0x7f060097;
    public static int sylefen_view_defaultcolor5 = 0x7f060098;
}
