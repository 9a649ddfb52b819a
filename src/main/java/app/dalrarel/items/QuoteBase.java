/*
 * Empty abstract class with no members; only subclasses can be instantiated.
 */
package app.dalrarel.items;

public abstract class QuoteBase {
}
