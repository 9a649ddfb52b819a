/*
 * Six categories a token can fall into, from BINARY to TEMPLATE.
 */
package app.expression.model;

public enum TokenKind {
    BINARY,
    NUMERIC,
    TEXT,
    MIXED,
    DOL,
    TEMPLATE
}
