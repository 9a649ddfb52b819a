/*
 * Keeps a screen's outer LinearLayout, an inner content LinearLayout, a title text and a toolbar,
 * with the outer layout as the root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;
import ru.telvoro.alrazo.widget.ViennaToolbar;

public final class ToolbarContentBinding implements ViewBinding {

	public final LinearLayout rootLayout;

	/**
	 * Separate from rootLayout; getRoot never returns this inner layout.
	 */
	public final LinearLayout contentLayout;

	public final ViennaTextView titleText;

	public final ViennaToolbar toolbar;

	public ToolbarContentBinding(LinearLayout rootView, LinearLayout contentView, ViennaTextView titleTextView,
			ViennaToolbar toolbarView) {
		this.rootLayout = rootView;
		this.contentLayout = contentView;
		this.titleText = titleTextView;
		this.toolbar = toolbarView;
	}

	@Override
	public View getRoot() {
		return rootLayout;
	}
}
