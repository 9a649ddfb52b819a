/*
 * Empty marker interface with no methods; CategoryManager implements it.
 */
package norsavia.core;

public interface CategoryMarker {}
