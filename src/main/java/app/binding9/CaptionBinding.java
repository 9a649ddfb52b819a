/*
 * Holds a single ViennaTextView that is both the binding's only field and its root; getRoot
 * returns exactly the instance passed to the constructor.
 */
package app.binding9;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;

public final class CaptionBinding implements ViewBinding {

    @NonNull 
    public final ViennaTextView rootView;

    public CaptionBinding(@NonNull ViennaTextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}
