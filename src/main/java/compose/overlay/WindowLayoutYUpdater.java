/*
 * Moves an overlay view vertically. As a one-argument Kotlin function, it takes a new Y position,
 * writes it into the view's window layout params and asks the owner's window manager to update the
 * view's layout. Both branches of invoke do the same steps and return Unit.
 */
package compose.overlay;

import android.view.WindowManager;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WindowLayoutYUpdater implements Function1 {
    public final int classId;
    public final PhoneCallsDetectorOverlayImpl owner;
    public final ComposeView view;
    public final WindowManager.LayoutParams layoutParams;

    public WindowLayoutYUpdater(PhoneCallsDetectorOverlayImpl phoneCallsDetectorOverlayImpl, ComposeView composeView, WindowManager.LayoutParams layoutParams, int i) {
        this.classId = i;
        this.owner = phoneCallsDetectorOverlayImpl;
        this.view = composeView;
        this.layoutParams = layoutParams;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object windowManagerInstance;
        // The argument is unboxed before the switch, so a null or non-Integer input fails before
        // any layout change.
        int intValue = (Integer) obj;
        switch (this.classId) {
            case 0:
                windowManagerInstance = this.owner.windowManagerLazy.getValue();
                // The held layoutParams object is changed in place, so the new y also remains in
                // it for later calls.
                this.layoutParams.y = intValue;
                ((WindowManager) windowManagerInstance).updateViewLayout(this.view, this.layoutParams);
                return Unit.INSTANCE;
            default:
                windowManagerInstance = this.owner.windowManagerLazy.getValue();
                this.layoutParams.y = intValue;
                ((WindowManager) windowManagerInstance).updateViewLayout(this.view, this.layoutParams);
                return Unit.INSTANCE;
        }
    }
}
