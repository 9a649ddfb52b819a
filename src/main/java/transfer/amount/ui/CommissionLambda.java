/*
 * Restart callback for FeeSummary. It captures all six inputs of one FeeSummary call, and when
 * Compose invokes it with a composer, it calls FeeSummary again with the same values and flags
 * from k_2.w(1). FeeSummary registers kind 0 on its template early return and kind 1 at its normal
 * end. Both kinds here make the same call, so the kind only tells the two sites apart.
 */
package transfer.amount.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.businessmodel.currency.Currency;
import ru.telvoro.solmelin.domain.entity.CommissionEntity;
import ru.telvoro.solmelin.domain.entity.ExchangeRateEntity;

public final class CommissionLambda implements Function2 {
    public final int kind;
    public final double amount;
    /**
     * May be null, as in FeeSummary, where null leaves out the commission row.
     */
    public final CommissionEntity commission;
    public final boolean commissionIncluded;
    public final Currency currency;
    /**
     * May be null; when present, FeeSummary starts its total from this rate's account-currency
     * amount.
     */
    public final ExchangeRateEntity exchangeRate;
    public final boolean isTemplate;

    public CommissionLambda(CommissionEntity commissionEntity, double amount, Currency currency, boolean isTemplate, boolean commissionIncluded, ExchangeRateEntity exchangeRateEntity, int changed, int kind) {
        this.kind = kind;
        this.commission = commissionEntity;
        this.amount = amount;
        this.currency = currency;
        this.isTemplate = isTemplate;
        this.commissionIncluded = commissionIncluded;
        this.exchangeRate = exchangeRateEntity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both branches unbox changedArg and rerun FeeSummary with identical arguments, so any
        // kind other than 0 behaves like kind 1.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags = k_2.w(1);
                Currency currency = this.currency;
                CommissionEntity commissionEntity = this.commission;
                ExchangeRateEntity exchangeRateEntity = this.exchangeRate;
                AboutAmountContent.FeeSummary(commissionEntity, this.amount, currency, this.isTemplate, this.commissionIncluded, exchangeRateEntity, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags = k_2.w(1);
                CommissionEntity commissionEntity = this.commission;
                double amount = this.amount;
                ExchangeRateEntity exchangeRateEntity = this.exchangeRate;
                AboutAmountContent.FeeSummary(commissionEntity, amount, this.currency, this.isTemplate, this.commissionIncluded, exchangeRateEntity, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
