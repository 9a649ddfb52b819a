/*
 * An operation's state: none, ongoing, or completed three different ways.
 */
package app.operation;

public enum OperationState {
    NONE,
    ONGOING,
    COMPLETED_WITH_VALUE,
    COMPLETED_WITHOUT_VALUE,
    COMPLETED_WITH_ERROR;
}
