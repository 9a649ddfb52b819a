/*
 * Declares an empty abstract class with no declared members.
 */
package app.auth4;

public abstract class Animations2 {
}
