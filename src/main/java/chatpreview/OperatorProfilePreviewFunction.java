/*
 * Renders one of two operator profile previews from a captured view state, chosen by an index
 * fixed at construction. invoke casts p1 to the composer and unboxes p2 to an int. It then passes
 * state, composer and that int to the content function the index picks: the rating input panel for
 * 0, the profile screen for any other value.
 */
package chatpreview;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import ru.telvoro.brivilix3.presentation.operator.viewstate.OperatorProfileViewState;
import ru.telvoro.brivilix3.screenshottesting.component.OperatorRatingInputPanelPreviewKt;
import ru.telvoro.brivilix3.screenshottesting.screen.OperatorProfileScreenPreviewKt;

public final class OperatorProfilePreviewFunction implements Function2 {

	public final int index;

	public final OperatorProfileViewState state;

	public OperatorProfilePreviewFunction(OperatorProfileViewState operatorProfileViewState, int i) {
	    this.index = i;
	    this.state = operatorProfileViewState;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
	    int index = this.index;
	    Composer composer = (Composer) p1;
	    // Unboxing happens before the switch, so a null p2 throws NullPointerException on either
	    // path.
	    int intValue = (Integer) p2;
	    switch (index) {
	        case 0:
	            return OperatorRatingInputPanelPreviewKt.operatorRatingInputPanelContent(state, composer, intValue);
	        default:
	            return OperatorProfileScreenPreviewKt.operatorProfileScreenContent(state, composer, intValue);
	    }
	}

}
