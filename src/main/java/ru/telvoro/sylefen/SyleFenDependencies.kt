/*
 * Collects eight concrete implementations from app.bridge3 behind one getter each. The getter
 * names do not match the types they return; for example, getCardApi returns
 * OpenCreditCardActionsImpl and getAnalyticsApi returns OpenLoanActionsImpl. Pick a getter by its
 * return type, not by its name.
 */
package ru.telvoro.sylefen

import app.bridge3.SyleFenDadataActions
import app.bridge3.SyleFenNetworkActions
import app.bridge3.AmplitudeActionsImpl
import app.bridge3.TorreTecDelegate
import app.bridge3.OpenCreditCardActionsImpl
import app.bridge3.OpenLoanActionsImpl
import app.bridge3.PdfViewerActionsImpl
import app.bridge3.SuccessScreenV2ActionsImpl

interface SyleFenDependencies {
    fun getCardApi(): OpenCreditCardActionsImpl
    fun getProfileApi2(): SyleFenNetworkActions
    fun getPaymentApi(): TorreTecDelegate
    fun getCoreApi(): SyleFenDadataActions
    fun getDataApi(): SuccessScreenV2ActionsImpl
    fun getSettingsApi2(): AmplitudeActionsImpl
    fun getAnalyticsApi(): OpenLoanActionsImpl
    fun getDocumentApi(): PdfViewerActionsImpl
}
