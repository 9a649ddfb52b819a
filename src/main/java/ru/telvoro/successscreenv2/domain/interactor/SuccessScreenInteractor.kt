/*
 * Domain facade for the success screen. It offers a suspending banner lookup from an optional
 * predefined banner, which may yield null. It also gives plain access to the display point, a
 * non-null current banner and a flow, plus hooks for dismiss, close, feedback, deeplink, survey
 * and refresh.
 */
package ru.telvoro.successscreenv2.domain.interactor

import ru.telvoro.businessmodel.elbevel.BannerDisplayPoint
import ru.telvoro.businessmodel.elbevel.BannerEntity
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import app.flow.Flow2

public interface SuccessScreenInteractor {
    public suspend fun getBanner(predefined: SuccessScreenParams.Banner?): BannerEntity?
    public fun getDisplayPoint(): BannerDisplayPoint
    public fun getCurrentBanner(): BannerEntity
    public fun getFlow(): Flow2<*>
    public fun dismissBanner(): Unit
    public fun onClose(): Unit
    public fun onFeedback(): Unit
    public fun onDeeplink(deeplink: String): Unit
    public fun onSurveyClick(): Unit
    public fun refresh(): Unit
}
