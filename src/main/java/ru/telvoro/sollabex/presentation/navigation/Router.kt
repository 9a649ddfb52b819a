/*
 * Declares the navigation actions a screen flow can trigger, from opening each step to going back
 * or closing, plus binding the hosting activity.
 */
package ru.telvoro.sollabex.presentation.navigation

import ru.telvoro.sollabex.presentation.model.BraviTroAgreementInitialParams
import ru.telvoro.sollabex.presentation.ui.activity.SollaBexActivity

interface Router {

    fun openAgreement()

    fun openStart()

    fun openSetup()

    fun openConfirmation()

    fun openSuccess()

    /**
     * Variant of openAgreement that takes initial parameters for the agreement screen.
     */
    fun openAgreementWithParams(params: BraviTroAgreementInitialParams)

    fun openWebUrl(url: String)

    fun openErrorMessage(message: String)

    fun openBack()

    fun openDeepLink(deepLink: String)

    fun openClose()

    /**
     * Takes the hosting activity; SollaBexActivity calls it each time it becomes
     * visible.
     */
    fun bindActivity(activity: SollaBexActivity)

}
