/*
 * Builds a table once, at class load, from each ViennaInputFieldAlignment ordinal to a small
 * branch number: RIGHT 1, LEFT 2, CENTER 3.
 */
package app.fieldeditor;

import app.inputfield.ViennaInputFieldAlignment;

// Maps alignment ordinals to switch branch indexes.
public abstract class TextAlignMapping {

  public static final int[] $EnumSwitchMapping$0;

  static {
    // The table is sized to the enum's constant count at run time, and any constant not assigned
    // below keeps 0.
    int[] mapping = new int[ViennaInputFieldAlignment.values().length];
    // If a constant is absent at run time, the NoSuchFieldError is swallowed and its slot stays 0.
    try {
      mapping[ViennaInputFieldAlignment.RIGHT.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[ViennaInputFieldAlignment.LEFT.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[ViennaInputFieldAlignment.CENTER.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $EnumSwitchMapping$0 = mapping;
  }
}
