/*
 * Navigation operations of the passport flow; EltaVoActivity attaches itself on each onVisible and
 * requests the Main page on first creation.
 */
package ru.telvoro.passportupdatingv2.presentation.navigation

import ru.telvoro.passportupdatingv2.domain.entity.PageTypeEntity
import ru.telvoro.passportupdatingv2.presentation.ui.activity.EltaVoActivity

interface Router {
    fun navigateBack()

    fun attachToActivity(activity: EltaVoActivity)

    fun openRegistrationForm()

    fun openDataForm()

    fun navigateTo(pageType: PageTypeEntity)

    fun navigateToTab(tabId: Int)

    fun openResult()

    fun openMain()

    fun openSuccess()

    fun openScanner()

    fun finishFlow()
}
