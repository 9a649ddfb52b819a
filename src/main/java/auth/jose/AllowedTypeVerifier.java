package auth.jose;

import com.nimbusds.jose.JOSEObjectType;
import com.nimbusds.jose.proc.BadJOSEException;
import com.nimbusds.jose.proc.DefaultJOSEObjectTypeVerifier;
import com.nimbusds.jose.proc.JOSEObjectTypeVerifier;
import com.nimbusds.jose.proc.SecurityContext;

import java.util.Arrays;
import java.util.HashSet;

public final class AllowedTypeVerifier implements JOSEObjectTypeVerifier {
    public static final AllowedTypeVerifier instance;
    public final HashSet allowedTypes;

    static {
        new AllowedTypeVerifier(JOSEObjectType.JOSE, null);
        instance = new AllowedTypeVerifier(JOSEObjectType.JWT, null);
    }

    /**
     * An empty argument list throws. Duplicates collapse in the set, and a call like (JWT, null)
     * passes two elements, so null is stored as well.
     */
    public AllowedTypeVerifier(JOSEObjectType... types) {
        if (types.length == 0) {
            throw new IllegalArgumentException("The allowed types must not be empty");
        }
        this.allowedTypes = new HashSet(Arrays.asList(types));
    }

    // The check itself is the library's: a type outside the allowed set is rejected.
    @Override
    @SuppressWarnings("unchecked")
    public void verify(JOSEObjectType type, SecurityContext context) throws BadJOSEException {
        new DefaultJOSEObjectTypeVerifier(allowedTypes).verify(type, context);
    }
}
