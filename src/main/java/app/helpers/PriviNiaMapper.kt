/*
 * Builds the screen model for a configurable loan proposition from its domain entity, converting
 * nested parts with the three injected mappers. Optional sections stay null when the entity's
 * section is null. Loan amount ranges go through two filtering passes, first on amount gaps and
 * then on term gaps, and come out ordered by minimum term.
 */
package app.helpers

import java.math.BigDecimal
import ru.telvoro.businessmodel.loanapplication.tellaRex.LoanAmountRange
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.openloan.domain.entity.OpenLoanConfigurablePropositionEntity
import ru.telvoro.openloan.domain.entity.OptionPacksEntity
import ru.telvoro.ui.view.openproduct.LoanAmountRangeModel
import ru.telvoro.ui.view.openproduct.LoanLimitsModel
import ru.telvoro.ui.view.openproduct.PriviNiaModel
import ru.telvoro.ui.view.openproduct.OptionPacksModel
import ru.telvoro.ui.view.openproduct.ProductAdvantageModel
import ru.telvoro.ui.view.openproduct.ProductModel
import ru.telvoro.ui.view.openproduct.ProductTermModel
import ru.telvoro.ui.view.openproduct.TextListItemModel

/**
 * Holds no mutable state, so each map call depends only on its argument and the three mappers.
 */
class PriviNiaMapper(
    private val featureMapper: ProductFeatureMapper,
    private val loanAmountRangeMapper: CoreMapper<LoanAmountRange, LoanAmountRangeModel>,
    private val optionPackEntityMapper: CoreMapper<OptionPacksEntity, OptionPacksModel>
) : CoreMapper<OpenLoanConfigurablePropositionEntity, PriviNiaModel> {

    override fun map(from: OpenLoanConfigurablePropositionEntity): PriviNiaModel {
        return with(from) {

            // A null loanLimits yields a null loanLimitsModel. The currency is always the ruble
            // sign. The Start fields take the entity's maximums and the End fields its minimums.
            val loanLimitsModel = loanLimits?.let {
                LoanLimitsModel(
                    sumStart = it.amountMax,
                    sumEnd = it.amountMin,
                    sumStep = it.amountStep,
                    monthsStart = it.termMax,
                    monthsEnd = it.termMin,
                    monthsStep = it.termStep,
                    currency = "₽"
                )
            }

            with ( PriviNiaModel(
                name = title,
                title = description,
                description = fullDescription,
                imageUrl = imageUrl,
                advantages = advantages.take(10).map {
                    // Only the first ten advantages are kept, in entity order, and isTop becomes
                    // the highlight flag.
                    ProductAdvantageModel(
                        title = it.description,
                        isHighlighted = it.isTop
                    )
                },
                feature1 = featureMapper.toFeatureModel(feature1),
                feature2 = featureMapper.toFeatureModel(feature2),
                feature3 = featureMapper.toFeatureModel(feature3),
                loanLimits = loanLimitsModel,
                terms = terms?.map {
                    ProductTermModel(
                        icon = it.description,
                        description = it.title
                    )
                },
                requirements = loanerRequirements?.map {
                    TextListItemModel(it)
                },
                documents = requiredDocs?.map {
                    TextListItemModel(
                        header = it.name,
                        text = it.items
                    )
                },
                productInfoModel = ProductModel(
                    gpcCode = code.gpc,
                    lpcCode = code.lpc,
                    productName = code.name
                ),
                calculationInfo = calculationInfo?.map {
                    // Ranges are converted first, so both filtering passes below read the model
                    // fields.
                    loanAmountRangeMapper.map(it)
                }
                    // Оставляем диапазоны, начало которых отстоит от наибольшей верхней границы предыдущих не более чем на THOUSAND
                    ?.sortedBy { it.amountMin }
                    ?.run {
                        val result = mutableListOf<LoanAmountRangeModel>()

                        // The zero is never compared, because the first element overwrites it.
                        var lastMax = BigDecimal.ZERO
                        forEach {
                            if (result.isEmpty()) {
                                result.add(it)
                                lastMax = it.amountMax
                            } else {
                                val diff = it.amountMin.subtract(lastMax)
                                // Overlapping ranges give a negative diff and are kept, and a gap
                                // of exactly 1000 is kept too.
                                if (diff <= THOUSAND) {
                                    result.add(it)
                                    lastMax = maxOf(lastMax, it.amountMax)
                                }
                            }
                        }

                        // An empty calculationInfo list gives an empty result here, while null
                        // stays null through the whole chain.
                        result
                    }
                    ?.sortedBy { it.termMax }
                    ?.run {
                        val result = mutableListOf<LoanAmountRangeModel>()

                        var lastMax = 0
                        forEach {
                            if (result.isEmpty()) {
                                result.add(it)
                                lastMax = it.termMax
                            } else {
                                val diff = it.termMin - lastMax
                                if (diff <= 1) {
                                    result.add(it)
                                    lastMax = maxOf(lastMax, it.termMax)
                                }
                            }
                        }

                        result
                    }
                    ?.sortedBy { it.termMin },
                optionPacks = optionPacks?.map {
                    optionPackEntityMapper.map(it)
                }
            )
            ) {
                this
            }
        }
    }

    private companion object {
        /**
         * Largest allowed gap between a range's amountMin and the highest amountMax kept so far.
         */
        val THOUSAND = BigDecimal(1000)
    }
}
