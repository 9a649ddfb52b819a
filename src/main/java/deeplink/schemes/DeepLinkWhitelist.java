/*
 * Fixed sets of accepted link schemes and universal-link host names, built once at class load.
 */
package deeplink.schemes;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class DeepLinkWhitelist {
    public static final Set schemes = SetsKt.setOf("http", "https", "bank100000000007");
    public static final Set universalLinkHosts = SetsKt.setOf("qr.nspk.ru", "sub.nspk.ru");
}
