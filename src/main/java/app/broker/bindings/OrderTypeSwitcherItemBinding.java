package app.broker.bindings;

import androidx.viewbinding.ViewBinding;

/** Binding of brinenor_order_type_switcher_item: the root RadioGroup is also radioGroup. */
public final class OrderTypeSwitcherItemBinding implements ViewBinding {
    public final android.widget.RadioButton firstRadioButton;
    public final android.widget.RadioButton secondRadioButton;
    public final android.widget.RadioGroup radioGroup;
    public final android.widget.RadioGroup rootView;

    public OrderTypeSwitcherItemBinding(android.widget.RadioGroup rootView, android.widget.RadioButton firstRadioButton, android.widget.RadioButton secondRadioButton, android.widget.RadioGroup radioGroup) {
        this.rootView = rootView;
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
        this.radioGroup = radioGroup;
    }

    @Override
    public final android.widget.RadioGroup getRoot() {
        return this.rootView;
    }
}
