/*
 * Empty class whose one instance serves as the Companion value of ButtonStyle2.
 */
package app.action;

public final class ButtonStyleCompanion {}
