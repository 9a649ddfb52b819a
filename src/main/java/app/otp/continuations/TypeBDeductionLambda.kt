package app.otp.continuations

import kotlinx.coroutines.CoroutineScope
import ru.telvoro.rcapitalstrategyoperations.domain.entity.iia.close.TaxDeductionTypeEntity
import ru.telvoro.rcapitalstrategyoperations.presentation.ui.iia.close.typebdeduction.IiaHowToTypeBParams

/**
 * Builds the block that applies the chosen tax deduction type to the contract.
 * If the type-B check fails, the type-B how-to screen is opened instead.
 */
internal fun IiaCloseViewModel.typeBDeductionAction(checked: Boolean): suspend CoroutineScope.() -> Unit = {
    if (!checked) {
        // Unchecked always means no deduction.
        interactor.setTaxDeductionType(contract.id, TaxDeductionTypeEntity.NoDeduction(true))
    } else if (!isTypeBDeductionAvailable()) {
        // When type B is unavailable, the how-to screen opens and no type is set.
        router.openHowToTypeB(IiaHowToTypeBParams(true, true), contract)
    } else {
        // The spinner covers both calls, since preparation must finish before type B is set.
        updateState(screenData().copy(needShowLoading = true))
        interactor.prepareTypeBDeduction(contract.id)
        interactor.setTaxDeductionType(contract.id, TaxDeductionTypeEntity.AutoDeductionTypeB)
        updateState(screenData().copy(needShowLoading = false))
    }
}
