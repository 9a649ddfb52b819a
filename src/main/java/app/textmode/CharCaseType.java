/*
 * Six character classes, from upper and lower case to binary.
 */
package app.textmode;

public enum CharCaseType {
    UPPER,
    LOWER,
    MIXED,
    DIGIT,
    PUNCT,
    BINARY
}
