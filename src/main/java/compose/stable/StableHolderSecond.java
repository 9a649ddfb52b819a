/*
 * A second eager singleton of StableBase, reached via INSTANCE; it adds no state.
 */
package compose.stable;

public final class StableHolderSecond extends StableBase {
   public static final StableHolderSecond INSTANCE = new StableHolderSecond();
}
