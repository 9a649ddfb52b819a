/*
 * Rx Consumer that receives a Throwable and writes an error entry through LogTree.error, carrying
 * a value and a kind fixed at construction.
 */
package fetch.cache;

import logging.LogTree;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class ErrorLogConsumer implements Consumer {
    public final Object value;

    public final int kind;

    public ErrorLogConsumer(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        // A non-Throwable argument makes this cast throw ClassCastException; null passes through.
        Throwable th = (Throwable) obj;
        // Every kind value leads to the same steps: the value is stringified with
        // Objects.toString, which accepts null, and LogTree.error gets an empty argument array.
        switch (kind) {
            case 0: {
                Objects.toString(this.value);
                Object[] args = new Object[0];
                LogTree.error(args);
                return;
            }
            default: {
                Objects.toString(this.value);
                Object[] args = new Object[0];
                LogTree.error(args);
                return;
            }
        }
    }
}
