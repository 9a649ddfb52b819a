/*
 * An empty final class with no fields, constructors or methods of its own.
 */
package app.bravitro.switchmap;

public final class EmptyHolder {
}
