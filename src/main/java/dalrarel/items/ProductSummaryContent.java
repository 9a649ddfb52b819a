/*
 * Shows a bond's traffic-light rating in two stages of one class. Variant 0 calls
 * ViennaUiUtils.wrapContent with a remembered new instance of this class set to variant 1. Variant
 * 1 calls TrafficLightRating.showBondRating with the rating's trafficLightScore and the delegate's
 * onHintClick. Each stage skips its group when shouldExecute returns false.
 */
package dalrarel.items;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.dalrarel.items.BondRatingItem;
import app.cache.state.ComposerUtils;
import app.ui.vienna.ViennaUiUtils;
import dalrarel.compose.TrafficLightRating;

public final class ProductSummaryContent implements Function2 {


    public final int variant;
    public final BondRatingItem bondRating;
    public final TrafficLightItemDelegate delegate;

    public ProductSummaryContent(BondRatingItem bondRating, TrafficLightItemDelegate delegate, int variant) {
        this.variant = variant;
        this.bondRating = bondRating;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (variant) {
            case 0:
                Composer composer = (Composer) p0;
                int i = ((Integer) p1).intValue();
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    ViennaUiUtils.wrapContent(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(-1330409979, new ProductSummaryContent(this.bondRating, this.delegate, 1), composer), (Composer) composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p0;
                int i2 = ((Integer) p1).intValue();
                if (composer2.shouldExecute((i2 & 3) != 2, i2 & 1)) {
                    // Both fields are dereferenced on each executed pass, so a null bondRating or
                    // delegate throws NullPointerException here.
                    TrafficLightRating.showBondRating(this.bondRating.trafficLightScore, this.delegate.onHintClick, (Composer) composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
