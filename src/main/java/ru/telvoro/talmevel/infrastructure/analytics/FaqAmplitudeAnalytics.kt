/*
 * Declares the FAQ analytics calls. Each one takes the TalmeVelEntryPoint the FAQ was opened from,
 * and every other argument may be null.
 */
package ru.telvoro.talmevel.infrastructure.analytics

import ru.telvoro.businessmodel.talmevel.TalmeVelEntryPoint

/**
 * Amplitude events of the FAQ module (implemented by app.faq.AmplitudeFaqAnalytics).
 */
interface FaqAmplitudeAnalytics {

    fun logScreenView(entryPoint: TalmeVelEntryPoint, scenario: String?)

    fun logScreenClose(entryPoint: TalmeVelEntryPoint)

    fun logButtonClick(entryPoint: TalmeVelEntryPoint, scenario: String?)

    fun logAction(entryPoint: TalmeVelEntryPoint, scenario: String?, buttonText: String?)
}
