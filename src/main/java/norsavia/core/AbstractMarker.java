/*
 * Empty abstract class; it declares no fields, methods or constructors.
 */
package norsavia.core;

public abstract class AbstractMarker {

}
