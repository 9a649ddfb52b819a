/*
 * Same shape as the status layout binding: a FrameLayout root returned by getRoot plus a status
 * view field, both stored as passed.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaStatus;

public final class StatusViewBinding implements ViewBinding {

	public final FrameLayout rootLayout;

	public final ViennaStatus statusView;

	public StatusViewBinding(FrameLayout rootView, ViennaStatus statusView) {
		this.rootLayout = rootView;
		this.statusView = statusView;
	}

	@Override
	public View getRoot() {
		return rootLayout;
	}
}
