/*
 * Keeps two screen-template references as a view binding, one returned by getRoot and a second
 * exposed as listTemplate; both share one type, are supplied by the caller and are never
 * reassigned afterwards.
 */
package app.bindings2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.templates.ViennaSimpleScreenRecyclerTemplate;

public final class ScreenRecyclerBinding implements ViewBinding {

    public final ViennaSimpleScreenRecyclerTemplate rootTemplate;

    public final ViennaSimpleScreenRecyclerTemplate listTemplate;

    public ScreenRecyclerBinding(
            ViennaSimpleScreenRecyclerTemplate rootTemplate,
            ViennaSimpleScreenRecyclerTemplate listTemplate) {
        this.rootTemplate = rootTemplate;
        this.listTemplate = listTemplate;
    }

    @Override
    public final View getRoot() {
        return rootTemplate;
    }
}
