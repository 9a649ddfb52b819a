/*
 * Holds 23 Android resource IDs for success-screen images as non-final static ints. Their names
 * cover pictures such as ATM top-up and withdrawal, coins, lamps, flowers and transport. The
 * values run consecutively from 2131951648 to 2131951670 in the sorted order of the names, so each
 * field is one greater than the one above it.
 */
package app.resources.vienna;

public abstract class ViennaSuccessDrawables {
   public static int vienna_success_atm_topup = 2131951648;
   public static int vienna_success_atm_withdraw = 2131951649;
   public static int vienna_success_belt = 2131951650;
   public static int vienna_success_cake = 2131951651;
   public static int vienna_success_coin = 2131951652;
   public static int vienna_success_conveyor = 2131951653;
   public static int vienna_success_conveyor_logo = 2131951654;
   public static int vienna_success_flowers = 2131951655;
   public static int vienna_success_gamepad = 2131951656;
   public static int vienna_success_hands_heart = 2131951657;
   public static int vienna_success_hat_confetti = 2131951658;
   public static int vienna_success_hat_mortgage = 2131951659;
   public static int vienna_success_internet = 2131951660;
   public static int vienna_success_lamp = 2131951661;
   public static int vienna_success_mobile = 2131951662;
   public static int vienna_success_modern_lamp = 2131951663;
   public static int vienna_success_pending_coin = 2131951664;
   public static int vienna_success_premium = 2131951665;
   public static int vienna_success_router = 2131951666;
   public static int vienna_success_top_salut = 2131951667;
   public static int vienna_success_top_tips_stars = 2131951668;
   public static int vienna_success_transport = 2131951669;
   public static int vienna_success_tulips = 2131951670;
}
