/*
 * Binding that groups a ConstraintLayout root, a DonutChart and title and value text views; the
 * constructor stores each reference unchecked, and getRoot returns the layout.
 */
package ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.ralroro.presentation.ui.customView.DonutChart;
import ru.telvoro.alrazo.widget.ViennaTextView;

public final class DonutChartBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final DonutChart donutChart;
    public final ViennaTextView titleView;
    public final ViennaTextView valueView;

    /**
     * titleView and valueView share a type, so at call sites only their position keeps them apart.
     */
    public DonutChartBinding(ConstraintLayout rootView, DonutChart donutChart, ViennaTextView titleView, ViennaTextView valueView) {
        this.rootView = rootView;
        this.donutChart = donutChart;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
