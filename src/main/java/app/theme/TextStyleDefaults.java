/*
 * Assembles the date picker's style from theme colors and typography read through the current
 * Composer. Most colors always come from ColorTokens. The caller's selected day color and button
 * style are kept unless the matching bit of defaults is set, in which case a themed default
 * replaces them.
 */
package app.theme;

import androidx.compose.foundation.layout.j2_2;
import androidx.compose.runtime.Composer;

import app.ixtario.content.TypographyStyle;

import bottomsheet2.TalvaTraDefaults;

import talvatra.DefaultViennaTalvaTraStyle;

import app.ui.theme2.ColorTokens;

public abstract class TextStyleDefaults {

  public static final float iconSize = 24;

  public static final float spacing = 4;

  /**
   * Example: defaults 4100, that is 4 + 4096, replaces both the selected day color and the button
   * style, while defaults 0 keeps both caller values as passed.
   */
  public static ViennaDatePickerStyleImpl textStyleDefaults(long selectedDayColor,
      DefaultViennaTalvaTraStyle buttonStyle, Composer composer,
      int defaults) {
    ColorTokens tokens = ColorTokens.INSTANCE;
    long monthTextColor = ColorTokens.getDynamicColorLowerE(composer);
    long yearTextColor = ColorTokens.getDynamicColorUpperK0(composer);
    // Bit 4 of the mask: the caller left the selected day color at its default.
    if ((defaults & 4) != 0) {
      selectedDayColor = ColorTokens.getDynamicColorLowerH(composer);
    }
    final TypographyStyle calendarHeaderTextFont = TypographyStyle.B1_REGULAR;
    long dayTextColor = ColorTokens.getDynamicColorUpperM0(composer);
    long calendarDatesContainersColor = ColorTokens.getDynamicColorUpperI0(composer);
    long textColor = ColorTokens.paletteUpperD0;
    final TypographyStyle headlineFont = TypographyStyle.H2;
    long textFontColor = ColorTokens.getDynamicColorUpperM0(composer);
    long containerColor = ColorTokens.getDynamicColorUpperP0(composer);
    // Bit 0x1000 of the mask: the caller left the button container style at its default.
    if ((defaults & 4096) != 0) {
      float horizontal = 16;
      // The value 16 is passed twice to j2_2.b and again as its own argument to
      // defaultTalvaTraStyle.
      buttonStyle = TalvaTraDefaults.defaultTalvaTraStyle(j2_2.b(horizontal, 0.0F, horizontal, 8, 2), true, null, horizontal, null, composer, 20);
    }
    // The arguments go in by position, so their order must match the ViennaDatePickerStyleImpl
    // parameter list; the headline and button text fonts are fixed typography styles, not theme
    // lookups.
    return new ViennaDatePickerStyleImpl(monthTextColor, yearTextColor, selectedDayColor, 12, calendarHeaderTextFont, dayTextColor, calendarDatesContainersColor, textColor, headlineFont, textFontColor, TypographyStyle.B3_MEDIUM, containerColor, buttonStyle);
  }
}
