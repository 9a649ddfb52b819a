/*
 * Abstract subtype of BaseViewEvent that adds no members of its own.
 */
package app.screens;

public abstract class SimpleViewEvent extends BaseViewEvent {
}
