/*
 * Status appearance for the active state, with one shared ACTIVE instance. equals treats every
 * Active as equal and hashCode returns a fixed number, so an instance built with other colours or
 * variant still compares equal to ACTIVE. The constructor arguments only reach StatusAppearance.
 */
package app.cards;

import app.status.StatusAppearance;

public final class Active extends StatusAppearance {
    public static final Active ACTIVE = new Active(app.resources8.ViennaColorIds.vienna_constant_pastel_paris2, app.resources8.ViennaColorIds.vienna_text_and_icons_constant_black, 1);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Active)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 149682875;
    }

    @Override
    public final String toString() {
        return "Active";
    }

    public Active(int backgroundColor, int textColor, int variant) {
        super(backgroundColor, textColor, variant);
    }
}
