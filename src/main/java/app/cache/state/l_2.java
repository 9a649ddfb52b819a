package app.cache.state;

/**
 * Short name of {@link ComposableLambda}, taking the same block, tracking flag and group key.
 */
public final class l_2 extends ComposableLambda {

    public l_2(Object block, boolean tracked, int key) {
        super(block, tracked, key);
    }
}
