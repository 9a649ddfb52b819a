package app.design;

/**
 * Shape roles of the design tokens, in alphabetical order (only the roles the tokens use).
 */
public enum ShapeRole {
   CornerExtraExtraLarge,
   CornerExtraLargeTop,
   CornerExtraSmall
}
