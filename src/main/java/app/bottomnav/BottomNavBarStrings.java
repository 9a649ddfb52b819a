/*
 * String resource ids for the bottom navigation bar tab titles and its home back-press text, held
 * as plain mutable ints.
 */
package app.bottomnav;

public abstract class BottomNavBarStrings {
    public static int bottomnavbar_chat_tab_title = 2132018690;
    public static int bottomnavbar_history_tab_title = 2132018691;
    public static int bottomnavbar_home_back_pressed = 2132018692;
    public static int bottomnavbar_main_tab_title = 2132018693;
    public static int bottomnavbar_more_tab_title = 2132018694;
    public static int bottomnavbar_payments_tab_title = 2132018695;
}
