/*
 * Builds cashback category entities from the repository's calculator setting and its fetched
 * categories. Subscription categories are computed from the spending amount and then sorted with
 * FieldOrderComparator.
 */
package calculator2

import java.math.BigDecimal
import java.math.RoundingMode
import ru.telvoro.zallelix.domain.entity.CashbackCategoryEntityV2
import ru.telvoro.zallelix.domain.interactor.RalveTorInteractorV2
import ru.telvoro.zallelix.domain.repo.ZalleLixRepository
import com.bumptech.glide.d_2
import dispute.survey.FieldOrderComparator

class RalveTorInteractorImpl(private val repository: ZalleLixRepository) :
    RalveTorInteractorV2 {

    /**
     * The getter reads the repository again on every access. It throws IllegalArgumentException
     * when no setting is available.
     */
    private val calculatorSetting get() = requireNotNull(repository.getCalculatorSetting())

    override fun createBasicCategory(spendingAmount: BigDecimal): CashbackCategoryEntityV2.Basic {
        val percent = calculatorSetting.basic.cashbackPercentage
        return CashbackCategoryEntityV2.Basic(
            cashbackPercentage = percent,
            spendingAmount = spendingAmount,
            cashbackAmount = d_2.v(spendingAmount, percent.toBigDecimal()),
        )
    }

    override suspend fun getSubscriptionCategories(spendingAmount: BigDecimal): List<CashbackCategoryEntityV2.Subscription> {
        return repository
            .fetchCategories()
            .map {
                // The fetched entities are kept and only their two amount fields are replaced
                // through copy.
                val cashbackPercentage = it.cashbackPercentage.toBigDecimal()
                val statisticalPercentage = it.statisticalPercentage.toBigDecimal()

                // The division keeps the scale of the product before the final setScale. So
                // spending 999 at scale 0 with percentage 15 gives 14985 / 100 = 150, then 150.00,
                // while 999.00 gives 149.85.
                it.copy(cashbackAmount = spendingAmount.multiply(statisticalPercentage)
                        .divide(BigDecimal(100), RoundingMode.HALF_UP)
                        .setScale(2, RoundingMode.HALF_UP),
                    statisticalAmount = d_2.w(
                        spendingAmount,
                        cashbackPercentage,
                        statisticalPercentage))
            }
            .sortedWith(FieldOrderComparator(20))
    }

}
