/*
 * Maps each ViewMode ordinal to a case number: LIST gets 1 and others 0, and all stay 0 if LIST is
 * missing at run time.
 */
package app.resources7;

import app.template.ViewMode;

public abstract class EnumSwitchMappings {
  public static final int[] viewModeMapping;

  static {
    int[] arr = new int[ViewMode.values().length];
    try {
      arr[ViewMode.LIST.ordinal()] = 1;
    } catch (NoSuchFieldError ex) {
    }
    viewModeMapping = arr;
  }
}
