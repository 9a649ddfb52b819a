/*
 * Combines a FrameLayout root with two nested bindings, a ProductOpenBinding for content and a
 * TitleLayoutBinding for the title, so callers reach inner views through those objects; getRoot
 * returns the frame.
 */
package app.viewbinding.screens;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import app.ui.binding2.ProductOpenBinding;

public final class TemplatesScreenBinding implements ViewBinding {
    public final FrameLayout root;
    public final ProductOpenBinding content;
    public final TitleLayoutBinding titleBinding;

    public TemplatesScreenBinding(FrameLayout root, ProductOpenBinding content, TitleLayoutBinding titleBinding) {
        this.root = root;
        this.content = content;
        this.titleBinding = titleBinding;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
