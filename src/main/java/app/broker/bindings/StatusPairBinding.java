/*
 * Holds two ViennaStatus views. primaryStatus is itself the root returned by getRoot, so no
 * enclosing layout is kept, and secondaryStatus is reached through its field.
 */
package app.broker.bindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaStatus;

public final class StatusPairBinding implements ViewBinding {
   public final ViennaStatus primaryStatus;
   public final ViennaStatus secondaryStatus;

   public StatusPairBinding(ViennaStatus primaryStatus, ViennaStatus secondaryStatus) {
      this.primaryStatus = primaryStatus;
      this.secondaryStatus = secondaryStatus;
   }

   @Override
   public final View getRoot() {
      return this.primaryStatus;
   }
}
