/*
 * Adapts a CircularRevealWidget's reveal info into an android.util.Property so property animators
 * can read and write it by object. The shared CIRCULAR_REVEAL instance serves all widgets, and any
 * target that does not implement CircularRevealWidget throws ClassCastException.
 */
package ui.circularreveal;

import android.util.Property;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo;

public final class CircularRevealProperty extends Property {
    public static final CircularRevealProperty CIRCULAR_REVEAL = new CircularRevealProperty(RevealInfo.class, "circularReveal");

    @Override
    public final Object get(Object view) {
        return ((CircularRevealWidget) view).getRevealInfo();
    }

    @Override
    public final void set(Object view, Object revealInfo) {
        ((CircularRevealWidget) view).setRevealInfo((RevealInfo) revealInfo);
    }

    public CircularRevealProperty(Class type, String name) {
        super(type, name);
    }
}
