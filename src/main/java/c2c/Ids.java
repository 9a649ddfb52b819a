/*
 * Maps the view id names used by the c2c screens, such as source and destination cards, the
 * transfer button, overlays and guide lines, to their int ids. The fields are public static but
 * not final, so readers get the current value at run time and an assignment anywhere changes it
 * for every reader.
 */
package c2c;

/**
 * Вспомогательный класс для доступа к {@link android.view.View#getId() идентификаторам} представлений, объявленным в
 * ресурсе {@code id} автогенерируемого файла {@code R}.
 *
 */
public abstract class Ids {
  public static int container = 2131362397;

  public static int destinationCard = 2131362528;

  public static int footerTextView = 2131362792;

  public static int fragmentContainer = 2131362811;

  public static int fragmentContainerOverlay = 2131362814;

  public static int iconImageView = 2131362929;

  public static int lockScreen = 2131363196;

  public static int lowerSubtitleTextView = 2131363204;

  public static int progressOverlay = 2131363723;

  public static int rootFrameLayout = 2131363853;

  public static int sourceCard = 2131364051;

  public static int titleTextView = 2131364321;

  public static int transferButton = 2131364366;

  public static int upperSubtitleTextView = 2131364495;

  public static int viennaToolbar = 2131364522;

  public static int endGuidLine = 2131362668;

  public static int startGuidLine = 2131364097;

  public static int composeContent = 2131362371;
}
