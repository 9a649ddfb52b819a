/*
 * Abstract ListenerDispatcher subtype that adds no members of its own.
 */
package norsavia.core;

public abstract class BaseContactTask extends ListenerDispatcher {
}
