/*
 * Holds one named int identifier in a public static, non-final field.
 */
package app.resources7;

public abstract class ActivityLayoutIds {
  public static int valnodex_v2_act = 2131559250;
}
