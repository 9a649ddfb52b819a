/*
 * Unchecked exception whose final, no-argument printStackTrace always writes to standard error
 * through the stream overload.
 */
package jakarta.xml.bind;

public class TypeConstraintException extends RuntimeException {

    static final long serialVersionUID = -3059799699420143848L;

    @Override
    public final void printStackTrace() {
        super.printStackTrace(System.err);
    }
    
}
