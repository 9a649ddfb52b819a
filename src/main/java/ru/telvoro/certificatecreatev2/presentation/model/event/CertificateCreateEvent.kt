/*
 * Declares the events the certificate-create screen sends, as a sealed hierarchy under
 * CoreViewEvent so that a when over CertificateCreateEvent can be exhaustive. Actions without data
 * are singleton objects, and actions with data are data classes that compare by value.
 */
package ru.telvoro.certificatecreatev2.presentation.model.event

import java.time.LocalDate
import ru.telvoro.certificatecreatev2.presentation.model.CertificateCreateModel
import ru.telvoro.certificatecreatev2.presentation.model.state.CertificateCreateState
import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Being sealed, all subtypes sit in this file, and any exhaustive when over this type must handle
 * each new subtype before it compiles.
 */
sealed class CertificateCreateEvent : CoreViewEvent {

    object ClickOrder : CertificateCreateEvent()
    object BackClick : CertificateCreateEvent()
    object CloseBottomFragment : CertificateCreateEvent()

    data class GetCertificate(val categoryId: Int, val id: Long) : CertificateCreateEvent()

    data class ClickProduct(val productModel: CertificateCreateModel.FieldModel.ProductModel) : CertificateCreateEvent()
    data class ClickChips(val value: CertificateCreateModel.Value) : CertificateCreateEvent()
    data class ClickPickList(val values: List<CertificateCreateModel.Value>) : CertificateCreateEvent()
    data class SelectValue(val value: CertificateCreateModel.Value) : CertificateCreateEvent()
    data class ClickDeliveryCheck(val value: Boolean) : CertificateCreateEvent()


    data class ClickDate(val value: CertificateCreateModel.FieldModel.DateModel) : CertificateCreateEvent()
    /**
     * Pairs the date field being edited with the chosen LocalDate, while ClickDate carries only
     * the field.
     */
    data class SelectDate(val value: CertificateCreateModel.FieldModel.DateModel, val newValue: LocalDate) : CertificateCreateEvent()
    /**
     * Carries no field model, only the date and a DateSelected value taken from the screen state
     * type.
     */
    data class SnappedDate(val value: LocalDate, val dateSelected: CertificateCreateState.DateSelected) : CertificateCreateEvent()

    /**
     * Carries the field with both ends of a range, and nothing here checks that fromDate comes
     * before toDate.
     */
    data class SelectDateRange(val value: CertificateCreateModel.FieldModel.DateModel, val fromDate: LocalDate, val toDate: LocalDate) : CertificateCreateEvent()
    /**
     * Carries a whole ProductModel, whereas SelectProduct carries a single Product nested inside
     * that model.
     */
    data class SetMultiSelection(val accountModel: CertificateCreateModel.FieldModel.ProductModel) : CertificateCreateEvent()


    data class SelectProduct(val product: CertificateCreateModel.FieldModel.ProductModel.Product) : CertificateCreateEvent()
}
