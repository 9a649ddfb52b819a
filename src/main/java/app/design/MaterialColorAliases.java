/*
 * Gives each Material colour role name a long colour value, mostly copied from a ColorPalette
 * tone. Several roles reuse another role's value instead of a palette tone of their own. All
 * values are fixed at class load in declaration order, and that order matters for the fields that
 * copy a field of this class.
 */
package app.design;

public abstract class MaterialColorAliases {
   public static final long backgroundColor = ColorPalette.backgroundTone;
   public static final long errorColor = ColorPalette.errorTone;
   public static final long errorContainerColor = ColorPalette.errorContainerTone;
   public static final long inverseOnSurfaceColor = ColorPalette.inverseOnSurfaceTone;
   public static final long inversePrimaryColor = ColorPalette.inversePrimaryTone;
   public static final long inverseSurfaceColor = ColorPalette.inverseSurfaceTone;
   public static final long onBackgroundColor = ColorPalette.onBackgroundTone;
   public static final long onErrorColor = ColorPalette.onErrorTone;
   public static final long onErrorContainerColor = ColorPalette.onErrorContainerTone;
   public static final long onPrimaryColor = ColorPalette.onPrimaryTone;
   public static final long onPrimaryContainerColor = ColorPalette.onPrimaryContainerTone;
   /**
    * Copies onPrimaryContainerColor. The qualified name would still compile if this line moved
    * above its source, but it would then read the default 0, so the source must stay above it.
    */
   public static final long onPrimaryFixedColor = MaterialColorAliases.onPrimaryContainerColor;
   public static final long onPrimaryFixedVariantColor = ColorPalette.onPrimaryFixedVariantTone;
   public static final long onSecondaryColor = ColorPalette.onSecondaryTone;
   public static final long onSecondaryContainerColor = ColorPalette.onSecondaryContainerTone;
   /**
    * Copies onSecondaryContainerColor, so the fixed and container roles show one colour; changing
    * onSecondaryContainerTone changes both.
    */
   public static final long onSecondaryFixedColor = MaterialColorAliases.onSecondaryContainerColor;
   public static final long onSecondaryFixedVariantColor = ColorPalette.onSecondaryFixedVariantTone;
   /**
    * onSurface and onBackground share one value, so a new onBackgroundTone changes both roles.
    */
   public static final long onSurfaceColor = MaterialColorAliases.onBackgroundColor;
   public static final long onSurfaceVariantColor = ColorPalette.onSurfaceVariantTone;
   public static final long onTertiaryColor = ColorPalette.onTertiaryTone;
   public static final long onTertiaryContainerColor = ColorPalette.onTertiaryContainerTone;
   /**
    * Copies onTertiaryContainerColor, which must stay declared above for the same ordering reason.
    */
   public static final long onTertiaryFixedColor = MaterialColorAliases.onTertiaryContainerColor;
   public static final long onTertiaryFixedVariantColor = ColorPalette.onTertiaryFixedVariantTone;
   public static final long outlineColor = ColorPalette.outlineTone;
   public static final long outlineVariantColor = ColorPalette.outlineVariantTone;
   public static final long primaryColor = ColorPalette.primaryTone;
   public static final long primaryContainerColor = ColorPalette.primaryContainerTone;
   /**
    * Copies primaryContainerColor rather than reading a fixed tone from ColorPalette.
    */
   public static final long primaryFixedColor = MaterialColorAliases.primaryContainerColor;
   /**
    * The dim primary fixed role reuses inversePrimaryColor instead of a tone of its own.
    */
   public static final long primaryFixedDimColor = MaterialColorAliases.inversePrimaryColor;
   public static final long scrimColor = ColorPalette.scrimTone;
   public static final long secondaryColor = ColorPalette.secondaryTone;
   public static final long secondaryContainerColor = ColorPalette.secondaryContainerTone;
   /**
    * Copies secondaryContainerColor, while secondaryFixedDimColor below takes its own palette
    * tone.
    */
   public static final long secondaryFixedColor = MaterialColorAliases.secondaryContainerColor;
   public static final long secondaryFixedDimColor = ColorPalette.secondaryFixedDimTone;
   /**
    * surfaceColor, and through it surfaceBrightColor, ends up with backgroundTone's value. This
    * two-step chain needs backgroundColor and then surfaceColor set before the next line.
    */
   public static final long surfaceColor = MaterialColorAliases.backgroundColor;
   public static final long surfaceBrightColor = MaterialColorAliases.surfaceColor;
   public static final long surfaceContainerColor = ColorPalette.surfaceContainerTone;
   public static final long surfaceContainerHighColor = ColorPalette.surfaceContainerHighTone;
   public static final long surfaceContainerHighestColor = ColorPalette.surfaceContainerHighestTone;
   public static final long surfaceContainerLowColor = ColorPalette.surfaceContainerLowTone;
   public static final long surfaceContainerLowestColor = ColorPalette.surfaceContainerLowestTone;
   public static final long surfaceDimColor = ColorPalette.surfaceDimTone;
   public static final long surfaceVariantColor = ColorPalette.surfaceVariantTone;
   public static final long tertiaryColor = ColorPalette.tertiaryTone;
   public static final long tertiaryContainerColor = ColorPalette.tertiaryContainerTone;
   /**
    * Copies tertiaryContainerColor; tertiaryFixedDimColor below takes its own palette tone.
    */
   public static final long tertiaryFixedColor = MaterialColorAliases.tertiaryContainerColor;
   public static final long tertiaryFixedDimColor = ColorPalette.tertiaryFixedDimTone;
}
