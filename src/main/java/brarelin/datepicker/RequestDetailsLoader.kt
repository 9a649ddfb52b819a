/*
 * Turns a repository result into the request-details screen. With branch 0, the argument is a
 * loaded HistoryRequestDetailsEntity: it builds an ordered list of name/value rows from its
 * envelope and publishes a non-loading state holding them. Any other branch ignores the argument,
 * shows a localized error and navigates back. RequestDetailsViewModel creates one instance of each
 * branch and hands both to its fold.
 */
package brarelin.datepicker

import app.capture.formatLongDay
import app.brarelin.di.BrareLinIds
import java.time.ZoneId
import ru.telvoro.brarelin.domain.entity.HistoryRequestDetailsEntity
import ru.telvoro.brarelin.presentation.model.requestdetails.RequestDetailItem
import ru.telvoro.brarelin.presentation.model.requestdetails.RequestDetailsState
import ru.telvoro.uiext.NumberFormats

class RequestDetailsLoader(val owner: RequestDetailsViewModel, val branch: Int) :
    Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                // The cast throws if branch 0 receives anything other than a details entity, so
                // the caller must route only loaded content here.
                val entity = p1 as HistoryRequestDetailsEntity
                val mapper = owner.detailsMapper
                val envelope = entity.envelope
                // Rows keep a fixed order: request date, period, opening balance, closing balance,
                // status. Each of the first four is skipped when its source field is null, so the
                // list holds between one and five items.
                val items = buildList {
                    val resourceManager = mapper.resourceManager

                    // The creation timestamp is shifted to the device time zone before formatting,
                    // so the shown day can differ from the source day. For example, 23:30 at UTC+0
                    // is displayed as the next day on a UTC+3 device.
                    envelope.rtrWlltInf?.msgHdr?.creDt?.let {
                        val title = resourceManager.getString(BrareLinIds.brarelin_request_date)
                        val value =
                            resourceManager.getFormattedString(
                                BrareLinIds.brarelin_date_year,
                                it.withZoneSameInstant(ZoneId.systemDefault())
                                        .toLocalDateTime()
                                        .formatLongDay(),
                            )
                        add(RequestDetailItem.ContentItem(name = title, value = value))
                    }

                    val dtFrom = envelope.rtrWlltInf?.rpt?.prd?.frDtTm
                    val dtTo = envelope.rtrWlltInf?.rpt?.prd?.toDtTm
                    // The period row needs both ends; if either is null, the whole row is omitted.
                    if (dtFrom != null && dtTo != null) {
                        val title = resourceManager.getString(BrareLinIds.brarelin_request_period)
                        val value =
                            resourceManager.getFormattedString(
                                BrareLinIds.brarelin_from_to_with_year,
                                dtFrom
                                        .withZoneSameInstant(ZoneId.systemDefault())
                                        .toLocalDateTime()
                                        .formatLongDay(),
                                dtTo
                                        .withZoneSameInstant(ZoneId.systemDefault())
                                        .toLocalDateTime()
                                        .formatLongDay(),
                            )
                        add(RequestDetailItem.ContentItem(name = title, value = value))
                    }

                    envelope.rtrWlltInf?.rpt?.opngBal?.ttlAmt?.value?.let {
                        val title = resourceManager.getString(BrareLinIds.brarelin_period_start_balance)
                        // The opening balance uses the raw total amount value. The closing balance
                        // below goes through the identical formatting call.
                        val value = NumberFormats.formatAmount(null, it, 3, false)
                        add(RequestDetailItem.ContentItem(name = title, value = value))
                    }

                    envelope.rtrWlltInf?.rpt?.outgngBal?.ttlAmt?.value?.let {
                        val title = resourceManager.getString(BrareLinIds.brarelin_period_end_balance)
                        val value = NumberFormats.formatAmount(null, it, 3, false)
                        add(RequestDetailItem.ContentItem(name = title, value = value))
                    }

                    // This row is added unconditionally and always reads as completed, whatever
                    // the envelope contains.
                    add(
                        RequestDetailItem.ContentItem(
                            name = resourceManager.getString(BrareLinIds.brarelin_request_status),
                            value = resourceManager.getString(BrareLinIds.brarelin_request_status_completed),
                        ),
                    )
                }
                // isLoading false replaces the loading state that the view model publishes for
                // loading emissions.
                owner.updateState(RequestDetailsState(isLoading = false, items = items))
            }
            else -> {
                // The failure argument is never inspected, so every error shows the same message,
                // and then the screen is left.
                owner.router.showError(owner.resourceManager.getString(BrareLinIds.brarelin_request_details_error))
                owner.router.goBack()
            }
        }
    }
}
