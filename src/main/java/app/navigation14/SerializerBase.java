/*
 * Declares no members, so it serves only as a common type.
 */
package app.navigation14;

public abstract class SerializerBase {
}
