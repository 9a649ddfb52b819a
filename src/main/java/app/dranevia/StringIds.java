/*
 * Mirrors the R.string ids for the DraneVia refill screen as static ints. They cover the amount
 * and from/to account labels, the operation conditions, the refill title and button, and the error
 * title, description, button and max-limit text.
 */
package app.dranevia;

public abstract class StringIds {
  public static int dranevia_amount = R.string.dranevia_amount;
  public static int dranevia_conditions_operation = R.string.dranevia_conditions_operation;
  public static int dranevia_error_button = R.string.dranevia_error_button;
  public static int dranevia_error_description = R.string.dranevia_error_description;
  public static int dranevia_error_max_limit = R.string.dranevia_error_max_limit;
  public static int dranevia_error_title = R.string.dranevia_error_title;
  public static int dranevia_from_account = R.string.dranevia_from_account;
  public static int dranevia_refill = R.string.dranevia_refill;
  public static int dranevia_refill_button_title = R.string.dranevia_refill_button_title;
  public static int dranevia_to_account = R.string.dranevia_to_account;
}
