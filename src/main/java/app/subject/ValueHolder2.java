/*
 * An ObserverCommand that carries one value, fixed at construction and possibly null.
 */
package app.subject;

public final class ValueHolder2 extends ObserverCommand {
    public final Object value;

    public ValueHolder2(Object obj) {
        this.value = obj;
    }
}
