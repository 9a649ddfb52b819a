/*
 * Singleton subclass of StableBase, exposed through the eagerly created INSTANCE field.
 */
package compose.stable;

public final class StableHolderFirst extends StableBase {
   public static final StableHolderFirst INSTANCE = new StableHolderFirst();
}
