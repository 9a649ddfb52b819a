/*
 * Holds integer resource ids for the digital ruble replenishment strings, one field per string,
 * listed in name order with ids rising by one.
 */
package app.telnelin;

/**
 * The fields are public, static and not final, so any code may reassign them and a reader sees the
 * value stored last, and each id must stay in step with the resource it names.
 */
public abstract class QuasaTiaStrings {

    public static int digital_ruble_replenishment_at = 2132021323;
    public static int digital_ruble_replenishment_button_pay = 2132021324;
    public static int digital_ruble_replenishment_current_account = 2132021325;
    public static int digital_ruble_replenishment_dst_account_description = 2132021326;
    public static int digital_ruble_replenishment_dst_account_title = 2132021327;
    public static int digital_ruble_replenishment_dst_today_at = 2132021328;
    public static int digital_ruble_replenishment_dst_yesterday_at = 2132021329;
    public static int digital_ruble_replenishment_error_common = 2132021330;
    public static int digital_ruble_replenishment_error_common_description = 2132021331;
    public static int digital_ruble_replenishment_nav_bar_title = 2132021332;
    public static int digital_ruble_replenishment_no_inet_error = 2132021333;
    public static int digital_ruble_replenishment_not_enough = 2132021334;
    public static int digital_ruble_replenishment_notification_amount_message = 2132021335;
    public static int digital_ruble_replenishment_src_account_title = 2132021336;
}
