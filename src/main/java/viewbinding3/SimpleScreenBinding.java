/*
 * Pairs a ViennaSimpleScreenTemplate root with a RecyclerView and reports the template as the
 * binding's root view; the list is kept only for direct access.
 */
package viewbinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.templates.ViennaSimpleScreenTemplate;

public final class SimpleScreenBinding implements ViewBinding {

    public final ViennaSimpleScreenTemplate root;

    public final RecyclerView recyclerView;

    public SimpleScreenBinding(final ViennaSimpleScreenTemplate root, final RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
