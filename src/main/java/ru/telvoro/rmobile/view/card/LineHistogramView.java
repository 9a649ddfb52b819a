/*
 * Inflates a line histogram layout into itself and, after inflation finishes, stores its title,
 * balance marker, balance and limit bars, four guidelines and two amount views in public fields.
 * Nothing here sets values or positions; the fields are public for that purpose.
 */
package ru.telvoro.rmobile.view.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import ru.telvoro.ui.view.amount.UiAmountTextView;

import app.legacy.IdRes;
import app.legacy.LayoutRes;

public class LineHistogramView extends LinearLayout {

    public TextView titleText;
    public View balanceCircle;
    public View balanceHistogram;
    public View limitHistogram;
    public Guideline balanceStartGuide;
    public Guideline balanceEndGuide;
    public Guideline limitStartGuide;
    public Guideline limitEndGuide;
    public UiAmountTextView balanceAmountText;
    public UiAmountTextView limitAmountText;


    /**
     * Each constructor inflates the layout into this view. The fields stay null until
     * onFinishInflate, which Android calls only when this view is itself inflated from XML, so a
     * view built in code must not rely on them.
     */
    public LineHistogramView(Context context) {
        super(context);
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutRes.view_line_histogramm, this);
    }

    public LineHistogramView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutRes.view_line_histogramm, this);
    }

    public LineHistogramView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutRes.view_line_histogramm, this);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // findViewById returns null for an id that is absent from the inflated layout, which
        // leaves that field null.
        titleText = findViewById(IdRes.tv_title_balance);
        balanceCircle = findViewById(IdRes.view_circle_balance);
        balanceAmountText = findViewById(IdRes.atv_balance_amount);
        limitAmountText = findViewById(IdRes.atv_limit_amount);
        balanceStartGuide = findViewById(IdRes.guideline_balance_start);
        balanceEndGuide = findViewById(IdRes.guideline_balance_end);
        balanceHistogram = findViewById(IdRes.view_histogram_balance);
        limitHistogram = findViewById(IdRes.view_histogram_limit);
        limitStartGuide = findViewById(IdRes.guideline_limit_start);
        limitEndGuide = findViewById(IdRes.guideline_limit_end);
    }
}
