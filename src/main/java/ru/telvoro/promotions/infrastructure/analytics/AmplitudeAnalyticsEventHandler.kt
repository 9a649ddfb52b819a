/*
 * Declares the tracking calls for a promotion screen's view, click, progress, success and error,
 * each taking a nullable entry point. ErrorReason pairs each failure case with the readable text
 * that the implementation sends as the error reason.
 */
package ru.telvoro.promotions.infrastructure.analytics

interface AmplitudeAnalyticsEventHandler {

    fun trackView(entryPoint: String?)

    fun trackClick(entryPoint: String?)

    /**
     * Progress arguments are fractions; the implementation only reports whether each one is zero,
     * at least one, or in between.
     */
    fun trackProgress(
        entryPoint: String?,
        prizeCode: String,
        sumProgress: Float,
        countProgress: Float
    )

    fun trackSuccess(prizeCode: String, entryPoint: String?)

    fun trackError(errorReason: ErrorReason, entryPoint: String?)

    enum class ErrorReason(val value: String) {
        ACTION_NOT_FOUND(value = "action not found"),
        ACTION_IS_NOT_AVAILABLE(value = "action is not available to the client"),
        PRIZE_NOT_FOUND(value = "prize not found"),
        PDF_FILE_NOT_LOADED(value = "pdf file cannot be loaded"),
        FAILED_TO_FIX(value = "failed to fix won prize"),
        DATA_FOR_PROGRESS_BAR_NOT_RECEIVED(value = "data for progress bar not received"),
    }
}
