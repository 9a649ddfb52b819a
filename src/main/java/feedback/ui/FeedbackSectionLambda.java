/*
 * Replays a FeedbackComponents.renderSkeleton call as a Function2 over a Composer and an Integer,
 * passing the six stored constructor values in their original argument order.
 */
package feedback.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/// Обёртка для повторного вызова FeedbackComponents.renderSkeleton с сохранёнными параметрами.
public final class FeedbackSectionLambda implements Function2 {

	public final int sectionId;
	public final int index;
	public final Modifier modifier;
	public final int colorParam;
	public final int metricParam;
	public final int state;

	public FeedbackSectionLambda(int sectionId, int index, Modifier modifier, int colorParam, int metricParam, int state) {
		this.sectionId = sectionId;
		this.index = index;
		this.modifier = modifier;
		this.colorParam = colorParam;
		this.metricParam = metricParam;
		this.state = state;
	}

	@Override
	public Object invoke(Object var1, Object var2) {
		Composer composer = (Composer) var1;
		((Integer) var2).intValue();

		// The Integer from invoke is unused, and the value passed on is k_2.w(metricParam | 1).
		// For example, metricParam 54 gives k_2.w(55), while state is passed unchanged.
		int dirty = metricParam | 1;
		int i = k_2.w(dirty);

		FeedbackComponents.renderSkeleton(
				sectionId,
				index,
				modifier,
				colorParam,
				composer,
				i,
				state
		);

		return Unit.INSTANCE ;
	}
}
