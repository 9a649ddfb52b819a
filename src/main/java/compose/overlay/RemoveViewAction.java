/*
 * Packages a call that removes a given ComposeView from a PhoneCallsDetectorOverlayImpl as a
 * no-argument Kotlin function, so the removal can be passed around and run later. Both branches of
 * invoke perform the same removal and return Unit, so classId does not change the effect.
 */
package compose.overlay;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RemoveViewAction implements Function0 {
    public final int classId;
    public final PhoneCallsDetectorOverlayImpl owner;
    public final ComposeView view;

    public RemoveViewAction(PhoneCallsDetectorOverlayImpl phoneCallsDetectorOverlayImpl, ComposeView composeView, int i) {
        this.classId = i;
        this.owner = phoneCallsDetectorOverlayImpl;
        this.view = composeView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                PhoneCallsDetectorOverlayImpl phoneCallsDetectorOverlayImpl = this.owner;
                phoneCallsDetectorOverlayImpl.removeView(this.view);
                return Unit.INSTANCE;
            default:
                PhoneCallsDetectorOverlayImpl phoneCallsDetectorOverlayImpl2 = this.owner;
                phoneCallsDetectorOverlayImpl2.removeView(this.view);
                return Unit.INSTANCE;
        }
    }
}
