/*
 * Hands out one dependency from the activity's PrideNoComponent when invoked: its analytics for
 * variant 0 and its router for any other variant.
 */
package app.prideno;

import kotlin.jvm.functions.Function0;

import ru.telvoro.prideno.di.PrideNoComponent;
import ru.telvoro.prideno.presentation.ui.activity.PrideNoActivity;

public final class PrideNoComponentProvider implements Function0
{

	public PrideNoComponentProvider(PrideNoActivity activity, int origin) {
		variant = origin;
		this.activity = activity;
	}

	@Override
	public Object invoke() {
		switch (variant) {
		default:
		{
			int flags = PrideNoActivity.DEFAULT_FLAGS;
			// The component is fetched from the activity's lazy holder on each invoke rather than
			// kept in this object.
			return ((PrideNoComponent)activity.dependenciesLazy.getValue()).getRouter();
		}

		case 0:
		{
			int flags = PrideNoActivity.DEFAULT_FLAGS;
			return ((PrideNoComponent)activity.dependenciesLazy.getValue()).getPrideNoAnalytics();
		}
		}
	}

	public final int variant;
	public final PrideNoActivity activity;
}
