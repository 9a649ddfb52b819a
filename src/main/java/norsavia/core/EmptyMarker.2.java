package norsavia.core;

/**
 * Has no fields or methods besides the no-argument constructor.
 */
public final class EmptyMarker {

    public EmptyMarker() {}
}
