/*
 * Unchecked exception with only the implicit constructor, so it carries no message.
 */
package jakarta.xml.bind;

public class DataBindingException extends RuntimeException {

    private static final long serialVersionUID = 4743686626270704879L;
    
}
