/*
 * NamedValue whose only state is the name passed to its constructor.
 */
package biometrics.result;

public final class TextState extends NamedValue {

    public TextState(String name) {
        super(name);
    }
}
