/*
 * Describes a radio button end icon for a product cell by its checked and enabled flags, with
 * value equality on both; toString labels it RadioButton.
 */
package productcell.model;

import ru.telvoro.uiv2.compose.productcell.model.EndIconModel;

public final class RadioButton2 implements EndIconModel {
    public final boolean checked;
    public final boolean enabled;

    public RadioButton2(boolean checked, boolean enabled) {
        this.checked = checked;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RadioButton2)) {
            return false;
        }
        RadioButton2 radioButton = (RadioButton2) obj;
        return this.checked == radioButton.checked && this.enabled == radioButton.enabled;
    }

    @Override
    public final int hashCode() {
        // Computes checked * 31 + enabled using Boolean.hashCode, which is 1231 for true and 1237
        // for false. The four flag combinations give 39392, 39398, 39578 and 39584.
        return Boolean.hashCode(this.enabled) + (Boolean.hashCode(this.checked) * 31);
    }

    @Override
    public final String toString() {
        return "RadioButton(checked=" + this.checked + ", enabled=" + this.enabled + ")";
    }
}
