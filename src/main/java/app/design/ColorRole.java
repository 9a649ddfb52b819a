/*
 * Lists 48 colour roles that carry no fields or behaviour of their own; token classes such as
 * ChipTokens and ComponentTokens pick roles from it by constant. A single EnumEntries list is
 * built once at class load and returned by getEntries.
 */
package app.design;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ColorRole {
   Background,
   Error,
   ErrorContainer,
   InverseOnSurface,
   InversePrimary,
   InverseSurface,
   OnBackground,
   OnError,
   OnErrorContainer,
   OnPrimary,
   OnPrimaryContainer,
   OnPrimaryFixed,
   OnPrimaryFixedVariant,
   OnSecondary,
   OnSecondaryContainer,
   OnSecondaryFixed,
   OnSecondaryFixedVariant,
   OnSurface,
   OnSurfaceVariant,
   OnTertiary,
   OnTertiaryContainer,
   OnTertiaryFixed,
   OnTertiaryFixedVariant,
   Outline,
   OutlineVariant,
   Primary,
   PrimaryContainer,
   PrimaryFixed,
   PrimaryFixedDim,
   Scrim,
   Secondary,
   SecondaryContainer,
   SecondaryFixed,
   SecondaryFixedDim,
   Surface,
   SurfaceBright,
   SurfaceContainer,
   SurfaceContainerHigh,
   SurfaceContainerHighest,
   SurfaceContainerLow,
   SurfaceContainerLowest,
   SurfaceDim,
   SurfaceTint,
   SurfaceVariant,
   Tertiary,
   TertiaryContainer,
   TertiaryFixed,
   TertiaryFixedDim;

   /**
    * Built from values() after every constant exists, so it holds all 48 in ordinal order.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<ColorRole> getEntries() {
      return $ENTRIES;
   }

}
