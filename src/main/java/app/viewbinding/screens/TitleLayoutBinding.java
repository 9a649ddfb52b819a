/*
 * Binds an existing view tree whose root is a ConstraintLayout holding a ViennaTextView with id
 * title. bind finds that child, throws NullPointerException naming the id's resource when it is
 * absent, and otherwise wraps the root and title.
 */
package app.viewbinding.screens;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import brinezo.res.ViewIds;

import ru.telvoro.alrazo.widget.ViennaTextView;

public final class TitleLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ViennaTextView title;

    public TitleLayoutBinding(ConstraintLayout root, ViennaTextView title) {
        this.root = root;
        this.title = title;
    }

    public static TitleLayoutBinding bind(View rootView) {
        int id = ViewIds.title;
        // The lookup searches below rootView; a found view of another type fails this cast with
        // ClassCastException rather than reaching the null check.
        ViennaTextView title = (ViennaTextView) ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            // The root is cast only after the title is found, so a root that is not a
            // ConstraintLayout fails with ClassCastException, not the missing-view error.
            return new TitleLayoutBinding((ConstraintLayout) rootView, title);
        }
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
