/*
 * Holds a card row's LinearLayout root with its squircle icon and four text views, all handed in
 * by the caller.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaSquircle;
import ru.telvoro.alrazo.widget.ViennaTextView;

public final class SquircleCardBinding implements ViewBinding {

	public final LinearLayout root;

	public final ViennaSquircle iconSquircle;

	public final ViennaTextView labelText;

	public final ViennaTextView valueText;

	public final ViennaTextView secondaryText;

	public final ViennaTextView footerText;

	/**
	 * Arguments map to fields in order; nothing is checked, so a null stays null until a caller
	 * touches that field.
	 */
	public SquircleCardBinding(LinearLayout root, ViennaSquircle iconSquircle, ViennaTextView labelText,
			ViennaTextView valueText, ViennaTextView secondaryText, ViennaTextView footerText) {
		this.root = root;
		this.iconSquircle = iconSquircle;
		this.labelText = labelText;
		this.valueText = valueText;
		this.secondaryText = secondaryText;
		this.footerText = footerText;
	}

	@Override
	public View getRoot() {
		return root;
	}
}
