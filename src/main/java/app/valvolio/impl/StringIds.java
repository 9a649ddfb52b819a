/*
 * Android string resource ids for the valvolio screens, as mutable static ints. They cover deposit
 * closing texts, warnings, error messages and button labels. The 25 values run consecutively from
 * 2132020970 to 2132020994, in the same order as the names sorted alphabetically.
 */
package app.valvolio.impl;

public abstract class StringIds {
  public static int valvolio_account = 2132020970;
  public static int valvolio_close_deposit = 2132020971;
  public static int valvolio_closing_deposit = 2132020972;
  /**
   * The four numbered description strings hold adjacent ids, 2132020973 to 2132020976, in the
   * order of their number.
   */
  public static int valvolio_closing_deposit_desc1 = 2132020973;
  public static int valvolio_closing_deposit_desc2 = 2132020974;
  public static int valvolio_closing_deposit_desc3 = 2132020975;
  public static int valvolio_closing_deposit_desc4 = 2132020976;
  public static int valvolio_deposited_amount = 2132020977;
  public static int valvolio_do_not_close = 2132020978;
  public static int valvolio_dont_close_deposit = 2132020979;
  public static int valvolio_error_button = 2132020980;
  /**
   * The error strings sit in one contiguous run, 2132020980 to 2132020986. The closing-error
   * variants sit between the generic error button and the generic error description.
   */
  public static int valvolio_error_closing_descr = 2132020981;
  public static int valvolio_error_closing_title = 2132020982;
  public static int valvolio_error_closing_try_later = 2132020983;
  public static int valvolio_error_closing_write_to_chat = 2132020984;
  public static int valvolio_error_desc = 2132020985;
  public static int valvolio_error_title = 2132020986;
  public static int valvolio_got_it = 2132020987;
  public static int valvolio_income = 2132020988;
  public static int valvolio_not_later = 2132020989;
  public static int valvolio_termination_rate = 2132020990;
  public static int valvolio_to_account = 2132020991;
  public static int valvolio_will_be_closed = 2132020992;
  public static int valvolio_will_be_returned = 2132020993;
  public static int valvolio_will_return = 2132020994;
}
