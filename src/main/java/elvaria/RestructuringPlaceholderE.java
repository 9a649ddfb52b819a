/*
 * Declares an empty final class that has no members beyond the default constructor.
 */
package elvaria;

public final class RestructuringPlaceholderE {
}
