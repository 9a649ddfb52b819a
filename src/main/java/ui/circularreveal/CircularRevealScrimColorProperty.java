/*
 * Exposes a CircularRevealWidget's scrim colour as an Integer Property for animators. get boxes
 * the int colour and set unboxes it, so passing null to set throws NullPointerException. The
 * single SCRIM_COLOR instance is shared across all widgets.
 */
package ui.circularreveal;

import android.util.Property;

import com.google.android.material.circularreveal.CircularRevealWidget;

public final class CircularRevealScrimColorProperty extends Property {
    public static final CircularRevealScrimColorProperty SCRIM_COLOR = new CircularRevealScrimColorProperty(Integer.class, "circularRevealScrimColor");

    @Override
    public final Object get(Object view) {
        return Integer.valueOf(((CircularRevealWidget) view).getCircularRevealScrimColor());
    }

    @Override
    public final void set(Object view, Object color) {
        ((CircularRevealWidget) view).setCircularRevealScrimColor(((Integer) color).intValue());
    }

    public CircularRevealScrimColorProperty(Class type, String name) {
        super(type, name);
    }
}
