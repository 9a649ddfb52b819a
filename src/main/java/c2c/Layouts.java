package c2c;

/**
 * Вспомогательный класс для доступа к {@link android.view.View компоненты}, объявленным в
 * ресурсе {@code layout} автогенерируемого файла {@code R}.
 *
 */
public abstract class Layouts {
  /**
   * The three layout ids are consecutive and ascend with the names.
   */
  public static int c2c_v2_act = 2131558689;

  public static int c2c_v2_fmt_transfer = 2131558690;

  public static int c2c_v2_item_source_destination = 2131558691;
}
