/*
 * Finds the OnBackPressedDispatcherOwner for the current composition by trying three sources in
 * order: the LocalOnBackPressedOwner local, a lookup from LocalView, then the LocalContext wrapper
 * chain. Each branch opens and closes its own replace group with a distinct key, so the group
 * structure stays stable whichever source wins. Null is returned when all three fail.
 */
package app.compose.host;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.k_2;

import app.evbeto.DefaultValueFactory;
import app.brokerage.CompositionLocals;
import app.utils.StringResources;

public abstract class OnBackPressedOwnerResolver {
	/**
	 * A null read from this local, whether provided or default, sends resolution on to the
	 * fallbacks.
	 */
	public static final ProvidableCompositionLocal LocalOnBackPressedOwner = k_2.d(new DefaultValueFactory(11));

	public static OnBackPressedDispatcherOwner resolveOnBackPressedOwner(Composer composer) {
		OnBackPressedDispatcherOwner onBackPressedOwner = (OnBackPressedDispatcherOwner) composer.consume(LocalOnBackPressedOwner);
		if (onBackPressedOwner == null) {
			composer.startReplaceGroup(1208426157);
			onBackPressedOwner = StringResources.findActivityOwner((View) composer.consume(CompositionLocals.LocalView));
			composer.endReplaceGroup();
		} else {
			composer.startReplaceGroup(1208423708);
			composer.endReplaceGroup();
		}
		if (onBackPressedOwner == null) {
			composer.startReplaceGroup(1208428160);
			Context context = (Context) composer.consume(CompositionLocals.LocalContext);
			// Walks the context wrappers until an OnBackPressedDispatcherOwner is found
			while (true) {
				// The wrapper test comes first: a ComponentActivity is a ContextWrapper and is
				// returned, while a context that is not a wrapper ends the walk with null.
				if (!(context instanceof ContextWrapper)) {
					context = null;
					break;
				}
				if (context instanceof OnBackPressedDispatcherOwner) {
					break;
				}
				context = ((ContextWrapper) context).getBaseContext();
			}
			// The result can still be null here, and callers must handle that.
			onBackPressedOwner = (OnBackPressedDispatcherOwner) context;
			composer.endReplaceGroup();
		} else {
			composer.startReplaceGroup(1208423789);
			composer.endReplaceGroup();
		}
		return onBackPressedOwner;
	}
}
