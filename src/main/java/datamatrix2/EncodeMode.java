/*
 * Names seven encodation modes: padding, ASCII and five more that EncodeModeSwitchMap numbers 1 to
 * 5.
 */
package datamatrix2;

public enum EncodeMode {
    PAD_ENCODE,
    ASCII_ENCODE,
    C40_ENCODE,
    TEXT_ENCODE,
    ANSIX12_ENCODE,
    EDIFACT_ENCODE,
    BASE256_ENCODE
}
