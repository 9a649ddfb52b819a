/*
 * A view binding over two ViennaStatus views. getRoot returns primaryStatus, the first constructor
 * argument, so no separate container is held. QualaNorBinding keeps one of these in its binding
 * field.
 */
package app.qualanor.views;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaStatus;

public final class StatusPairBinding implements ViewBinding {
    public final ViennaStatus primaryStatus;
    public final ViennaStatus secondaryStatus;

    public StatusPairBinding(ViennaStatus viennaStatus, ViennaStatus viennaStatus2) {
        this.primaryStatus = viennaStatus;
        this.secondaryStatus = viennaStatus2;
    }

    @Override
    public final View getRoot() {
        return this.primaryStatus;
    }
}
