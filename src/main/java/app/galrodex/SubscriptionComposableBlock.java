/*
 * Renders one part of a GalroDexApiImpl inside a composition. invoke casts its first argument to
 * Composer and its second to Number, whose value it ignores. It then calls renderHeader when id is
 * 0, or renderPlaceholder for any other id, passing changed flags built from 1.
 */
package app.galrodex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubscriptionComposableBlock implements Function2 {

	public final GalroDexApiImpl api;

	public final int id;

	public SubscriptionComposableBlock(GalroDexApiImpl galroDexApiImpl, int i, int i2) {
		this.id = i2;
		this.api = galroDexApiImpl;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		int id = this.id;
		Composer composer = (Composer) obj;
		((Number) obj2).intValue();
		switch (id) {
		case 0:
			api.renderHeader(composer, RecomposeScopeImplKt.updateChangedFlags(1));
			return Unit.INSTANCE;
		default:
			api.renderPlaceholder(composer, RecomposeScopeImplKt.updateChangedFlags(1));
			return Unit.INSTANCE;
		}
	}
}
