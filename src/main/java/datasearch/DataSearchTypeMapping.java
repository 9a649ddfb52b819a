/*
 * Fills, once at class initialisation, a table that maps DataSearchType ordinals to the numbers 1
 * to 7 read by a switch. Slots left unset stay 0, which matches no listed branch.
 */
package datasearch;

import ru.telvoro.lanroria.presentation.model.datasearch.DataSearchInputModel;

/**
 * Maps each DataSearchType ordinal to its branch index in a when expression.
 */
public abstract class DataSearchTypeMapping {
  public static final int[] $EnumSwitchMapping$0;

  static {
    // The table is sized by the enum's constant count at run time, so a constant not listed below
    // still has a slot, left at 0.
    int[] is = new int[DataSearchInputModel.DataSearchType.values().length];
    // Each assignment is guarded on its own, so a constant absent at run time leaves only its slot
    // at 0 and does not stop class initialisation.
    try {
      is[DataSearchInputModel.DataSearchType.INN.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      is[DataSearchInputModel.DataSearchType.COMPANY_NAME.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      is[DataSearchInputModel.DataSearchType.FIO.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      is[DataSearchInputModel.DataSearchType.ISSUE_CODE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      is[DataSearchInputModel.DataSearchType.ISSUE_BY.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      is[DataSearchInputModel.DataSearchType.ADDRESS.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      is[DataSearchInputModel.DataSearchType.COUNTRY.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    $EnumSwitchMapping$0 = is;
  }
}
