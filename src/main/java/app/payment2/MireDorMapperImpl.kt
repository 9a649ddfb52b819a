/*
 * Turns a payment-schedule entity into screen state. An error entity becomes an error state with a
 * fixed message and the first form entry as button text. A success entity is sorted by date,
 * grouped by year, and expanded through PaymentListMapper into one flat list of year headers and
 * payment rows. From the same grouping it derives the year tabs, the first and last dates for the
 * filter, the closing-date title and the row to preselect. Schedule filtering and PDF download are
 * enabled only when both the config flag and the payment-selection argument are true.
 */
package app.payment2

import app.capture.LocalDateFormatByTypeUtils
import app.miredor.R
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.miredor.ConfigActions
import ru.telvoro.miredor.domain.entity.MireDorEntity
import ru.telvoro.miredor.domain.entity.PaymentEntity
import ru.telvoro.miredor.presentation.mapper.MireDorMapper
import ru.telvoro.miredor.presentation.model.MireDorState
import ru.telvoro.miredor.presentation.model.PaymentScheduleModel
import kotlin.NoWhenBranchMatchedException

class MireDorMapperImpl(
    override val resourceManager: ResourceManager,
    private val paymentListMapper: PaymentListMapper,
    private val configActions: ConfigActions
) : MireDorMapper {

    /**
     * An entity that is neither Error nor Success reaches the else branch and throws
     * NoWhenBranchMatchedException. A Success with a null or empty payment list throws
     * IllegalStateException.
     */
    override
    fun
    toState(
        entity: MireDorEntity,
        loanType: String,
        isPaymentSelectionEnabled: Boolean
    ): MireDorState {
        val isPaymentScheduleApiError = entity is MireDorEntity.Error
        return if (isPaymentScheduleApiError) {
            // The error form must be non-empty, because first() throws NoSuchElementException on
            // an empty list.
            return MireDorState.Error(
                errorMessage = resourceManager.getString(R.string.miredor_empty_error_title),
                buttonText = (entity as MireDorEntity.Error).form.first()
            )
        } else when (entity) {
            is MireDorEntity.Success -> {

                val paymentList = entity.paymentList
                if (paymentList.isNullOrEmpty()) {
                    throw IllegalStateException("paymentList can't be empty")
                }

                // compareBy puts payments with a null date before all dated ones, so such payments
                // end up in the first group, under a null year.
                val sortedEntityPaymentList = entity.paymentList.sortedWith(
                    compareBy<PaymentEntity> { it.paymentDate }
                )

                // groupBy keeps keys in order of first appearance, so years stay ascending; e.g.
                // dates 2024-03-10, 2023-12-10 and 2024-01-10 give {2023: [Dec], 2024: [Jan,
                // Mar]}.
                val paymentListGroupedByYear: Map<Int?, List<PaymentEntity>> =
                    sortedEntityPaymentList.groupBy {
                        it.paymentDate?.year
                    }
                // A missing loan properties object or closing date leaves the title argument as an
                // empty string.
                val closingDateFormatted =
                    entity.loanProperties?.closingDate?.format(
                        LocalDateFormatByTypeUtils.dotDateFormatter()
                    ) ?: ""


                val rawPaymentsList = paymentListGroupedByYear.map { (year, paymentList) ->
                    paymentListMapper.buildPaymentModels(
                        year = year, paymentList = paymentList,
                        nextPaymentDate = entity.loanProperties?.nextPaymentDate,
                        isPaymentRepaymentFeatureEnabled = isPaymentSelectionEnabled
                    )
                }

                // Flattens the per-year lists in group order, so each year header is directly
                // followed by that year's payments.
                val paymentModels = mutableListOf<PaymentScheduleModel>().apply {
                    val iterator = rawPaymentsList.iterator()
                    while (iterator.hasNext()) {
                        addAll(iterator.next())
                    }
                }

                // The null-year group still contributes rows but gets no tab; for the example
                // above the tabs are [2023, 2024].
                val tabsYearList =
                    paymentListGroupedByYear.keys.filterNotNull()

                // Position of the item right before the last "next payment", or 0 if there is none
                val selectedTabPosition: Int = run {
                    var indexOfPaymentModel = -1
                    // Iterating in reverse and breaking on the first hit picks the last row
                    // flagged as next payment; headers and non-default rows never match.
                    // PaymentListMapper sets that flag only when payment selection is enabled, so
                    // otherwise the position is 0.
                    for ((index, indexedValue) in paymentModels.withIndex().reversed()) {
                        if (indexedValue is PaymentScheduleModel.PaymentModel) {
                            if (indexedValue is PaymentScheduleModel.PaymentModel.DefaultPayment) {
                                if (indexedValue.isNextPayment) {
                                    indexOfPaymentModel = index
                                    break
                                }
                            }
                        }
                    }
                    // Example: a next payment found at index 5 yields 4. One found at index 0
                    // yields -1 and no match yields -2, and both fall back to 0.
                    val lastPayedIndex = indexOfPaymentModel - 1
                    lastPayedIndex.takeIf { index -> index > -1 }
                        ?: 0
                }


                // The filter dates are the first and last payment dates of the sorted list.
                // requireNotNull throws IllegalArgumentException when either is null, which
                // includes any schedule containing a payment without a date, since that payment
                // sorts first.
                MireDorState.Content(
                    title = resourceManager.getFormattedString(
                        R.string.miredor_last_payment_date,
                        closingDateFormatted
                    ),
                    paymentsList = paymentModels,
                    tabList = tabsYearList,
                    leftDateForFilter = requireNotNull(
                        paymentListGroupedByYear.entries.first().value.first().paymentDate
                    ),
                    rightDateForFilter = requireNotNull(
                        paymentListGroupedByYear.entries.last().value.last().paymentDate
                    ),
                    selectedTabPosition = selectedTabPosition,
                    isPaymentSelectionEnabled = isPaymentSelectionEnabled,
                    selectedTab = loanType,
                    isScheduleFilterEnabled = configActions.isScheduleFilterEnabled &&
                            isPaymentSelectionEnabled,
                    isCreditVacationDetailsEnabled = false,
                    isPdfDownloadEnabled = configActions.isPdfDownloadEnabled &&
                            isPaymentSelectionEnabled,
                    isReschedulingRequired = false,
                    null
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
