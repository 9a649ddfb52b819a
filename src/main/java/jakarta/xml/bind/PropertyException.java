/*
 * Checked JAXBException subtype with only a default constructor; getCause still returns null.
 */
package jakarta.xml.bind;

public class PropertyException extends JAXBException {
    
    private static final long serialVersionUID = 3159963351607157477L;
    
}
