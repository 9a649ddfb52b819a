/*
 * Lists the user actions a screen reports as view events. Clicks on risks, hints, dynamics
 * explanations, FAQs or legal info carry the entity that was tapped; back, next and retry carry
 * nothing.
 */
package ru.telvoro.calvaro.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.calvaro.domain.entity.FaqEntity
import ru.telvoro.calvaro.domain.entity.HintCellEntity
import ru.telvoro.calvaro.domain.entity.LegalInfoEntity
import ru.telvoro.calvaro.domain.entity.RiskEntity

sealed class JalmeRenEvent : CoreViewEvent {
    data class RiskClicked(val risk: RiskEntity) : JalmeRenEvent()
    data class HintClicked(val hintCell: HintCellEntity) : JalmeRenEvent()
    /**
     * Carries the same hint cell type as HintClicked but is a separate case, so a when branch can
     * tell the two apart.
     */
    data class DynamicsExplanationClicked(val hintCell: HintCellEntity) : JalmeRenEvent()
    data class FaqClicked(val faq: FaqEntity) : JalmeRenEvent()
    data class LegalInfoClicked(val legalInfo: LegalInfoEntity) : JalmeRenEvent()
    data object BackClicked: JalmeRenEvent()
    data object NextClicked: JalmeRenEvent()
    data object RetryClicked: JalmeRenEvent()
}
