/*
 * Four mutable public static int fields whose values rise by one in declaration order.
 */
package app.welcome.res;

public abstract class WelcomeImageIds {
	public static int welcome_greeting_main_image = 2131233014;
	public static int welcome_icv_banner_biometrics = 2131233015;
	public static int welcome_icv_banner_ntb_card = 2131233016;
	public static int welcome_icv_banner_ntb_card_single = 2131233017;
}
