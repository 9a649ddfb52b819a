/*
 * Inflates the layout LayoutRes.rcdetails_item_fund_details_chart_v2_component and checks that its
 * required children exist before returning a binding. inflate looks the children up one after
 * another by id. It then either returns a binding whose rootView and chartView are both the
 * inflated root, or throws for the first child that is absent. getRoot returns that root.
 */
package viewbinding2;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import app.ui.binding2.ChartContentBinding;
import app.investments.res.IdRes;
import app.investments.res.LayoutRes;

import ru.telvoro.torravan.presentation.ui.fund.details.dynamics.CalvaNorV2ComponentView;
import ru.telvoro.alrazo.widget.ViennaTextView;

public final class CalvaNorBinding implements ViewBinding {

    public final CalvaNorV2ComponentView rootView;
    public final CalvaNorV2ComponentView chartView;

    public CalvaNorBinding(CalvaNorV2ComponentView rootView, CalvaNorV2ComponentView chartView) {
        super();
        this.rootView = rootView;
        this.chartView = chartView;
    }

    public static CalvaNorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still uses parent for layout parameters but leaves
        // attaching to the next step, so the view is added at most once.
        View view = inflater.inflate(LayoutRes.rcdetails_item_fund_details_chart_v2_component, parent, false);
        // With attachToParent true, parent must be non-null or addView throws, and the view stays
        // attached even if a child check below then throws.
        if(attachToParent) {
            parent.addView(view);
        }

        // Every required child must be present; resID names the first one missing.
        int resID = IdRes.chartViewGroup;
        View chartViewGroup = ViewBindings.findChildViewById(view, resID);
        if(chartViewGroup != null) {
            ChartContentBinding.bind(chartViewGroup);
            // The inflated root itself is cast to CalvaNorV2ComponentView, so a layout with a
            // different root type throws ClassCastException here.
            CalvaNorV2ComponentView chartView = (CalvaNorV2ComponentView)view;
            resID = IdRes.periodProfitContainer;
            LinearLayout periodProfitContainer = (LinearLayout)ViewBindings.findChildViewById(view, resID);
            if(periodProfitContainer != null) {
                resID = IdRes.periodTextView;
                ViennaTextView periodTextView = (ViennaTextView)ViewBindings.findChildViewById(view, resID);
                if(periodTextView != null) {
                    resID = IdRes.pointProfitContainer;
                    LinearLayout pointProfitContainer = (LinearLayout)ViewBindings.findChildViewById(view, resID);
                    if(pointProfitContainer != null) {
                        resID = IdRes.pointProfitDate;
                        ViennaTextView pointProfitDate = (ViennaTextView)ViewBindings.findChildViewById(view, resID);
                        if(pointProfitDate != null) {
                            resID = IdRes.pointProfitValue;
                            ViennaTextView pointProfitValue = (ViennaTextView)ViewBindings.findChildViewById(view, resID);
                            if(pointProfitValue != null) {
                                // Reached only when all six lookups succeed; root and chartView
                                // are the same object.
                                return new CalvaNorBinding(chartView, chartView);
                            }
                        }
                    }
                }
            }
        }

        // Example: if pointProfitDate is absent, resID still holds IdRes.pointProfitDate when
        // control falls through, so the message carries that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resID)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
