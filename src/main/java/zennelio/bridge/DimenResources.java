/*
 * Holds a single mutable public static int, read and written by name.
 */
package zennelio.bridge;

public abstract class DimenResources {
    public static int zennelio_details_peek_height = 2131165283;
}
