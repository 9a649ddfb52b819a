/*
 * Reads a field of PortfolioV2ViewModel on each call: id 0 returns currency and any other id
 * returns profitabilityPeriod, read when invoke runs rather than at construction.
 */
package app.analytics6;

import kotlin.jvm.functions.Function0;

public final class FieldGetterLambda implements Function0 {
    public final int id;
    public final PortfolioV2ViewModel target;

    public FieldGetterLambda(PortfolioV2ViewModel model, int i) {
        this.id = i;
        this.target = model;
    }

    @Override
    public final Object invoke() {

        switch (id) {
            case 0:
                return target.currency;
            default:
                return target.profitabilityPeriod;
        }
    }
}
