/*
 * Reports input method visibility by calling getInputMethodWindowVisibleHeight on the
 * InputMethodManager through reflection. The constructor looks the method up once and picks a
 * probe: a reflective one when the method is found, otherwise one that answers 0 (unknown).
 * refresh does nothing, so getState queries the probe live on each call.
 */
package norsavia.core;

import android.accessibilityservice.AccessibilityService;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Method;

/**
 * This class uses InputMethodManager reflection to determine if IME is hidden.
 */
public final class InputMethodHeightSource implements WindowStateSource {

    public final InputMethodManager inputMethodManager;
    public final VisibilityProbe probe;

    public InputMethodHeightSource(Context context) {
        this.inputMethodManager = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);

        VisibilityProbe probe;
        Class statefulClass = inputMethodManager.getClass();

        Method getInputMethodWindowVisibleHeight = null;
        try {
            // getDeclaredMethod sees only methods declared on the runtime class itself, not
            // inherited ones. When the method is absent, the variable stays null.
            getInputMethodWindowVisibleHeight = statefulClass.getDeclaredMethod(
                    "getInputMethodWindowVisibleHeight"
            );
        }
        catch (NoSuchMethodException ignored) {
        }

        probe = getInputMethodWindowVisibleHeight != null ?
                new ReflectiveVisibilityProbe(this, getInputMethodWindowVisibleHeight) :
                new NullVisibilityProbe();

        this.probe = probe;
    }

    /**
     * NOP.
     */
    @Override
    public void refresh(AccessibilityService service) {
    }

    @Override
    public int getState() {
        // The probe already maps its result to the WindowStateSource codes: 0 unknown, 1 hidden, 2
        // shown.
        return probe.getVisibleHeight();
    }
}
