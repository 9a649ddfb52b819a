/*
 * Abstract base for service stubs; it passes 0 to ActionCallback, and subclasses provide h.
 */
package di2;

import com.google.android.play.integrity.internal.h_2;

public abstract class IntegrityServiceStub extends ActionCallback implements h_2 {
    public static final int stubId;

    static {
        stubId = 0;
    }

    protected IntegrityServiceStub() {
        super(0);
    }
}
