/*
 * Abstract base that keeps one final name, readable through the field or getName.
 */
package biometrics.result;

public abstract class NamedValue {
    public final String name;

    public NamedValue(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
