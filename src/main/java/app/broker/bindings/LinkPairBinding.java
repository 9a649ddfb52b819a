/*
 * Holds two ViennaLink views. primaryLink doubles as the binding's root, and secondaryLink is
 * exposed only through its public final field.
 */
package app.broker.bindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaLink;

public final class LinkPairBinding implements ViewBinding {
   public final ViennaLink primaryLink;
   public final ViennaLink secondaryLink;

   public LinkPairBinding(ViennaLink primaryLink, ViennaLink secondaryLink) {
      this.primaryLink = primaryLink;
      this.secondaryLink = secondaryLink;
   }

   @Override
   public final View getRoot() {
      return this.primaryLink;
   }
}
