/*
 * Exposes one mutable static int under an icon-style name.
 */
package app.allevo;

public abstract class AlleVoIcons {

    public static int allevo_icon_insured = 2131231893;
}
