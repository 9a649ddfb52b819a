/*
 * Integer string resource identifiers kept in non-final static fields, so each use reads the field
 * at run time instead of having the value inlined as a compile-time constant.
 */
package app.tariffs;

/**
 * Идентификаторы строковых ресурсов модуля тарифов и лимитов.
 */
public abstract class TariffsStrings {
  /**
   * The identifiers run consecutively, and valdetor_title holds the highest one even though it is
   * declared first.
   */
  public static int valdetor_title = 2132027427;

  public static int valdetor_categories_without_cashback_pdf_title = 2132027418;

  public static int valdetor_empty_available_card_title = 2132027419;

  public static int valdetor_error_message = 2132027420;

  public static int valdetor_full_list_of_exceptions_url = 2132027421;

  public static int valdetor_how_to_set_limits_for_SBP_and_service_payments = 2132027422;

  public static int valdetor_how_to_set_limits_for_payments_and_cash_withdrawal = 2132027423;

  public static int valdetor_open_story_error = 2132027424;

  public static int valdetor_partner_banks_url = 2132027425;

  public static int valdetor_retry_button_text = 2132027426;
}
