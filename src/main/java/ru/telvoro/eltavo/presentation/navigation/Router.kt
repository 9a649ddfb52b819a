/*
 * Declares the navigation operations the EltaVo screens call: attaching the host activity,
 * switching between start, camera, chat, preview, registration and result screens, going back and
 * finishing.
 */
package ru.telvoro.eltavo.presentation.navigation

import callback.ResultCallback
import ru.telvoro.eltavo.presentation.ui.activity.EltaVoActivity

interface Router {

    fun attachActivity(activity: EltaVoActivity)

    fun showStartScreen()

    fun navigateToCameraScreen()

    fun navigateToEvreZo()

    fun navigateToChat()

    fun navigateToPhotoPreview()

    fun navigateToDadataQuery(query: String)

    fun navigateToDetailedRegistration()

    fun finishFlow()

    fun navigateToResult()

    fun navigateBack()

    fun createPassportScreen(input: List<String>): ResultCallback<Any>
}
