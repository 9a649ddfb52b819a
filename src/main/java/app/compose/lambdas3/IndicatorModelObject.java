/*
 * Supplies one stateless ProtectionCardIndicatorModel value, INSTANCE. All instances compare equal
 * and share a fixed hash, and each prints as Indicator.
 */
package app.compose.lambdas3;

import ru.telvoro.profile.presentation.ui.compose.ProtectionCardIndicatorModel;

public final class IndicatorModelObject implements ProtectionCardIndicatorModel {
    public static final IndicatorModelObject INSTANCE = new IndicatorModelObject();

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof IndicatorModelObject) ;
    }

    public final int hashCode() {
        return -313110128;
    }

    public final String toString() {
        return "Indicator";
    }
}
