package app.design;

/**
 * Typography roles of the design tokens (only the roles the tokens use).
 */
public enum TypographyRole {
   BodySmall
}
