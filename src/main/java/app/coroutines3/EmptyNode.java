/*
 * A BaseNode with no state, exposed as one shared INSTANCE.
 */
package app.coroutines3;

public final class EmptyNode extends BaseNode {
    public static final EmptyNode INSTANCE = new EmptyNode();
}
