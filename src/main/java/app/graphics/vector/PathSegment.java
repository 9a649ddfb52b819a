package app.graphics.vector;

public abstract class PathSegment {
    public final boolean isAbsoluteX;
    public final boolean isAbsoluteY;

    /**
     * only bits 1 and 2 of i are read; higher bits have no effect
     */
    public PathSegment(int i) {
        // a set bit in i means the flag takes its default (false)
        this.isAbsoluteX = (i & 1) == 0;
        this.isAbsoluteY = (i & 2) == 0;
    }
}
