/*
 * Steps through a flat items array in which each key sits at an even index with its value right
 * after it. Each step returns a pair, the key or the value, depending on kind.
 */
package app.common4;

import presenters.TemplatesPresenter;

public final class TrieNodeIterator extends ObjectArrayIterator {
    public final int kind;

    public TrieNodeIterator(int kind) {
        this.kind = kind;
    }

    // kind 0 yields key/value pairs, kind 1 keys, any other kind values
    @Override
    public final Object next() {
        switch (kind) {
            case 0:
            {
                int i = this.index;
                // Every branch moves index by two, so the next call lands on the next key. No
                // bounds check is made here, so callers must confirm more items remain before
                // calling next.
                this.index = i + 2;
                Object[] _buffer = this.items;
                return new TemplatesPresenter(1, _buffer[i], _buffer[i + 1]);
            }
            case 1:
            {
                int i = this.index;
                this.index = i + 2;
                return this.items[i];
            }
            default:
            {
                int i = this.index;
                this.index = i + 2;
                return this.items[i + 1];
            }
        }
    }
}
