/*
 * Checked JAXBException subtype with only a default constructor; getCause still returns null.
 */
package jakarta.xml.bind;

public class UnmarshalException extends JAXBException {
    
    private static final long serialVersionUID = 6121932693435295453L;
    
}
