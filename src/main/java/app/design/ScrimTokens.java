/*
 * Exposes the Scrim colour role as a single static token.
 */
package app.design;

public abstract class ScrimTokens {

   public static final ColorRole scrimRole = ColorRole.Scrim;
}
