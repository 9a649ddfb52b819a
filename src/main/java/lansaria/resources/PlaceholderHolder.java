/*
 * Empty final class with no fields or methods.
 */
package lansaria.resources;

public final class PlaceholderHolder {}
