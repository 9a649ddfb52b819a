package app.broker.bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.TorleVia;
import ru.telvoro.alrazo.widget.ViennaTextView;

/**
 * The order's primary button row: a vertical layout with the button and the disclaimer under it.
 */
public final class PrimaryButtonBinding implements ViewBinding {
   public final LinearLayout rootView;
   public final TorleVia button;
   public final ViennaTextView disclaimerText;

   public PrimaryButtonBinding(LinearLayout rootView, TorleVia button, ViennaTextView disclaimerText) {
      this.rootView = rootView;
      this.button = button;
      this.disclaimerText = disclaimerText;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
