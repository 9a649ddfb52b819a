/*
 * Combines three unrelated two-argument callbacks in one class, chosen by kind, with first and
 * second captured at construction and the invoke arguments cast to what each kind expects. Kinds 0
 * and 2 are composable bodies that take a Composer and a changed mask and pass a text style plus
 * content to ThemedContainer.provide; kind 1 records telemetry for an action from an EventTiming.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.compose7

import androidx.compose.runtime.Composer
import app.telemetry.EventTiming
import app.ui.theme2.ViennaTypography
import interceptors2.TelemetryInterceptor
import app.cache.state.ComposableLambda
import app.cache.state.ComposerUtils

internal class SlotContentLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : (Any?, Any?) -> Unit {

    override fun invoke(value1: Any?, value2: Any?) {
        when (kind) {
            0 -> {
                // These casts fix the argument types for this kind; a value of another type throws
                // ClassCastException.
                val themeConfig = first as ThemeConfig
                val content = second as ComposableLambda
                val composer = value1 as Composer
                val changed = value2 as Int
                // Emits the content unless the composer can skip this group.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Kind 0 wraps its content in a ContentInvoker remembered through
                    // ComposerUtils.rememberComposableLambda, whereas kind 2 passes its content
                    // lambda as is.
                    ThemedContainer.provide(
                        themeConfig.style,
                        ComposerUtils.rememberComposableLambda(905505767, ContentInvoker(content), composer),
                        composer,
                        48
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                val interceptor = first as TelemetryInterceptor
                val action = second as String
                val fragmentString = value1 as String
                val timing = value2 as EventTiming
                // The id comes from the start time, fragment string and action; telemetry is sent
                // only when an end time exists, so an unfinished timing builds an id but sends
                // nothing.
                val telemetryId = interceptor.telemetryActions.buildTelemetryId(
                    startTime = timing.getStartTime(),
                    fragmentString = fragmentString,
                    action = action
                )
                timing.getEndTime()?.let {
                    interceptor.telemetryActions.sendTelemetry(
                        endTime = it.toLong(),
                        telemetryId = telemetryId
                    )
                }
            }

            else -> {
                val typography = first as ViennaTypography
                val content = second as (Any?, Any?) -> Unit
                val composer = value1 as Composer
                val changed = value2 as Int
                // Emits the content unless the composer can skip this group.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    ThemedContainer.provide(
                        typography.textStyle,
                        content,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

}
