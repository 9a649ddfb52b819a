package c2c;

/**
 * Вспомогательный класс для доступа к {@link android.graphics.drawable.Drawable}, объявленным в
 * ресурсе {@code drawable} автогенерируемого файла {@code R}.
 *
 */
public abstract class Drawables {
  /**
   * This field is not final, so it cannot serve as a switch case label.
   */
  public static int c2c_v2_sbp_squircle = 2131231108;
}
