/*
 * Holds two ProfitabilityView widgets, one named current and one named previous, both fixed at
 * construction. No container is stored, so getRoot returns currentView, and previousView is
 * reached only through its own field.
 */
package alrazo.cellbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.rcapitalcommon.presentation.ui.view.ProfitabilityView;

public final class ProfitabilityBinding implements ViewBinding {

    @NonNull
    public final ProfitabilityView currentView;

    @NonNull
    public final ProfitabilityView previousView;

    public ProfitabilityBinding(
            @NonNull ProfitabilityView currentView,
            @NonNull ProfitabilityView previousView
    ) {
        this.currentView = currentView;
        this.previousView = previousView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return currentView;
    }
}
