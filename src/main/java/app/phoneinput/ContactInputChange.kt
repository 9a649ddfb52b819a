package app.phoneinput

/**
 * A change of the contact input (name, phone number, filled mask, or none). Not sealed: its kinds
 * live in the phoneinput package and in Java.
 */
abstract class ContactInputChange
