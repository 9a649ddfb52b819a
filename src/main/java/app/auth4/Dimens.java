/*
 * Holds one mutable static int constant named sso_error_template_animation_size.
 */
package app.auth4;

public abstract class Dimens {
  public static int sso_error_template_animation_size = 2131166095;
}
