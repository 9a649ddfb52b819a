/*
 * Computes monthly and yearly reward amounts for a spending amount from the repository's
 * calculator setting. With a subscription, the reward is the d_2.w result plus basic cashback on
 * the share of spending left outside the statistical percentage. Without one, only the basic
 * percentage applies.
 */
package calculator2

import java.math.BigDecimal
import java.math.RoundingMode
import ru.telvoro.zallelix.domain.entity.RewardEntity
import ru.telvoro.zallelix.domain.interactor.RewardInteractor
import ru.telvoro.zallelix.domain.repo.ZalleLixRepository
import com.bumptech.glide.d_2

internal class RewardInteractorImpl(private val zalleLixRepository: ZalleLixRepository) : RewardInteractor {

    private val settings get() = requireNotNull(zalleLixRepository.getCalculatorSetting())

    override fun calculateReward(spendingAmount: BigDecimal, subscription: Boolean): RewardEntity {
        // Zero and negative amounts are both rejected, despite what the message says.
        if (spendingAmount <= BigDecimal(0)) throw IllegalArgumentException("Spending amount equals 0")
        val cashbackAmount = when(subscription){
            // requireNotNull makes a missing subscription percentage fail with
            // IllegalArgumentException.
            true -> with(settings.subscription) {
                val amount = d_2.w(
                    spendingAmount,
                    requireNotNull(cashbackPercentage).toBigDecimal(),
                    requireNotNull(statisticalPercentage).toBigDecimal()
                )
                // basic cashback on the share of spending outside the statistical percentage
                val statisticalAmount = spendingAmount
                    .multiply(settings.basic.cashbackPercentage.toBigDecimal()
                        .divide(BigDecimal(100), 10, RoundingMode.HALF_UP))
                    .multiply(
                        (BigDecimal(100) - requireNotNull(statisticalPercentage).toBigDecimal())
                            .divide(BigDecimal(100), 10, RoundingMode.HALF_UP)
                    )
                    .setScale(2, RoundingMode.HALF_UP)
                // The sum takes the larger scale of its two parts.
                amount + statisticalAmount
            }
            false -> d_2.v(spendingAmount, BigDecimal(settings.basic.cashbackPercentage))
        }
        // The yearly amount is the monthly amount times 12 with no further rounding, so a monthly
        // 7.00 gives 84.00.
        return RewardEntity(
            monthAmount = cashbackAmount,
            yearAmount = cashbackAmount.times(BigDecimal(12)),
        )
    }
}
