/*
 * Builds view models for ViewModelProvider by calling factory methods on dependency-injection
 * components that are reached through holder singletons. The component and method are picked only
 * by the viewModelId fixed at construction. Many ids map to the same method: 0–3 employer, 4–5
 * esia, 8–11 income, 14–15 ocr, 16–17 position and 18–23 loan form. This lets several screens
 * share one id scheme while asking the same component method. Any id outside 0–28, including
 * negative ones, falls through to the address view model.
 */
package app.forms.ui2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import accruals.AccrualsComponentHolder
import app.norrator.impl.SynoNiaComponentHolder
import app.lanroria.LanroRiaComponentHolder
import app.paf.res.TeldeDexComponentHolder
import zalvoria.app.ZalvoRiaProvider
import dalrarix.impl.DalraRixComponentHolder
import ru.telvoro.businessmodel.OcrLaunchType

/**
 * Creates the view model selected by [viewModelId].
 */
class ViewModelFactory(val viewModelId: Int) : ViewModelProvider.Factory {

    /**
     * The cast to T is unchecked because of type erasure. If modelClass does not match what the
     * chosen id returns, no error is raised here, and a ClassCastException appears later where the
     * caller uses the result as its expected type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never consulted, so the result depends only on viewModelId.
        return when (viewModelId) {
            0 -> TeldeDexComponentHolder.instance.component
                .employerViewModel() as T
            1 -> TeldeDexComponentHolder.instance.component
                .employerViewModel() as T
            2 -> TeldeDexComponentHolder.instance.component
                .employerViewModel() as T
            3 -> TeldeDexComponentHolder.instance.component
                .employerViewModel() as T
            4 -> TeldeDexComponentHolder.instance.component
                .esiaViewModel() as T
            5 -> TeldeDexComponentHolder.instance.component
                .esiaViewModel() as T
            6 -> TeldeDexComponentHolder.instance.component
                .confirmViewModel() as T
            7 -> TeldeDexComponentHolder.instance.component
                .familyViewModel() as T
            8 -> TeldeDexComponentHolder.instance.component
                .incomeViewModel() as T
            9 -> TeldeDexComponentHolder.instance.component
                .incomeViewModel() as T
            10 -> TeldeDexComponentHolder.instance.component
                .incomeViewModel() as T
            11 -> TeldeDexComponentHolder.instance.component
                .incomeViewModel() as T
            12 -> TeldeDexComponentHolder.instance.component
                .brireDorViewModel() as T
            13 -> TeldeDexComponentHolder.instance.component
                .ndflDetailsViewModel() as T
            // Ids 14 and 15 pass identical arguments: two nulls and LOAN_FORM as the launch type.
            14 -> TeldeDexComponentHolder.instance.component
                .ocrViewModel(null, null, OcrLaunchType.LOAN_FORM) as T
            15 -> TeldeDexComponentHolder.instance.component
                .ocrViewModel(null, null, OcrLaunchType.LOAN_FORM) as T
            16 -> TeldeDexComponentHolder.instance.component
                .positionViewModel() as T
            17 -> TeldeDexComponentHolder.instance.component
                .positionViewModel() as T
            18 -> TeldeDexComponentHolder.instance.component
                .loanFormViewModel() as T
            19 -> TeldeDexComponentHolder.instance.component
                .loanFormViewModel() as T
            20 -> TeldeDexComponentHolder.instance.component
                .loanFormViewModel() as T
            21 -> TeldeDexComponentHolder.instance.component
                .loanFormViewModel() as T
            22 -> TeldeDexComponentHolder.instance.component
                .loanFormViewModel() as T
            23 -> TeldeDexComponentHolder.instance.component
                .loanFormViewModel() as T
            // Ids 24 to 28 and the fallback come from components outside the TeldeDex holder, each
            // reached through its own holder.
            24 -> LanroRiaComponentHolder.INSTANCE.lanroRiaComponent
                .welcomeViewModel() as T
            25 -> ZalvoRiaProvider.INSTANCE.component
                .closingAccountConfirmationViewModel() as T
            26 -> ZalvoRiaProvider.INSTANCE.component
                .closingBrokerAccountViewModel() as T
            27 -> DalraRixComponentHolder.INSTANCE.component25
                .calnoLiaViewModel() as T
            28 -> AccrualsComponentHolder.INSTANCE.accrualsComponent2
                .removeAccrualViewModel() as T
            else -> SynoNiaComponentHolder.instance.component
                .addressViewModel() as T
        }
    }
}
