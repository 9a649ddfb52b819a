/* Stand-in for the Yandex MapKit SDK, which the package registry does not serve; written from the app's calls, with only the members the app uses. */
package com.yandex.mapkit;

/** How a camera move is animated: its type and duration in seconds. The stand-in moves at once. */
public final class Animation {
    private final Type type;
    private final float duration;

    public Animation(Type type, float duration) {
        this.type = type;
        this.duration = duration;
    }

    public enum Type {
        SMOOTH
    }
}
