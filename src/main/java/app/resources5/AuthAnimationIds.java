/*
 * Holds integer resource ids for authentication animations, one NFC animation and four
 * error-template variants, as mutable static fields.
 */
package app.resources5;

public abstract class AuthAnimationIds {
  public static int auth_nfc_animation = 2131951621;
  public static int auth_error_template_animation_camera = 2131951617;
  public static int auth_error_template_animation_code = 2131951618;
  public static int auth_error_template_animation_sputnik = 2131951619;
  public static int auth_error_template_animation_zamok = 2131951620;
}
