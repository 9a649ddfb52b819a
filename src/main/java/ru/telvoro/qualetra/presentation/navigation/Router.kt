/*
 * Declares the navigation operations of the installment flow as an interface, so screens ask for
 * transitions without knowing how they are carried out. Both activities get it from the shared
 * component and hand themselves to it once they become visible.
 */
package ru.telvoro.qualetra.presentation.navigation

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.qualetra.domain.entity.PresetCalculationParam
import ru.telvoro.qualetra.domain.entity.ProfileEntity
import ru.telvoro.qualetra.presentation.model.calculation.benefits.BenefitsModel
import ru.telvoro.core.view.CoreActivity

interface Router {
    /**
     * Receives the current host activity; both activities in this flow call it from onVisible.
     */
    fun startInActivity(activity: CoreActivity)

    fun openCalculation(card: Card, profile: ProfileEntity, entryPoint: String)

    fun openCalculationForCard(
        card: Card,
        profile: ProfileEntity,
        presetCalculationParam: PresetCalculationParam?,
        entryPoint: String?
    )

    fun openPresetCalculation(
        card: Card,
        profile: ProfileEntity,
        presetCalculationParam: PresetCalculationParam?
    )

    /**
     * Suspending, so callers must invoke it from a coroutine or another suspend function.
     */
    suspend fun showSuccessScreen(params: SuccessScreenParams)

    fun openCardTransfer(
        card: Card,
        profile: ProfileEntity,
        presetCalculationParam: PresetCalculationParam?,
        entryPoint: String?
    )

    fun navigateBack()
    fun openInstallmentInfo()
    fun openBenefits(benefitsModel: BenefitsModel)
    fun closeScreen()
    fun finishFlow()
    fun openToCardSheet(card: Card, profile: ProfileEntity, entryPoint: String?)
    fun openWebPage(url: String)
}
