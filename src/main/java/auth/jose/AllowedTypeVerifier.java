package auth.jose;

import com.nimbusds.jose.g_2;
import com.nimbusds.jose.proc.JOSEObjectTypeVerifier;

import java.util.Arrays;
import java.util.HashSet;

public final class AllowedTypeVerifier implements JOSEObjectTypeVerifier {
    public static final AllowedTypeVerifier instance;
    public final HashSet allowedTypes;

    static {
        new AllowedTypeVerifier(g_2.p, null);
        instance = new AllowedTypeVerifier(g_2.q, null);
    }

    /**
     * An empty argument list throws. Duplicates collapse in the set, and a call like (g_2.q, null)
     * passes two elements, so null is stored as well.
     */
    public AllowedTypeVerifier(g_2... types) {
        if (types.length == 0) {
            throw new IllegalArgumentException("The allowed types must not be empty");
        }
        this.allowedTypes = new HashSet(Arrays.asList(types));
    }
}
