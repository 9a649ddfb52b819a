/*
 * Integer resource IDs for four garronia styles, consecutive from 2131886115 to 2131886118.
 */
package garronia.res;

public abstract class GarroNiaStyles {
  public static int garronia_code_word_attempt = 2131886115;

  public static int garronia_result_card = 2131886116;

  public static int garronia_result_card_in_dative = 2131886117;

  public static int garronia_result_other_card = 2131886118;
}
