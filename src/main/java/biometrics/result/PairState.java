/*
 * NamedValue holding two untyped final values, first and second, with a fixed constant name.
 */
package biometrics.result;

public final class PairState extends NamedValue {
    public final Object first;
    public final Object second;

    public PairState(Object obj, Object obj2) {
        super("");
        this.first = obj;
        this.second = obj2;
    }
}
