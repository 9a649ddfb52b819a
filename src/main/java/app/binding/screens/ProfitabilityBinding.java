/*
 * Keeps the views of a profitability layout rooted in a ConstraintLayout, and getRoot returns that
 * root.
 */
package app.binding.screens;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.rcapitalcommon.presentation.ui.view.ProfitabilityView;
import ru.telvoro.alrazo.widget.ViennaTextView;

public final class ProfitabilityBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ProfitabilityView profitabilityView;
    public final ConstraintLayout summaryLayout;
    public final ViennaTextView titleText;
    public final ViennaTextView valueText;

    /**
     * The arguments run root, summaryLayout, titleText, profitabilityView, valueText, which
     * differs from the field order. titleText and valueText share a type, so swapping them still
     * compiles but binds the wrong text views.
     */
    public ProfitabilityBinding(ConstraintLayout root, ConstraintLayout summaryLayout, ViennaTextView titleText, ProfitabilityView profitabilityView, ViennaTextView valueText) {
        this.rootView = root;
        this.summaryLayout = summaryLayout;
        this.titleText = titleText;
        this.profitabilityView = profitabilityView;
        this.valueText = valueText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
