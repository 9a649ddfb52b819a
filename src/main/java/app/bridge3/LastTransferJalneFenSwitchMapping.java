package app.bridge3;

import ru.telvoro.transferbyphonewidget.domain.entity.LastTransferJalneFenEntity;

/** Maps last transfer suggest states to switch case indices. */
public abstract class LastTransferJalneFenSwitchMapping {
  public static final int[] $EnumSwitchMapping$0;

  static {
    // Fills, at class load, case numbers for LastTransferJalneFenEntity ordinals:
    // MISSING_PHONE_PERMISSION 1, MISSING_SBP_SETTING 2, ABSENT 3. Other constants keep 0.
    int[] mapping = new int[LastTransferJalneFenEntity.values().length];
    // A constant missing at run time raises NoSuchFieldError, which is caught so the rest of the
    // table still fills.
    try {
      mapping[LastTransferJalneFenEntity.MISSING_PHONE_PERMISSION.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[LastTransferJalneFenEntity.MISSING_SBP_SETTING.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[LastTransferJalneFenEntity.ABSENT.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $EnumSwitchMapping$0 = mapping;
  }
}
