/*
 * Declares the navigation calls of the openloan screens: closing or leaving a screen, and opening
 * the calculator, a special proposition, priviNia or support.
 */
package ru.telvoro.openloan.presentation.navigation

import ru.telvoro.openloan.domain.entity.OpenLoanSpecialPropositionEntity
import ru.telvoro.ui.view.openproduct.PriviNiaModel

/**
 * Navigation of the openloan screens, as OpenLoanRouter carries it.
 */
interface Router {
    fun closeScreen()

    fun openCalculator()

    fun openSpecialProposition(entity: OpenLoanSpecialPropositionEntity)

    fun priviNia(entity: PriviNiaModel, entryPoint: String)

    fun openSupport()

    fun goBack()
}
