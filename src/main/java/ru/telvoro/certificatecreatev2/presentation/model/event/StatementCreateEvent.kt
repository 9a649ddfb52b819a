/*
 * Lists the UI events of a statement creation screen. Plain clicks are singleton objects, while
 * choices of product, reason, chip, checkbox or date carry their chosen values. Because the class
 * is sealed, a `when` over these events can be checked for exhaustiveness.
 */
package ru.telvoro.certificatecreatev2.presentation.model.event

import java.time.LocalDate
import ru.telvoro.certificatecreatev2.presentation.model.StatementCreateModel
import ru.telvoro.certificatecreatev2.presentation.model.StatementReason
import ru.telvoro.certificatecreatev2.presentation.model.state.CertificateCreateState
import ru.telvoro.core.mvvm.CoreViewEvent

sealed class StatementCreateEvent : CoreViewEvent {

    data class SelectProduct(val product: StatementCreateModel.StatementProductModel) : StatementCreateEvent()

    object ClickDate : StatementCreateEvent()

    /**
     * Carries the checkbox's new value, not a toggle request.
     */
    data class ClickDeliveryCheck(val value: Boolean) : StatementCreateEvent()

    /**
     * Sends only the chip's number, so the receiver maps it to a language.
     */
    data class LanguagesClickChips(val chipNumber: Int) : StatementCreateEvent()

    data class FileTypeClickChips(val chipNumber: Int) : StatementCreateEvent()

    object ClickProduct : StatementCreateEvent()

    object ClickOrder : StatementCreateEvent()

    object ReasonsClick : StatementCreateEvent()

    object BackClick: StatementCreateEvent()

    object CloseBottomFragment : StatementCreateEvent()

    data class SelectReason(val cause: StatementReason) : StatementCreateEvent()

    /**
     * Pairs the snapped date with the CertificateCreateState.DateSelected value that marks which
     * date of the selection it sets.
     */
    data class SnappedDate(val value: LocalDate, val dateSelected: CertificateCreateState.DateSelected) : StatementCreateEvent()

    object GetStatements : StatementCreateEvent()

    /**
     * The end date is nullable, so a range may arrive with only its start, and periodId is null
     * unless given.
     */
    data class SelectDateRange(
        val from: LocalDate,
        val to: LocalDate?,
        val periodId: String? = null
    ) : StatementCreateEvent()
}
