/*
 * Builds the screen for choosing which BribeTor to close. The title depends on debug mode, and
 * each entry is sorted, marked as selected or not, and given a term text and an opening date text.
 * The term text uses the same resource and formatting as the closing-term screen, so an item reads
 * the same on both screens.
 */
package presentation.mapping

import app.capture.parsePatternDate
import app.categories.SortComparator
import app.dates.formatDate
import app.util2.ListFormatter
import brarera.integration.BrareRaPlurals
import brarera.integration.BrareRaStrings
import java.time.LocalDate
import ru.telvoro.brarera.ConfigActions
import ru.telvoro.brarera.domain.entity.BribeTor
import ru.telvoro.brarera.presentation.mapper.SelectBribeTorModelMapper
import ru.telvoro.brarera.presentation.model.close.BribeTorModel
import ru.telvoro.brarera.presentation.model.close.SelectBribeTorModel
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.uiext.formatAmountDefault

internal class SelectBribeTorModelMapperImpl(
    private val resourceManager: ResourceManager,
    private val configActions: ConfigActions,
) : SelectBribeTorModelMapper {
    /**
     * Entries are sorted with SortComparator before mapping, so the input order does not matter.
     */
    override fun mapToSelectBribeTorModel(
        selectedSerno: Long,
        from: List<BribeTor>,
    ) = SelectBribeTorModel(
        title =
            if (configActions.isDebugMode()) {
                // Debug mode switches the title to the return-cash wording.
                resourceManager.getString(BrareRaStrings.ccactive_installments_select_return_cash_title)
            } else {
                resourceManager.getString(BrareRaStrings.ccactive_installments_select_closing_inst_title)
            },
        list =
            ListFormatter(
                from
                    .sortedWith(SortComparator(13))
                    .map { bribeTor ->
                        BribeTorModel(
                            selected = bribeTor.serno == selectedSerno,
                            serno = bribeTor.serno,
                            installmentTerm =
                                resourceManager.getFormattedString(
                                    BrareRaStrings.ccactive_installments_inst_term,
                                    formatAmountDefault(null, amount = bribeTor.totalAmount, 1, hideZeroPenny = true),
                                    resourceManager.formatStringRange(
                                        arrayOf<Any>(bribeTor.period),
                                        BrareRaPlurals.ccactive_installments_plurals_month,
                                        bribeTor.period,
                                    ),
                                ),
                            dateText =
                                resourceManager.getFormattedString(
                                    BrareRaStrings.ccactive_installments_opened_date,
                                    bribeTor.operationDate.formatDate(
                                        when (bribeTor.operationDate.parsePatternDate(pattern = "yyyy-MM-dd").year) {
                                            // The operation date is parsed as yyyy-MM-dd and its
                                            // year compared with the current year from the system
                                            // clock. A date in the current year uses the pattern
                                            // without a year field, showing day and month only,
                                            // while any other year adds one. The non-breaking
                                            // space keeps the day and month on one line.
                                            LocalDate
                                                .now()
                                                .year,
                                            ->
                                                "d\u00a0MMMM"
                                            else -> "d\u00a0MMMM YYYY"
                                        },
                                    ),
                                ),
                        )
                    },
            ),
    )
}
