/*
 * Dependencies of the success screen, mostly AppFeatureBridge instances under separate names.
 * Amplitude comes through a getter, app actions through ActionsProvider, and bitmap and storage
 * through SuccessScreenActionsImpl2.
 */
package ru.telvoro.successscreenv2

import app.bridge3.ActionsProvider
import app.bridge3.AppFeatureBridge
import app.bridge3.SuccessScreenActionsImpl2

public interface SuccessScreenV2Dependencies {
    public fun getAmplitudeApi(): AppFeatureBridge

    val appActions: ActionsProvider
    val deeplinkApi: AppFeatureBridge
    val bitmapProvider: SuccessScreenActionsImpl2
    val pdfViewerApi: AppFeatureBridge
    val transactionsApi: AppFeatureBridge
    val surveyApi: AppFeatureBridge
    val storageApi: SuccessScreenActionsImpl2
    val feedbackApi: AppFeatureBridge
}
