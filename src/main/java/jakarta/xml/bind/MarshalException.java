/*
 * Checked JAXBException subtype with only a default constructor; getCause still returns null.
 */
package jakarta.xml.bind;

public class MarshalException extends JAXBException {
    
    private static final long serialVersionUID = 1570397297836071517L;
    
}
