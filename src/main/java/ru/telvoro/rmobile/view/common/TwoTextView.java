/*
 * Shows a label and a value as two TextViews, inflated from view_two_textview into this
 * RelativeLayout. The constructor copies the text, the sizes and a value text appearance from the
 * XML attributes into fields. onFinishInflate then finds the two children and applies those
 * fields, so XML settings take effect only once inflation finishes.
 */
package ru.telvoro.rmobile.view.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.legacy.IdRes;
import app.legacy.LayoutRes;
import app.legacy.StyleableResources;

public class TwoTextView extends RelativeLayout {

    /**
     * Both views stay null until onFinishInflate runs, and the setters below dereference them, so
     * calling a setter earlier throws a NullPointerException.
     */
    public TextView labelView;
    public TextView valueView;

    public String labelText;
    public float labelTextSize;
    public String valueText;
    public float valueTextSize;
    public int valueTextAppearance;

    public TwoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                    StyleableResources.TwoTextView);

            labelText = typedArray.getString(StyleableResources.TwoTextView_tt_label);
            // When an attribute is absent, -1 is stored, and onFinishInflate skips any value that
            // is not above -1. getDimension returns pixels, which is why the sizes are applied
            // later with COMPLEX_UNIT_PX.
            labelTextSize = typedArray.getDimension(StyleableResources.TwoTextView_tt_label_size, -1);
            valueText = typedArray.getString(StyleableResources.TwoTextView_tt_value);
            valueTextSize = typedArray.getDimension(StyleableResources.TwoTextView_tt_value_size, -1);
            valueTextAppearance = typedArray.getResourceId(StyleableResources.TwoTextView_tt_value_appearance, -1);

            // The TypedArray must be recycled once read, and every value needed later has already
            // been copied into fields.
            typedArray.recycle();
        }

        LayoutInflater infalter = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the inflated children to this view, which is what lets
        // findViewById locate tv_label and tv_value.
        infalter.inflate(LayoutRes.view_two_textview, this);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        labelView = findViewById(IdRes.tv_label);
        valueView = findViewById(IdRes.tv_value);

        setLabelText(labelText);
        setValueText(valueText);

        if (valueTextAppearance > -1) {
            valueView.setTextAppearance(valueTextAppearance);
        }

        if (labelTextSize > -1) {
            labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize);
        }

        if (valueTextSize > -1) {
            valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueTextSize);
        }
    }

    public void setLabelText(String labelText) {
        labelView.setText(labelText);
    }

    public void setValueText(CharSequence valueText) {
        valueView.setText(valueText);
    }

    public void setValueTextColor(int color) {
        valueView.setTextColor(color);
    }
}
