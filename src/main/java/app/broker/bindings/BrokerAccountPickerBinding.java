/*
 * Holds two BrokerAccountPicker views, a source and a destination. The source picker is itself the
 * binding's root, so no enclosing layout is kept.
 */
package app.broker.bindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.elrarix.ui.view.BrokerAccountPicker;

public final class BrokerAccountPickerBinding implements ViewBinding {
   public final BrokerAccountPicker fromPicker;
   public final BrokerAccountPicker toPicker;

   public BrokerAccountPickerBinding(BrokerAccountPicker fromPicker, BrokerAccountPicker toPicker) {
      this.fromPicker = fromPicker;
      this.toPicker = toPicker;
   }

   @Override
   public final View getRoot() {
      return this.fromPicker;
   }
}
