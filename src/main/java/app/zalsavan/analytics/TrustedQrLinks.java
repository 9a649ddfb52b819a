/*
 * Holds two fixed string sets for checking QR links: permitted host names, and permitted URL
 * schemes, which are only http and https.
 */
package app.zalsavan.analytics;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class TrustedQrLinks {
    public static final Set allowedHosts = SetsKt.setOf((Object[]) new String[]{"platiqr.ru", "sberbank.ru", "multiqr.ru", "pay.multiqr.ru", "platimultiqr.ru", "multiqrpay.ru"});
    public static final Set allowedSchemes = SetsKt.setOf((Object[]) new String[]{"http", "https"});
}
