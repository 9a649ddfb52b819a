/*
 * Wraps either a FrameLayout or an ExpandableView root and uses kind, fixed by whichever
 * constructor ran, to return it with the matching cast.
 */
package app.ui.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import net.cachapa.expandablelayout.ExpandableLayout;

import ru.telvoro.privinia.presentation.ui.customview.ExpandableView;

public final class ExpandableViewBinding implements ViewBinding {

	public final int kind;

    public final ViewGroup root;

    public ExpandableViewBinding(FrameLayout rootView) {
        this.kind = 0;
        this.root = rootView;
    }

    @Override
    public View getRoot() {
    	switch (kind) {
		case 0: {
			return (FrameLayout)root;
		}
		default:
			return (ExpandableView)root;
		}
    }
    
    /**
     * Sets kind 1, so getRoot casts the stored root to ExpandableView.
     */
    public ExpandableViewBinding( ExpandableView view, ExpandableLayout expandableLayout) {
        this.kind = 1;
        this.root = view;
    }
}
