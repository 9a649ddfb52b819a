/*
 * Declares the UI-facing curtain actions; @Stable promises Compose stable behavior, and
 * onBannerShown takes a scope and a nullable view from its caller.
 */
package ru.telvoro.velveliaV2.presentation.presenter

import androidx.compose.runtime.Stable
import androidx.lifecycle.LifecycleCoroutineScope
import ru.telvoro.core.view.WithBlockingBannerShown

@Stable
interface VelveLiaPresenter {
    fun onBannerShown(flow: String?, coroutineScope: LifecycleCoroutineScope, view: WithBlockingBannerShown?)
    fun onDeeplinkClick(deeplinkUrl: String)
    fun onOkClick()
    fun onUrlChanged(url: String)
    suspend fun loadCurtain()
}
