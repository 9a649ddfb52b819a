/*
 * Holds two ViennaTextView labels set by the constructor. The primary text is itself the root
 * returned by getRoot, and the secondary is kept beside it as a field.
 */
package app.broker.bindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;

public final class LabelPairBinding implements ViewBinding {
   public final ViennaTextView primaryText;
   public final ViennaTextView secondaryText;

   public LabelPairBinding(ViennaTextView primaryText, ViennaTextView secondaryText) {
      this.primaryText = primaryText;
      this.secondaryText = secondaryText;
   }

   @Override
   public final View getRoot() {
      return this.primaryText;
   }
}
