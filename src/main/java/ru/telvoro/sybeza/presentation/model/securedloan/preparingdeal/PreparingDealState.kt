/*
 * Immutable view state for the preparing-deal screen, combining a loading flag with approved-term
 * data and nullable deal info.
 */
package ru.telvoro.sybeza.presentation.model.securedloan.preparingdeal

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.sybeza.domain.entity.SecuredLoanInfoEntity
import ru.telvoro.sybeza.presentation.model.securedloan.ApprovedTermModel

data class PreparingDealState(
    val isLoading: Boolean = false,
    val approvedTermModel: ApprovedTermModel,
    val securedLoanPreparingDealInfo: SecuredLoanInfoEntity.PreparingDealEntity?
) : CoreViewState {

    companion object {
        /**
         * Starting state: isLoading is true, unlike the constructor default, and both payloads are
         * empty placeholders, not null, so readers get empty lists.
         */
        val initial: PreparingDealState = PreparingDealState(
            isLoading = true,
            approvedTermModel = ApprovedTermModel("", emptyList()),
            securedLoanPreparingDealInfo = SecuredLoanInfoEntity.PreparingDealEntity(
                emptyList(),
                emptyList()
            )
        )
    }
}
