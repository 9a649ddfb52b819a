/*
 * Status appearance for the blocked state, with one shared BLOCKED instance. equals treats every
 * Blocked as equal and hashCode returns a fixed number, so an instance built with other colours or
 * variant still compares equal to BLOCKED. The constructor arguments only reach StatusAppearance.
 */
package app.cards;

import app.status.StatusAppearance;

public final class Blocked extends StatusAppearance {
    public static final Blocked BLOCKED = new Blocked(app.resources8.ViennaColorIds.vienna_background_tertiary, app.resources8.ViennaColorIds.vienna_text_and_icons_primary, 1);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Blocked)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1485561047;
    }

    @Override
    public final String toString() {
        return "Blocked";
    }

    public Blocked(int backgroundColor, int textColor, int variant) {
        super(backgroundColor, textColor, variant);
    }
}
