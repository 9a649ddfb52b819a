/*
 * Pairs two ViennaSquircleCell references, rootView and leftCell; getRoot returns rootView, so
 * leftCell is reachable only through its field. Both are set once in the constructor and cannot be
 * reassigned.
 */
package app.binding9;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.cell.ViennaSquircleCell;

public final class SquircleCellsBinding implements ViewBinding {

    @NonNull
    public final ViennaSquircleCell rootView;
    
    public final ViennaSquircleCell leftCell;

    public SquircleCellsBinding(@NonNull ViennaSquircleCell rootView,
                                @NonNull ViennaSquircleCell leftCell) {
        this.rootView = rootView;
        this.leftCell = leftCell;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    }
