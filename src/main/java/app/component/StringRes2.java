/*
 * Holds 52 non-final static int values under string-style names. The 51 tellarex names cover
 * 2132025645 through 2132025695 once each and are numbered in alphabetical order of name, although
 * the fields are not declared in that order. The remaining field lies apart at 2132022242.
 */
package app.component;

public abstract class StringRes2 {
  /**
   * As an example of that ordering, open_card_tariff gets 2132025668 because it sorts after
   * olc_title (2132025667) and before open_insurance_configuration (2132025669).
   */
  public static int tellarex_open_card_tariff = 2132025668;

  public static int tellarex_olc_text = 2132025666;

  public static int tellarex_insurance_subtitle_template_sum = 2132025655;

  /**
   * The twelve tellarex_type names form the contiguous block 2132025682 to 2132025693, from
   * type_bundle up to type_subscriptions, which puts type_deposit at 2132025687.
   */
  public static int tellarex_type_deposit = 2132025687;

  public static int tellarex_type_mortgage = 2132025689;

  public static int tellarex_rate = 2132025671;

  public static int tellarex_type_bundle_premium = 2132025684;

  public static int tellarex_valid_until = 2132025695;

  public static int tellarex_loan_payment_amount = 2132025660;

  public static int tellarex_conditions_title = 2132025648;

  public static int tellarex_valid_range = 2132025694;

  public static int tellarex_offercard_percent_sign = 2132025665;

  public static int tellarex_not_interesting = 2132025663;

  public static int tellarex_type_bundle = 2132025682;

  public static int tellarex_loan_calc_error_local = 2132025659;

  public static int tellarex_total_amount_title = 2132025681;

  /**
   * This field holds the lowest value of the tellarex block, 2132025645, and tellarex_valid_until
   * holds the highest, 2132025695.
   */
  public static int tellarex_accept = 2132025645;

  public static int tellarex_investment_generic_error_message = 2132025656;

  public static int tellarex_redesign_accept = 2132025674;

  public static int tellarex_link_button_title = 2132025657;

  public static int tellarex_rate_title = 2132025673;

  public static int tellarex_loan_rate = 2132025661;

  public static int tellarex_continue = 2132025649;

  public static int tellarex_financial_program_info = 2132025654;

  public static int tellarex_calc_redesign_preliminary_notice = 2132025647;

  public static int tellarex_term = 2132025678;

  public static int tellarex_type_saving_account = 2132025692;

  public static int tellarex_creditcard_tariff = 2132025652;

  public static int tellarex_type_other = 2132025690;

  public static int tellarex_type_insurance = 2132025688;

  /**
   * The rate, rate_template and rate_title fields sit next to each other at 2132025671 to
   * 2132025673 because their names sort together.
   */
  public static int tellarex_rate_template = 2132025672;

  public static int tellarex_type_debit_card = 2132025686;

  public static int tellarex_sum = 2132025677;

  public static int tellarex_offer_accepted = 2132025664;

  public static int tellarex_olc_title = 2132025667;

  public static int tellarex_type_personal_loan = 2132025691;

  public static int tellarex_proposition_title = 2132025670;

  public static int tellarex_creditcard_preapproved_limit = 2132025651;

  public static int tellarex_terms_label = 2132025679;

  public static int tellarex_loan_amount = 2132025658;

  public static int tellarex_state_new = 2132025676;

  public static int tellarex_type_credit_card = 2132025685;

  public static int tellarex_type_subscriptions = 2132025693;

  public static int tellarex_apply = 2132025646;

  public static int tellarex_title = 2132025680;

  public static int tellarex_creditcard_approved_limit = 2132025650;

  public static int tellarex_set_the_loan = 2132025675;

  /**
   * This is the only field here without the tellarex prefix. Its name is used as it
   * stands.
   */
  public static int privoria_investment_percent_value = 2132022242;

  /**
   * monthly_payment_title sorts between loan_rate (2132025661) and not_interesting (2132025663),
   * which gives it 2132025662.
   */
  public static int tellarex_monthly_payment_title = 2132025662;

  public static int tellarex_decline = 2132025653;

  /**
   * bundle_direct sits between bundle (2132025682) and bundle_premium (2132025684).
   */
  public static int tellarex_type_bundle_direct = 2132025683;

  public static int tellarex_open_insurance_configuration = 2132025669;
}
