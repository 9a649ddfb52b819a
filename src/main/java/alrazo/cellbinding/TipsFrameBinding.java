/*
 * Pairs a FrameLayout root with a tips view, both stored once in final fields. getRoot returns the
 * FrameLayout rather than the tips view, which is reached only through its own field.
 */
package alrazo.cellbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTips;

public final class TipsFrameBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ViennaTips tips;

    public TipsFrameBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull ViennaTips tips
    ) {
        this.rootLayout = rootLayout;
        this.tips = tips;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
