/*
 * Works like the index-only operator profile function but also carries an extra int, changed,
 * which is passed to the preview functions ahead of the composer. invoke picks the rating input
 * panel preview for index 0 and the profile screen preview for any other index, and unboxes p2
 * before the switch so a null p2 fails on both paths.
 */
package chatpreview;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import ru.telvoro.brivilix3.presentation.operator.viewstate.OperatorProfileViewState;
import ru.telvoro.brivilix3.screenshottesting.component.OperatorRatingInputPanelPreviewKt;
import ru.telvoro.brivilix3.screenshottesting.screen.OperatorProfileScreenPreviewKt;

public final class OperatorProfilePreviewIndexedFunction implements Function2 {

	public final int index;

	public final OperatorProfileViewState state;

	public final int changed;

	/**
	 * The arguments are not in field order: the second becomes changed and the third becomes
	 * index, so (state, 5, 0) stores changed 5 and selects the rating panel.
	 */
	public OperatorProfilePreviewIndexedFunction(OperatorProfileViewState operatorProfileViewState, int i, int i2) {
	    this.index = i2;
	    this.state = operatorProfileViewState;
	    this.changed = i;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
	    int index = this.index;
	    Composer composer = (Composer) p1;
	    int intValue = (Integer) p2;
	    switch (index) {
	        case 0:
	            return OperatorRatingInputPanelPreviewKt.operatorRatingInputPanelPreview(state, changed, composer, intValue);
	        default:
	            return OperatorProfileScreenPreviewKt.operatorProfileScreenPreview(state, changed, composer, intValue);
	    }
	}

}
