/*
 * Two value categories: primitive or constructed.
 */
package app.expression.model;

public enum ValueKind {
    PRIMITIVE,
    CONSTRUCTED
}
