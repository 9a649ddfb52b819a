/*
 * Three section kinds, AGREEMENT, PROGRAM, PERSON, with ordinals 0 to 2.
 */
package app.insurance.model;

public enum SectionType {
    AGREEMENT,
    PROGRAM,
    PERSON;
}
