/*
 * Keeps two ViennaTextView references: rootView, which getRoot returns, and textLeft, which
 * callers read from its field. Both are final and set only by the constructor.
 */
package app.binding9;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;

public final class TwoTextBinding implements ViewBinding {

    @NonNull
    public final ViennaTextView rootView;
    
    public final ViennaTextView textLeft;

    public TwoTextBinding(@NonNull ViennaTextView rootView,
                          @NonNull ViennaTextView textLeft) {
        this.rootView = rootView;
        this.textLeft = textLeft;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    }
