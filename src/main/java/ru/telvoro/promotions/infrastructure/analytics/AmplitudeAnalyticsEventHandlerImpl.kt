/*
 * Turns each tracking call into a fixed event name plus a map of string parameters and passes both
 * to AmplitudeActions.sendEvent. Every event carries entry_point, replaced by "unknown" when the
 * caller passes null. Progress and success events add the prize code, and errors add the reason
 * text. Progress fractions are reduced to three labels instead of being sent as numbers. No state
 * is kept between calls, so they can be made in any order.
 */
package ru.telvoro.promotions.infrastructure.analytics

import ru.telvoro.promotions.AmplitudeActions

class AmplitudeAnalyticsEventHandlerImpl(
    val actions: AmplitudeActions,
) : AmplitudeAnalyticsEventHandler {

    override fun trackView(entryPoint: String?) {

        val params = mapOf(
            ENTRY_POINT_FIELD to (entryPoint ?: UNKNOWN_ENTRY_POINT),
        )

        actions.sendEvent(KOLESO_FORTUNY_VIEW_EVENT_KEY, params)
    }

    override fun trackClick(entryPoint: String?) {

        val params = mapOf(
            ENTRY_POINT_FIELD to (entryPoint ?: UNKNOWN_ENTRY_POINT),
        )

        actions.sendEvent(KOLESO_FORTUNY_CLICK_EVENT_KEY, params)
    }

    override fun trackProgress(
        entryPoint: String?,
        prizeCode: String,
        sumProgress: Float,
        countProgress: Float
    ) {

        val params = mapOf(
            ENTRY_POINT_FIELD to (entryPoint ?: UNKNOWN_ENTRY_POINT),
            PRIZE_CODE_FIELD to prizeCode,
            SUM_PROGRESS_FIELD to when {
                // Exactly 0 gives "empty", 1 or more gives "completed", and anything else gives
                // "in-progress", including negatives such as -0.5 and NaN, since NaN fails both
                // comparisons.
                sumProgress == 0f -> EMPTY_VALUE
                sumProgress >= 1f -> COMPLETED_VALUE
                else -> IN_PROGRESS_VALUE
            },
            COUNT_PROGRESS_FIELD to when {
                // Evaluated separately from the sum, so sum 1.0 with count 0.5 sends "completed"
                // and "in-progress" in the same event.
                countProgress == 0f -> EMPTY_VALUE
                countProgress >= 1f -> COMPLETED_VALUE
                else -> IN_PROGRESS_VALUE
            },
        )

        actions.sendEvent(KOLESO_FORTUNY_PROGRESS_EVENT_KEY, params)
    }

    override fun trackSuccess(prizeCode: String, entryPoint: String?) {

        val params = mapOf(
            ENTRY_POINT_FIELD to (entryPoint ?: UNKNOWN_ENTRY_POINT),
            PRIZE_CODE_FIELD to prizeCode,
        )

        actions.sendEvent(KOLESO_FORTUNY_SUCCESS_EVENT_KEY, params)
    }

    override fun trackError(
        errorReason: AmplitudeAnalyticsEventHandler.ErrorReason,
        entryPoint: String?
    ) {

        val params = mapOf(
            ERROR_REASON_FIELD to errorReason.value,
            ENTRY_POINT_FIELD to (entryPoint ?: UNKNOWN_ENTRY_POINT),
        )

        actions.sendEvent(KOLESO_FORTUNY_ERROR_EVENT_KEY, params)
    }

    private companion object {

        /**
         * Event names passed to sendEvent, one for each tracking method; all of them share the
         * parameter keys below.
         */
        const val KOLESO_FORTUNY_VIEW_EVENT_KEY = "KolesoFortuny_View"
        const val KOLESO_FORTUNY_CLICK_EVENT_KEY = "KolesoFortuny_Click"
        const val KOLESO_FORTUNY_PROGRESS_EVENT_KEY = "KolesoFortuny_Progress"
        const val KOLESO_FORTUNY_SUCCESS_EVENT_KEY = "KolesoFortuny_Success"
        const val KOLESO_FORTUNY_ERROR_EVENT_KEY = "KolesoFortuny_Error"

        const val ENTRY_POINT_FIELD = "entry_point"
        const val PRIZE_CODE_FIELD = "prize_code"
        const val ERROR_REASON_FIELD = "error_reason"
        const val SUM_PROGRESS_FIELD = "sum_progress"
        const val COUNT_PROGRESS_FIELD = "count_progress"

        /**
         * Labels that trackProgress substitutes for the raw progress fractions.
         */
        const val EMPTY_VALUE = "empty"
        const val IN_PROGRESS_VALUE = "in-progress"
        const val COMPLETED_VALUE = "completed"

        /**
         * Fallback for a null entry point, so entry_point is present in every payload.
         */
        const val UNKNOWN_ENTRY_POINT = "unknown"
    }
}
