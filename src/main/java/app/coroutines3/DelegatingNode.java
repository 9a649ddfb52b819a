/*
 * A BaseNode that keeps the s_2 it is given, fixed at construction.
 */
package app.coroutines3;

import app.pointer.s_2;

public final class DelegatingNode extends BaseNode {
    public final s_2 delegate;

    public DelegatingNode(s_2 delegate) {
        this.delegate = delegate;
    }
}
