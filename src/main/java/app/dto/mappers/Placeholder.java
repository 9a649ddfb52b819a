/*
 * Declares an empty final class with no fields or methods.
 */
package app.dto.mappers;

public final class Placeholder {}
