/*
 * Lets a one-argument Kotlin function store a new overlay Y value through the owner's preferences.
 * Every branch of invoke unboxes the argument, passes it to saveOverlayY and returns Unit.
 */
package compose.overlay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueForwarder implements Function1 {
    public final int classId;
    public final PhoneCallsDetectorOverlayImpl owner;

    public ValueForwarder(PhoneCallsDetectorOverlayImpl phoneCallsDetectorOverlayImpl, int i) {
        this.classId = i;
        this.owner = phoneCallsDetectorOverlayImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                // The argument must be an Integer: a null fails to unbox with
                // NullPointerException, and any other type fails the cast with ClassCastException.
                int intValue = (Integer) obj;
                PhoneCallsDetectorOverlayImpl phoneCallsDetectorOverlayImpl = this.owner;
                phoneCallsDetectorOverlayImpl.preferences.saveOverlayY(intValue);
                return Unit.INSTANCE;
            default:
                int intValue2 = (Integer) obj;
                PhoneCallsDetectorOverlayImpl overlayImpl = this.owner;
                overlayImpl.preferences.saveOverlayY(intValue2);
                return Unit.INSTANCE;
        }
    }
}
