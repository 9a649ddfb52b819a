/*
 * Binds two ViennaStatus views and holds no container, so getRoot returns positiveStatus itself
 * and negativeStatus is reachable only through its field.
 */
package viewbinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaStatus;

public final class StatusPairBinding implements ViewBinding {

    public final ViennaStatus positiveStatus;

    public final ViennaStatus negativeStatus;

    public StatusPairBinding(
            final ViennaStatus positiveStatus,
            final ViennaStatus negativeStatus) {
        this.positiveStatus = positiveStatus;
        this.negativeStatus = negativeStatus;
    }

    @NonNull
    @Override
    public View getRoot() {
        return positiveStatus;
    }
}
