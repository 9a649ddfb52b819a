/*
 * One public, non-final static int; a write is visible to every reader.
 */
package app.restructuring;

public abstract class RestructuringLayouts {
    public static int elvaria_activity = 2131559055;
}
