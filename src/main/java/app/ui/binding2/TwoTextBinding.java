/*
 * Holds two text views and treats the first as the binding's root.
 */
package app.ui.binding2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;

public final class TwoTextBinding implements ViewBinding {

	public final ViennaTextView primaryText;
	
	public final ViennaTextView secondaryText;

	public TwoTextBinding(ViennaTextView primaryText,  ViennaTextView secondaryText) 
	{
		this.primaryText = primaryText;
		this.secondaryText = secondaryText;
	}

    @Override
	public View getRoot() {
		// The secondary text is not part of the root returned here; callers reach it only through
		// its field.
		return primaryText;
	}
}
