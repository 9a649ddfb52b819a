package app.broker.bindings;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;

/**
 * The order type switcher: a radio group of two buttons. The group is the root, held under both
 * names.
 */
public final class OrderTypeSwitcherItemBinding implements ViewBinding {
   public final RadioGroup rootView;
   public final RadioButton firstRadioButton;
   public final RadioButton secondRadioButton;
   public final RadioGroup radioGroup;

   public OrderTypeSwitcherItemBinding(RadioGroup rootView, RadioButton firstRadioButton,
                                       RadioButton secondRadioButton, RadioGroup radioGroup) {
      this.rootView = rootView;
      this.firstRadioButton = firstRadioButton;
      this.secondRadioButton = secondRadioButton;
      this.radioGroup = radioGroup;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
