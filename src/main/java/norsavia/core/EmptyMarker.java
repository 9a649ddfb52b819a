/*
 * Declares a final class whose only member is an empty public constructor.
 */
package norsavia.core;

public final class EmptyMarker {

    public EmptyMarker() {}
}
