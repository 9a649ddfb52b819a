/*
 * Checked JAXBException subtype with only a default constructor; getCause still returns null.
 */
package jakarta.xml.bind;

public class ValidationException extends JAXBException {

    private static final long serialVersionUID = 2206436657505193108L;



}
