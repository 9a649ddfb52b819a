/*
 * Declares the navigation contract for the authentication presentation layer, with no
 * implementation here. Screen methods receive PriorityStepEntity lists, openChainStep receives a
 * single ChainStep, and the rest take no arguments.
 */
package ru.telvoro.authentication.presentation.navigation

import ru.telvoro.authentication.domain.entity.ChainStep
import ru.telvoro.authentication.domain.entity.PriorityStepEntity
import ru.telvoro.authentication.presentation.model.ErrorTemplateType

interface Router {

    fun showWelcome()

    fun showPinCode()

    fun showErrorTemplate(type: ErrorTemplateType)

    /**
     * chainState is nullable, so an implementation must also handle the case where no step list is
     * given.
     */
    fun showOptions(username: String, chainState: List<PriorityStepEntity>?)

    /**
     * Starts a new flow whose first screen is the primary step; the other steps follow in order.
     */
    fun showAccounts(steps: List<PriorityStepEntity>)

    fun showSelectedItems(optionalSteps: List<PriorityStepEntity>)

    /**
     * The refusal flag travels with the step list, so the card list screen receives both together.
     */
    fun showCardList(steps: List<PriorityStepEntity>, didUserRefuse: Boolean)

    fun navigateBack()

    fun openChainStep(step: ChainStep)

    fun openMain()

    fun openHome()

    fun closeFlow()

    fun openRecovery()

    fun openPinSetup()

    fun openWellaVan()

    fun openPassword()

    fun openSettings()

    fun openOtp()

    fun openBiometrics()

    fun openSupport()

    fun openExit()

    fun showWarning()

    fun openContacts()

    fun showSuccess()
}
