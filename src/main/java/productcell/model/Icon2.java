/*
 * Describes a product cell end icon as an icon id and a tint, both plain ints, with value equality
 * on the pair.
 */
package productcell.model;

import app.util.CommonUtils2;

import ru.telvoro.uiv2.compose.productcell.model.EndIconModel;

public final class Icon2 implements EndIconModel {
    public final int icon;
    public final int tint;

    public Icon2(int icon, int tint) {
        this.icon = icon;
        this.tint = tint;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Icon2)) {
            return false;
        }
        Icon2 icon2 = (Icon2) obj;
        return this.icon == icon2.icon && this.tint == icon2.tint;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as icon * 31 + tint, so Icon2(1, 2) hashes to 33 and Icon2(2, 1) to
        // 63.
        return Integer.hashCode(this.tint) + (Integer.hashCode(this.icon) * 31);
    }

    @Override
    public final String toString() {
        return CommonUtils2.joinIntPair(this.icon, this.tint, "Icon(icon=", ", tint=", ")");
    }
}
