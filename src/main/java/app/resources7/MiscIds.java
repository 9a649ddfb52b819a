/*
 * Holds two named int identifiers in public static, non-final fields.
 */
package app.resources7;

public abstract class MiscIds {
  public static int fast_sums = 2130903088;

  public static int valnodex_v2_flower_contact_name = 2130903141;
}
