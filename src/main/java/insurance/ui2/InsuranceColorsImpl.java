/*
 * Concrete InsuranceColors holding one of two token sets, resolved once in the constructor from
 * ColorTokens and the current composer. Any mode other than 1 takes fixed premium tokens and
 * derives the button, text-input, card-select and progress styles from the premium accent, text
 * and contrast colors. Mode 1 reads theme colors through the composer. The getters only return
 * stored fields, and several return a field with a different name, so follow the mapping in each
 * getter.
 */
package insurance.ui2;

import androidx.compose.runtime.Composer;

import app.integrity.ThemeStyles;
import app.feature.di.UiHelpers;
import app.progressbar.DefaultProgressBarStyle;
import app.screen2.ErrorScreenContent;
import app.squircle.compose.DefaultViennaSquircleColors;
import app.squircle.compose.SquircleDimensionsKt;
import app.ui.theme2.ColorTokens;
import torlevia.DefaultTorleViaAppearance;
import torlevia.TorleViaDefaults;
import color.ColorValue;
import textinput.ViennaDefaultTextInputStyle;
import textinput.ViennaTextInputDefaults;
import ui.cardselect.DefaultViennaCardSelectStyle;
import vienna.skeleton.IconType2;

import ru.telvoro.insurancepolicy.presentation.ui.compose.InsuranceColors;
import ru.telvoro.uiv2.compose.screen.ErrorScreenTemplateStyle;

public final class InsuranceColorsImpl implements InsuranceColors
{
   public final IconType2 variant;
   public final ViennaDefaultTextInputStyle textFieldColors;
   public final DefaultViennaSquircleColors buttonColors;
   public final DefaultViennaCardSelectStyle typography;
   public final DefaultProgressBarStyle gradient;
   public final ErrorScreenTemplateStyle errorStyle;
   public final DefaultTorleViaAppearance shapes;
   /**
    * 0 or 1 as passed by createInsuranceColors; only the constructor branches on it, because every
    * getter returns the same field for both values.
    */
   public final int mode;
   public final long primaryColor;
   public final long secondaryColor;
   public final long textColor;
   public final long disabledColor;

   public InsuranceColorsImpl(Composer $composer, int mode)
   {
      long palette;
      long colorValue;

      this.mode = mode;
      // Only mode 1 takes the theme branch; mode 0, and any other value, gets the premium tokens.
      if (mode != 1)
      {
         disabledColor = ColorTokens.premiumDividerColor;
         primaryColor = ColorTokens.premiumBackgroundColor;
         long secondary = ColorTokens.premiumSecondaryColor;
         secondaryColor = secondary;
         long accent = ColorTokens.premiumAccentColor;
         palette = ColorTokens.premiumContrastColor;
         // Premium buttons use the accent for three of the four color slots and the contrast color
         // for the second.
         buttonColors = SquircleDimensionsKt.createColors(accent, palette, accent, accent, $composer, 0);
         long text = ColorTokens.premiumTextColor;
         textColor = text;
         float infoHeight = ViennaTextInputDefaults.InfoContainerHeight;
         // The premium text color fills the first two slots, the secondary color the fourth and
         // fifth, and the accent the sixth; the theme branch passes 0L for every color and a
         // different final value.
         textFieldColors = ViennaTextInputDefaults.createDefaultStyle(text, text, null, secondary, secondary, accent, 0, 0, 0, 0, 0, $composer, 16777060);
         typography = UiHelpers.createDefaultSquircleStyle(text, ColorTokens.cardSelectColor, accent, accent, null, null, accent, SquircleDimensionsKt.createCustomDimensions(0, 0.0F, null, 0.0F, null, null, $composer, 126), $composer, 6271);
         variant = IconType2.Premium;
         gradient = new DefaultProgressBarStyle(accent, palette);
         errorStyle = new ThemeStyles(0);
         shapes = TorleViaDefaults.defaultAppearance(null, $composer, 7);
      }
      else
      {
         ColorTokens.INSTANCE.getClass();
         colorValue = ColorTokens.dividerBaseColor($composer);
         // The theme divider is the base divider color at 25% alpha.
         disabledColor = ColorValue.withAlpha(colorValue, 0.25F);
         primaryColor = ColorTokens.backgroundColor($composer);
         secondaryColor = ColorTokens.secondaryColor($composer);
         colorValue = ColorTokens.cardColor($composer);
         palette = ColorTokens.textColor($composer);
         // Theme buttons use the card color and text color for the first two slots and leave the
         // other two at 0L.
         buttonColors = SquircleDimensionsKt.createColors(colorValue, palette, 0L, 0L, $composer, 12);
         textColor = ColorTokens.textColor($composer);
         float infoHeight = ViennaTextInputDefaults.InfoContainerHeight;
         textFieldColors = ViennaTextInputDefaults.createDefaultStyle(0L, 0L, null, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, $composer, 16777215);

         long selectColor = ColorTokens.cardSelectColor;
         colorValue = ColorTokens.cardColor($composer);
         long cardColor = ColorTokens.cardColor($composer);
         // The theme card-select style uses cardSelectColor in the second and seventh slots and
         // the card color, read twice, in the third and fourth.
         typography = UiHelpers.createDefaultSquircleStyle(0L, selectColor, colorValue, cardColor, null, null, selectColor, SquircleDimensionsKt.createCustomDimensions(0, 0.0F, null, 0.0F, null, null, $composer, 126), $composer, 6399);
         variant = IconType2.Default;
         // palette is reused for the fixed progress track token, which is passed second after the
         // composed progress color.
         palette = ColorTokens.progressTrackColor;
         colorValue = ColorTokens.progressColor($composer);
         gradient = new DefaultProgressBarStyle(colorValue, palette);
         errorStyle = ErrorScreenContent.createErrorPalette($composer);
         shapes = TorleViaDefaults.tertiaryAppearance(null, 0L, $composer, 0, 7);
      }
   }

   /**
    * Returns primaryColor, which holds the premium or theme background token.
    */
   @Override
   public final long getBackgroundColor() { return this.mode == 0 ? this.primaryColor : this.primaryColor; }
   /**
    * Returns the TorleVia appearance built in the constructor, not a color value.
    */
   @Override
   public final DefaultTorleViaAppearance getTextColors() { return this.mode == 0 ? this.shapes : this.shapes;
   }
   /**
    * Returns the text-input style; the squircle button colors come from getCardColors.
    */
   @Override
   public final ViennaDefaultTextInputStyle getButtonColors() {
      return this.mode == 0 ? this.textFieldColors : this.textFieldColors;
   }
   @Override
   public final DefaultViennaSquircleColors getCardColors() {
      return this.mode == 0 ? this.buttonColors : this.buttonColors;
   }
   /**
    * Returns textColor; primaryColor is exposed only through getBackgroundColor.
    */
   @Override
   public final long getPrimaryColor()
   {
      if (this.mode == 0)
      {
         return textColor;
      }
      else
      {
         return textColor;
      }
   }
   @Override
   public final long getSecondaryColor() {
      return this.mode == 0 ? this.secondaryColor : this.secondaryColor;
   }
   /**
    * Returns the icon variant, Premium for the premium branch and Default for the theme branch.
    */
   @Override
   public final IconType2 getIconColors() {
      return this.mode == 0 ? this.variant : this.variant;
   }
   /**
    * disabledColor holds the divider color: the premium divider token or the base divider at 25%
    * alpha.
    */
   @Override
   public final long getDividerColor()
   {
      if (this.mode == 0)
      {
         return disabledColor;
      }
      else
      {
         return disabledColor;
      }
   }
   /**
    * Returns the card-select style built with createDefaultSquircleStyle.
    */
   @Override
   public final DefaultViennaCardSelectStyle getSwitchColors() {
      return this.mode == 0 ? this.typography : this.typography;
   }
   @Override
   public final DefaultProgressBarStyle getProgressColors() {
      return this.mode == 0 ? this.gradient : this.gradient;
   }
   @Override
   public final ErrorScreenTemplateStyle getErrorScreenStyle() {
      return this.mode == 0 ? this.errorStyle : this.errorStyle;
   }
}
