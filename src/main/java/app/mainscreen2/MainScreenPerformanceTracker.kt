/*
 * Times the loading of the main screen by sending spans through PerformanceSender alongside
 * Amplitude timing events. startMainScreenRender records renderStartTime and opens the render
 * span, and each mark call then closes its own child span and sets a flag. Whichever of the five
 * tracked pieces finishes last makes reportMainScreenRenderIfReady send the total-time event,
 * close the render span and clear the span ids. Some flags are plain fields that start false in
 * each instance, while others are stored through SessionMemoryDelegate slots. Between onPause and
 * onResume the tracker adds up the time spent away, and withBackgroundInfo attaches that total to
 * the timing events.
 */
package app.mainscreen2

import delegates.SessionMemoryDelegate
import ru.telvoro.businessmodel.telemetry.PerformanceSender
import ru.telvoro.mainv2.AmplitudeActions
import ru.telvoro.mainv2.NetworkActions
import ru.telvoro.mainv2.infrastructure.analytics.MainScreenPerformanceSender
import session.SessionMemory
import java.time.Duration
import java.time.Instant
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class MainScreenPerformanceTracker(
    private val amplitudeActions: AmplitudeActions,
    private val networkActions: NetworkActions,
    private val performanceSender: PerformanceSender,
    sessionMemory: SessionMemory
) : MainScreenPerformanceSender {

    companion object {
        /**
         * Timestamps are formatted with their zone offset, so start_date and end_date can be
         * compared across time zones.
         */
        private val isoFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
    }

    private var importSuggestionsSent = false
    private var mainProductsSent: Boolean by SessionMemoryDelegate(sessionMemory, 14)
    private var cardDeliverySent = false
    private var allProductsSent = false
    private var balanceSent: Boolean by SessionMemoryDelegate(sessionMemory, 15)
    private var fenmeNiaRequestStartSent: Boolean by SessionMemoryDelegate(sessionMemory, 16)
    private var mainScreenFullyRenderedSent: Boolean by SessionMemoryDelegate(sessionMemory, 17)
    /**
     * Stays null until startMainScreenRender runs, and every timing report returns early while it
     * is null.
     */
    private var renderStartTime: ZonedDateTime? = null
    private var toolbarViewSent = false

    /**
     * backgroundCount goes up once per onPause, and pauseStart is non-null only between an onPause
     * and the next onResume.
     */
    private var backgroundCount = 0
    private var pauseStart: Instant? = null
    private var backgroundTimeMs: Long = 0

    override fun startMainScreenRender() {
        renderStartTime = ZonedDateTime.now()
        performanceSender.startChildSpan(MainScreenEvent.MainScreenRender)
    }

    override fun markToolbarViewed() {
        toolbarViewSent = true
        performanceSender.endChildSpan(MainScreenEvent.ToolbarViewType)
        // Every mark call checks readiness again, so the completion report goes out on the last of
        // the five to arrive, in any order.
        reportMainScreenRenderIfReady(renderStartTime)
    }

    override fun markMainProductsLoaded() {
        // The flag is set only after the timings are reported, so a later call, including the one
        // from markAllProductsLoaded, closes the span only while the flag is still false.
        if (mainProductsSent) return
        performanceSender.endChildSpan(MainScreenEvent.MainProducts)
        reportRequestTimings("main_product_list", renderStartTime)
        mainProductsSent = true
    }

    override fun markAllProductsLoaded() {
        allProductsSent = true
        performanceSender.endChildSpan(MainScreenEvent.AllProducts)
        // Loading all products also counts as loading the main products if that had not yet been
        // marked.
        markMainProductsLoaded()
        reportMainScreenRenderIfReady(renderStartTime)
    }

    override fun markCardDeliveryLoaded() {
        cardDeliverySent = true
        performanceSender.endChildSpan(MainScreenEvent.CardDelivery)
        reportMainScreenRenderIfReady(renderStartTime)
    }

    override fun markBalanceLoaded() {
        if (balanceSent) return
        performanceSender.endChildSpan(MainScreenEvent.Balance)
        reportRequestTimings("main_balance", renderStartTime)
        balanceSent = true
        reportMainScreenRenderIfReady(renderStartTime)
    }

    override fun markImportSuggestionsLoaded() {
        importSuggestionsSent = true
        performanceSender.endChildSpan(MainScreenEvent.ImportSuggestions)
        reportMainScreenRenderIfReady(renderStartTime)
    }

    override fun logFenmeNiaRequest() {
        val start = renderStartTime
        // Nothing is sent before rendering has started, and the flag is set before sending so that
        // only one event goes out.
        if (fenmeNiaRequestStartSent || start == null) return
        fenmeNiaRequestStartSent = true
        val endTime = ZonedDateTime.now()
        amplitudeActions.trackEventWithParams(
            "Req_request_start",
            mapOf(
                "type" to "main_products_sorting",
                "time_ms" to Duration.between(start, endTime).toMillis(),
                "start_date" to start.format(isoFormatter),
                "end_date" to endTime.format(isoFormatter)
            )
        )
    }

    override fun getRenderStartTime(): ZonedDateTime? = renderStartTime

    fun reportRequestTimings(type: String, startTime: ZonedDateTime?) {
        // Without a start time, neither timing event is sent.
        val start = startTime ?: return
        val endTime = ZonedDateTime.now()
        amplitudeActions.trackEventWithParams(
            "Req_crit_total_time",
            withBackgroundInfo(
                mapOf(
                    "type" to type,
                    "time_ms" to Duration.between(start, endTime).toMillis(),
                    "start_date" to start.format(isoFormatter),
                    "end_date" to endTime.format(isoFormatter)
                )
            )
        )
        // If no server time is available, only the total-time event has been sent; the render-time
        // event measures from the server time to the same endTime.
        val serverTime = networkActions.parseServerTime("Req_request_response" + type) ?: return
        amplitudeActions.trackEventWithParams(
            "Req_crit_render_time",
            withBackgroundInfo(
                mapOf(
                    "type" to type,
                    "time_ms" to Duration.between(serverTime, endTime).toMillis(),
                    "start_date" to serverTime.format(isoFormatter),
                    "end_date" to endTime.format(isoFormatter)
                )
            )
        )
    }

    fun reportMainScreenRenderIfReady(startTime: ZonedDateTime?) {
        val start = startTime ?: return
        // The reduce gives true only when all five flags are set; with four true and one false,
        // the result is false.
        val allLoaded = listOf(importSuggestionsSent, cardDeliverySent, toolbarViewSent, allProductsSent, balanceSent)
            .reduce { acc, loaded -> acc and loaded }
        // mainScreenFullyRenderedSent makes sure the completion report and the closing of the
        // render span happen at most once.
        if (!allLoaded || mainScreenFullyRenderedSent) return
        val endTime = ZonedDateTime.now()
        amplitudeActions.trackEventWithParams(
            "Req_noncrit_total_time",
            withBackgroundInfo(
                mapOf(
                    "time_ms" to Duration.between(start, endTime).toMillis(),
                    "start_date" to start.format(isoFormatter),
                    "end_date" to endTime.format(isoFormatter)
                )
            )
        )
        mainScreenFullyRenderedSent = true
        performanceSender.endChildSpan(MainScreenEvent.MainScreenRender)
        // Span ids are cleared only after the render span has been closed.
        performanceSender.spanIds.clear()
    }

    override fun onPause() {
        backgroundCount += 1
        pauseStart = Instant.now()
        // The pause span opens as a child of the render span.
        performanceSender.startChildSpan(MainScreenEvent.Pause, MainScreenEvent.MainScreenRender)
    }

    override fun onResume() {
        // A resume with no pending pause does nothing, and clearing pauseStart keeps a repeated
        // resume from counting the time twice; a resume 1500 ms after the pause adds 1500.
        val start = pauseStart ?: return
        pauseStart = null
        backgroundTimeMs += Duration.between(start, Instant.now()).toMillis()
        performanceSender.endChildSpan(MainScreenEvent.Pause)
    }

    fun withBackgroundInfo(base: Map<String, Any>): Map<String, Any> {
        val updated = base.toMutableMap()
        val count = backgroundCount
        // Both values must be positive: a pause with no resume raises the count but may leave the
        // time at 0, and then neither key is added.
        if (count > 0 && backgroundTimeMs > 0) {
            updated["background_count"] = count
            updated["background_time_ms"] = backgroundTimeMs
        }
        return updated
    }
}
