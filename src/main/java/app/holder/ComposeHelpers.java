/*
 * Declares an empty final class that has no fields, constructors or methods.
 */
package app.holder;

public final class ComposeHelpers
{
}
