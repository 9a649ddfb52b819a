/*
 * Defines the closed set of states for the certificate-creation screen, each a CoreViewState, so a
 * `when` over them can be exhaustive. Most states carry a piece of CertificateCreateModel, such as
 * its values, a date or product field, or the whole model.
 */
package ru.telvoro.certificatecreatev2.presentation.model.state

import java.time.LocalDate
import ru.telvoro.certificatecreatev2.presentation.model.CertificateCreateModel
import ru.telvoro.core.mvvm.CoreViewState

sealed class CertificateCreateState : CoreViewState {
    object Loading : CertificateCreateState()
    data class LoadingCertificate(val certificateCreateModel: CertificateCreateModel): CertificateCreateState()
    data class ListValues(val listValues: List<CertificateCreateModel.Value>) : CertificateCreateState()

    data class DateState(
        val dateModel: CertificateCreateModel.FieldModel.DateModel,
        val description: String
    ) : CertificateCreateState()

    /**
     * Because the callbacks are lambdas, data-class equality compares them by reference, so two
     * Info states with the same text but new lambda instances are not equal.
     */
    data class Info(
        val iconId: Int,
        val title: String,
        val description: String,
        val buttonText: String,
        val onBackClick: () -> Unit,
        val onPrimaryButtonClick: () -> Unit
    ) : CertificateCreateState()

    data class Success(val certificateCreateModel: CertificateCreateModel) : CertificateCreateState()
    object Error : CertificateCreateState()

    /**
     * dateSelected records which of fromDate or toDate is currently being picked.
     */
    data class DateRangeState(
        val dateModel: CertificateCreateModel.FieldModel.DateModel,
        val fromDate: LocalDate,
        val toDate: LocalDate,
        val dateSelected: DateSelected,
        val description: String,
        val buttonText: String,
    ) : CertificateCreateState()

    /**
     * Only warning and list1 must be given; subTitle1, subTitle2 and list2 default to null when a
     * second product group is absent.
     */
    data class ProductList(
        val productModel: CertificateCreateModel.FieldModel.ProductModel,
        val subTitle1: String? = null,
        val subTitle2: String? = null,
        val warning: String?,
        val list1: List<CertificateCreateModel.FieldModel.ProductModel.Product>,
        val list2: List<CertificateCreateModel.FieldModel.ProductModel.Product>? = null,
    ) : CertificateCreateState()

    enum class DateSelected { FROM_DATE_SELECTED, TO_DATE_SELECTED }
}
