/*
 * Holds a static read-only set with the value of the PAYMENT_S_BANNER display point, built once at
 * class load.
 */
package banner;

import java.util.Set;

import kotlin.collections.SetsKt;

import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity;

public abstract class BannerDisplayPoints {
    public static final Set paymentBanners;

    static {
        paymentBanners = SetsKt.setOf(BannerDisplayPointEntity.PAYMENT_S_BANNER.getValue());
    }
}
