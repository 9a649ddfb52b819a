/*
 * Checked exception whose final getCause always returns null, hiding any cause that is set.
 */
package jakarta.xml.bind;

public class JAXBException extends Exception {

    static final long serialVersionUID = -5621384651494307979L;

    @Override
    public final Throwable getCause() {
        return null;
    }

}
