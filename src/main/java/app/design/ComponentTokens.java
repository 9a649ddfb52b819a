/*
 * Four static token constants: the inverse surface and inverse on-surface colour roles, an
 * extra-small corner shape and small body typography.
 */
package app.design;

public abstract class ComponentTokens {

   public static final ColorRole inverseSurfaceRole = ColorRole.InverseSurface;

   public static final ShapeRole cornerExtraSmallShape = ShapeRole.CornerExtraSmall;

   public static final ColorRole inverseOnSurfaceRole = ColorRole.InverseOnSurface;

   public static final TypographyRole bodySmallType = TypographyRole.BodySmall;
}
