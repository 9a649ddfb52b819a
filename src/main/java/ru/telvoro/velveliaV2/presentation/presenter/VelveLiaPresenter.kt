package ru.telvoro.velveliaV2.presentation.presenter

import androidx.compose.runtime.Stable
import androidx.lifecycle.x_2
import ru.telvoro.core.view.WithBlockingBannerShown

@Stable
interface VelveLiaPresenter {
    /**
     * Callers may pass null for flow or view. Implementations must tolerate either being absent.
     */
    fun onBannerShown(flow: String?, coroutineScope: x_2, view: WithBlockingBannerShown?)
    fun onDeeplinkClick(deeplinkUrl: String)
    fun onOkClick()
    fun onUrlChanged(url: String)
    suspend fun loadCurtain()
}
