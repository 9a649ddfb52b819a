/*
 * Describes a checkbox end icon for a product cell by its checked flag alone, with value equality
 * on that flag.
 */
package productcell.model;

import ru.telvoro.uiv2.compose.productcell.model.EndIconModel;

public final class Checkbox implements EndIconModel {
    public final boolean checked;

    public Checkbox(boolean checked) {
        this.checked = checked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Checkbox)) {
            return false;
        }
        Checkbox checkbox = (Checkbox) obj;
        return this.checked == checkbox.checked;
    }

    @Override
    public final int hashCode() {
        // Hashes as if an enabled flag were always true, matching toString, so the result varies
        // only with checked.
        return Boolean.hashCode(true) + (Boolean.hashCode(this.checked) * 31);
    }

    @Override
    public final String toString() {
        return "Checkbox(checked=" + this.checked + ", enabled=true)";
    }
}
