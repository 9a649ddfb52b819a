/*
 * Represents an image state with no painter, as a value that prints as Empty. Equality is decided
 * by type alone, so every instance equals EMPTY and shares one constant hash.
 */
package app.image.coil;

import coil3.compose.AsyncImagePainter;

import androidx.compose.ui.graphics.painter.Painter;

public final class EmptyPainterState implements AsyncImagePainter.State {
    public static final EmptyPainterState EMPTY = new EmptyPainterState();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof EmptyPainterState);
    }

    @Override
    public final Painter getPainter() {
        return null;
    }

    @Override
    public final int hashCode() {
        return -1625786264;
    }

    @Override
    public final String toString() {
        return "Empty";
    }
}
