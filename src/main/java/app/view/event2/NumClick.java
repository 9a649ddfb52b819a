/*
 * Wraps one int in an immutable value object that serves as an AddPurchaseViewEventV2, with
 * equality, hashing and text all depending on that int alone.
 */
package app.view.event2;

import app.util.CommonUtils2;

import ru.telvoro.zallelix.presentation.ui.addpurchase.model.AddPurchaseViewEventV2;

public final class NumClick implements AddPurchaseViewEventV2 {
    public final int num;

    public NumClick(int num) {
        this.num = num;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            // instanceof is false for null and for every other class, including NumClicked, so
            // NumClick(3) never equals NumClicked(3).
            if (!(o instanceof NumClick)) {
                return false;
            }
            NumClick numClick = (NumClick) o;
            if (this.num != numClick.num) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Returning num keeps hashCode consistent with equals, since equal instances share the
        // same num.
        return this.num;
    }

    @Override
    public final String toString() {
        return CommonUtils2.joinIntWithText(this.num, "NumClick(num=", ")");
    }
}
