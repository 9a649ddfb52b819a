/*
 * Binds two ViennaStatus views and holds no container; getRoot returns status, so the first status
 * view is the root and secondaryStatus is only a held reference.
 */
package viewbinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaStatus;

public final class SecondaryStatusBinding implements ViewBinding {

    public final ViennaStatus status;

    public final ViennaStatus secondaryStatus;

    public SecondaryStatusBinding(
            final ViennaStatus status,
            final ViennaStatus secondaryStatus) {
        this.status = status;
        this.secondaryStatus = secondaryStatus;
    }

    @NonNull
    @Override
    public View getRoot() {
        return status;
    }
}
