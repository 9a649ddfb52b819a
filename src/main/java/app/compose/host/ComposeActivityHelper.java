/*
 * Installs a composable as an activity's content. If a ComposeView already sits at the content
 * root, it is reused by replacing its content. Otherwise a new ComposeView is built, the decor
 * view gets its owners, and the view is set as the content view.
 */
package app.compose.host;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.b1_2;

import app.cache.state.ComposableLambda;

import kotlin.jvm.functions.Function2;

import savedstateowners.LazyFactory;

public abstract class ComposeActivityHelper {
	/**
	 * Both arguments are ViewGroup.LayoutParams.WRAP_CONTENT (-2), for width and height.
	 */
	public static final ViewGroup.LayoutParams wrapContentParams = new ViewGroup.LayoutParams(-2, -2);

	public static void installComposeContent(ComponentActivity componentActivity, ComposableLambda composableLambda) {
		View decorView = componentActivity.getWindow().getDecorView();
		ViewGroup viewGroup = (ViewGroup) decorView.findViewById(android.R.id.content);
		// Only the first child of android.R.id.content is checked; a ComposeView anywhere else is
		// not reused.
		View childAt = viewGroup.getChildAt(0);
		ComposeView composeView = null;
		if (childAt instanceof ComposeView) {
			composeView = (ComposeView) childAt;
		}
		if (composeView != null) {
			composeView.setParentCompositionContext(null);
			composeView.setContent((Function2) composableLambda);
			return;
		}

		ComposeView composeView2 = new ComposeView(componentActivity, null, 0, 6, null);
		composeView2.setParentCompositionContext(null);
		composeView2.setContent((Function2) composableLambda);
		View decorView2 = componentActivity.getWindow().getDecorView();
		// Each owner is attached through b1_2 or LazyFactory only where the decor view has none,
		// so existing owners are kept. This happens before setContentView adds the view.
		if (b1_2.d(decorView2) == null) {
			b1_2.k(decorView2, componentActivity);
		}
		if (b1_2.e(decorView2) == null) {
			b1_2.l(decorView2, componentActivity);
		}
		if (LazyFactory.getOwner(decorView2) == null) {
			LazyFactory.setOwner(decorView2, componentActivity);
		}
		componentActivity.setContentView(composeView2, wrapContentParams);
	}
}
