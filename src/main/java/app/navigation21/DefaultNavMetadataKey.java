/*
 * A NavMetadataKey with no state, exposed as one shared instance through INSTANCE.
 */
package app.navigation21;

import androidx.navigation3.runtime.NavMetadataKey;

public final class DefaultNavMetadataKey implements NavMetadataKey {
    public static final DefaultNavMetadataKey INSTANCE = new DefaultNavMetadataKey();
}
