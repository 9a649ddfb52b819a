/*
 * Maps each string resource name of the c2c feature to its int id: preset amounts, button and
 * title labels, card and commission texts, error messages and promo texts. As non-final statics
 * these are not compile-time constants, so code that reads them gets whatever value they hold at
 * that moment.
 */
package c2c;

/**
 * Вспомогательный класс для доступа к строкам, объявленным в
 * ресурсе {@code string} автогенерируемого файла {@code R}.
 *
 */
public abstract class Strings {
  /**
   * Each preset amount has its own id, and the foreign-currency ones are split per currency (eur
   * and usd), so a new preset means a new field here and a matching string resource.
   */
  public static int c2c_v2_1000 = 2132019511;

  public static int c2c_v2_10000 = 2132019512;

  public static int c2c_v2_100_eur = 2132019513;

  public static int c2c_v2_100_usd = 2132019514;

  public static int c2c_v2_300_eur = 2132019515;

  public static int c2c_v2_300_usd = 2132019516;

  public static int c2c_v2_5000 = 2132019517;

  public static int c2c_v2_500_eur = 2132019518;

  public static int c2c_v2_500_usd = 2132019519;

  public static int c2c_v2_all = 2132019520;

  public static int c2c_v2_button_transfer = 2132019521;

  public static int c2c_v2_card = 2132019522;

  public static int c2c_v2_card_limits_error = 2132019523;

  public static int c2c_v2_card_number = 2132019524;

  /**
   * The commission texts come in separate variants with and without exchange rate and with or
   * without commission, so the caller has to pick the id that fits the case it shows.
   */
  public static int c2c_v2_commission_is = 2132019525;

  public static int c2c_v2_commission_with_exchange_rate = 2132019526;

  public static int c2c_v2_commission_with_exchange_rate_commission = 2132019527;

  public static int c2c_v2_commission_with_exchange_rate_no_commission = 2132019528;

  public static int c2c_v2_custom = 2132019529;

  /**
   * Error texts are not all under the c2c_v2_error_ prefix; card_limits_error,
   * exchange_rate_error, operation_limits_error and transfer_error follow below under other names.
   */
  public static int c2c_v2_error_banned_bin = 2132019530;

  public static int c2c_v2_error_commission_is_missing = 2132019531;

  public static int c2c_v2_error_init_transfer = 2132019532;

  public static int c2c_v2_error_request_commission = 2132019533;

  public static int c2c_v2_error_template_transfer = 2132019534;

  public static int c2c_v2_error_widget_transfer = 2132019535;

  public static int c2c_v2_exchange_rate_error = 2132019536;

  public static int c2c_v2_footer_tag = 2132019537;

  public static int c2c_v2_from = 2132019538;

  public static int c2c_v2_leave = 2132019539;

  public static int c2c_v2_new_card = 2132019540;

  public static int c2c_v2_no_cards = 2132019541;

  public static int c2c_v2_no_commission = 2132019542;

  public static int c2c_v2_no_commission_tpc = 2132019543;

  public static int c2c_v2_not_enough_to_transfer = 2132019544;

  public static int c2c_v2_not_enough_to_transfer_commission = 2132019545;

  public static int c2c_v2_operation_limits_error = 2132019546;

  public static int c2c_v2_promo_me2me_banner = 2132019547;

  public static int c2c_v2_promo_me2me_tooltip_button = 2132019548;

  public static int c2c_v2_promo_me2me_tooltip_text = 2132019549;

  public static int c2c_v2_remove = 2132019550;

  public static int c2c_v2_remove_card_from_list = 2132019551;

  public static int c2c_v2_specify_card = 2132019552;

  public static int c2c_v2_success_screen_verifiable_done_button_title = 2132019553;

  public static int c2c_v2_success_screen_verifiable_help_button_title = 2132019554;

  public static int c2c_v2_title_confirm = 2132019555;

  public static int c2c_v2_to = 2132019556;

  public static int c2c_v2_tpc_transfer_not_available = 2132019557;

  public static int c2c_v2_transfer_error = 2132019558;

  public static int c2c_v2_try_again = 2132019559;
}
