/*
 * Holds the state of the dialog for choosing an existing certificate, with a category name,
 * loading and error flags and the certificate list.
 */
package certificates

import ru.telvoro.core.mvvm.CoreViewState

/**
 * Cостояние окна для выбора существующей справки.
 */
data class CertificatePickerState(
    val categoryName: String,
    val isLoading: Boolean,
    val isError: Boolean,
    val certificateList: List<CertificateDialogEntity>
) : CoreViewState {

    /**
     * Folds isLoading, certificateList, isError and categoryName in that order with multiplier 31.
     * Equal states under the generated equals therefore hash alike.
     */
    override fun hashCode(): Int {
        var result = isLoading.hashCode()
        result = 31 * result + certificateList.hashCode()
        result = 31 * result + isError.hashCode()
        return 31 * result + categoryName.hashCode()
    }

    /**
     * Prints the same four properties in the same order as hashCode.
     */
    override fun toString(): String {
        return "CertificatePickerState(isLoading=$isLoading, certificateList=$certificateList, " +
            "isError=$isError, categoryName=$categoryName)"
    }
}
