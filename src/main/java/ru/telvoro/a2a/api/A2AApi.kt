/*
 * Starts operations, submits or cancels transfers, and asks for operation status. Default values
 * mean most arguments can be left out.
 */
package ru.telvoro.a2a.api

import app.analytics.amplitude.AmplitudeEntryPoint

interface A2AApi {
    fun createOperation(
        formId: String,
        accountId: Long? = null,
        note: String? = null,
        amount: String? = null,
        isBack: Boolean = false,
        value: Double? = null,
    )

    /**
     * Only destination has no default, so it is the one argument every call must pass.
     */
    fun submitTransfer(
        source: Long? = null,
        destination: Long,
        isBack: Boolean = false,
        amount: Double? = null,
        isEnabled: Boolean = true,
        analyticsLabel: AmplitudeEntryPoint = AmplitudeEntryPoint.OTHER,
    )

    fun cancelTransfer(amount: String)

    /**
     * Both arguments are required here, though formId may be null.
     */
    fun getOperationStatus(formId: Long?, analyticsLabel: AmplitudeEntryPoint)
}
