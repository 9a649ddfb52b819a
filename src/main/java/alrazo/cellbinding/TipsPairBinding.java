/*
 * Holds two tips views, first and second, set once in the constructor. No enclosing layout is
 * stored, so getRoot returns firstTips and secondTips is used only via its field.
 */
package alrazo.cellbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTips;

public final class TipsPairBinding implements ViewBinding {

    @NonNull
    public final ViennaTips firstTips;

    @NonNull
    public final ViennaTips secondTips;

    public TipsPairBinding(
            @NonNull ViennaTips firstTips,
            @NonNull ViennaTips secondTips
    ) {
        this.firstTips = firstTips;
        this.secondTips = secondTips;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return firstTips;
    }
}
