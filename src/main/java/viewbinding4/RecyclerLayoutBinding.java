/*
 * Holds the views of a ConstraintLayout section: a RecyclerView, an ImageView and a TorleVia
 * button. The constructor stores all four references as given and getRoot returns the
 * ConstraintLayout.
 */
package viewbinding4;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.TorleVia;

public final class RecyclerLayoutBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout root;

    /**
     * Any adapter or layout manager must be set by the caller; this binding only holds the
     * reference.
     */
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final ImageView imageView;

    @androidx.annotation.NonNull
    public final TorleVia button;

    public RecyclerLayoutBinding(@androidx.annotation.NonNull ConstraintLayout root,
            @androidx.annotation.NonNull RecyclerView recyclerView,
            @androidx.annotation.NonNull ImageView imageView, @androidx.annotation.NonNull TorleVia button) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.imageView = imageView;
        this.button = button;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return root;
    }

}
