/*
 * Builds the bottom sheets and the sheet header for the auth settings screens as restartable
 * composables. Each function opens a restart group and folds each argument's change state into a
 * dirty bit mask. It runs its body only when shouldExecute allows it and otherwise skips to the
 * group end. Last, it registers a lambda that reruns it with the same arguments. The three sheet
 * functions pass a content lambda through ComposerUtils.rememberUpdatedFunction into
 * BottomSheets.bottomSheet, while BottomSheetContent builds its title cell directly.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("UNCHECKED_CAST")

package app.authsettings.ui

import app.cache.state.ComposerUtils
import androidx.compose.foundation.layout.p2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.j_2
import bottomsheet.BottomSheets
import brimemex.compose.CardAccountComposable
import cardrestart.ScreenContentLambda
import celltext.TextMaxLines
import ui.cell.CellTitleSizeDefaults
import ui.cell.TitleAndSubtitleContent
import theme.ColorTokens
import app.cache.state.ComposableLambda
import devicelambdas.ComposeSheet
import devicerestart.ScreenLambda
import transfer.amount.ui.AmountComposableLambda
import app.brokerage.TestTagModifier
import richtext.TextLayout
import ru.telvoro.alrazo.compose.widget.cell.title.v1.ComposeUtilsCells
import screenlambdas.SheetEventContent
import app.ui.compose.ScreenLambda6

object AuthSettingsSheetsKt {
    /**
     * Held in a static field so that every use shares this one ComposableLambda instance instead
     * of building a new one on each composition.
     */
    @JvmField
    val InternalVienna5: ComposableLambda = ComposableLambda(ScreenLambda6(3), false, 2058410712)

    /**
     * Same pattern as InternalVienna5, wrapping a different content lambda.
     */
    @JvmField
    val Currency: ComposableLambda = ComposableLambda(AmountComposableLambda(6), false, -1501385392)

    /**
     * Draws a title with an optional subtitle. Bit 2 of defaults means the subtitle was omitted,
     * and it is then treated as null. Both texts get Int.MAX_VALUE as their line limit, so neither
     * is cut to a fixed number of lines.
     */
    @JvmStatic
    fun BottomSheetContent(
        changed: Int,
        defaults: Int,
        composer: Composer,
        title: String,
        additionalPrintTitle: String?,
    ) {
        var additionalTitle = additionalPrintTitle
        val restartComposer = composer.startRestartGroup(-587834370)
        // The title's change state sits in bits 1 to 2: 4 when the composer sees a new title, 2
        // when it is equal to the last one. The caller's own bits are OR'd in.
        val titleDirty = (if (restartComposer.changed(title)) 4 else 2) or changed
        // Bit 2 of the defaults mask means the subtitle was not passed.
        val subtitleDefaulted = defaults and 2
        // An omitted subtitle is recorded as 0x30. That sets bit 4 just as an unchanged subtitle
        // (16) does, so an omitted subtitle alone never forces a rerun.
        val dirty = if (subtitleDefaulted != 0) {
            titleDirty or 0x30
        } else {
            titleDirty or (if (restartComposer.changed(additionalTitle)) 32 else 16)
        }
        // The body is skipped only when dirty masked with 0x13 is exactly 18: title unchanged (2),
        // subtitle unchanged or omitted (16) and bit 0 clear. Example: a new title with an
        // unchanged subtitle gives 4 or 16 = 20, masked 16, so the body runs.
        if (restartComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            if (subtitleDefaulted != 0) {
                // Because the variable itself is reset, the restart lambda registered below also
                // receives null when this branch ran with the subtitle omitted.
                additionalTitle = null
            }
            val textMaxLines = TextMaxLines(TextLayout(title), Int.MAX_VALUE)
            val textContent = if (additionalTitle != null) {
                TextMaxLines(TextLayout(additionalTitle), Int.MAX_VALUE)
            } else {
                null
            }
            val content = TitleAndSubtitleContent(textMaxLines, textContent)
            // One variable for the first and third values given to p2_2 keeps those two equal when
            // edited.
            val horizontalPadding = 24f
            ComposeUtilsCells.cell(
                content,
                null,
                null,
                null,
                CellTitleSizeDefaults.sizes(
                    p2_2(horizontalPadding, 20f, horizontalPadding, 12f),
                    null,
                    null,
                    0.0f,
                    16382,
                ),
                null,
                restartComposer,
                0,
                46,
            )
        } else {
            restartComposer.skipToGroupEnd()
        }
        // endRestartGroup returns null when the group has no scope to restart. The lambda keeps
        // the original changed and defaults, so a rerun applies the same defaulting again.
        restartComposer.endRestartGroup()?.updateScope(ScreenLambda2(title, additionalTitle, changed, defaults) as (Composer, Int) -> Unit)
    }

    /**
     * Shows a sheet on the sheet background color token. Its content is built from deviceName,
     * deviceId and onEvent and passed through rememberUpdatedFunction under a fixed key.
     */
    @JvmStatic
    fun DeviceBottomSheet(
        deviceId: String,
        deviceName: String,
        onEvent: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val restartComposer = composer.startRestartGroup(-473866675)
        val dirty = changed or
            (if (restartComposer.changed(deviceId)) 4 else 2) or
            (if (restartComposer.changed(deviceName)) 32 else 16) or
            (if (restartComposer.changedInstance(onEvent)) 256 else 128)
        // 0x93 picks bit 0 plus the "unchanged" bit of each slot (2, 16, 128). The body is skipped
        // only when all three arguments are reported unchanged and bit 0 is clear, i.e. the masked
        // value is 146.
        if (restartComposer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            BottomSheets.bottomSheet(
                null, null, null, false, null, 0L,
                ColorTokens.sheetBackground(restartComposer),
                null, null, null,
                ComposerUtils.rememberUpdatedFunction(
                    1920093179,
                    ComposeSheet(1, deviceName, deviceId, onEvent),
                    restartComposer,
                ),
                restartComposer, 0, 6, 959,
            )
        } else {
            restartComposer.skipToGroupEnd()
        }
        restartComposer.endRestartGroup()?.updateScope(ScreenLambda(deviceId, deviceName, onEvent, changed, 4) as (Composer, Int) -> Unit)
    }

    /**
     * Shows the card sheet, whose content lambda is built from cardPan, onEvent and value. The
     * skip rule is the same as in DeviceBottomSheet, with value compared as a Long.
     */
    @JvmStatic
    fun sum(
        value: Long,
        cardPan: String,
        onEvent: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val restartComposer = composer.startRestartGroup(-2098332815)
        val dirty = changed or
            (if (restartComposer.changed(value)) 4 else 2) or
            (if (restartComposer.changed(cardPan)) 32 else 16) or
            (if (restartComposer.changedInstance(onEvent)) 256 else 128)
        if (restartComposer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // The fixed test tag lets UI tests find this sheet, so renaming it breaks any test
            // that looks it up.
            val modifier = TestTagModifier.testTag(j_2.b, "disable_card_for_auth_bottom_sheet")
            BottomSheets.bottomSheet(
                modifier, null, null, false, null, 0L,
                ColorTokens.cardSheetBackground(restartComposer),
                null, null, null,
                ComposerUtils.rememberUpdatedFunction(
                    -1101032673,
                    CardAccountComposable(cardPan, onEvent, value, 1),
                    restartComposer,
                ),
                restartComposer, 6, 6, 958,
            )
        } else {
            restartComposer.skipToGroupEnd()
        }
        restartComposer.endRestartGroup()?.updateScope(ScreenContentLambda(value, cardPan, onEvent, changed, 3) as (Composer, Int) -> Unit)
    }

    /**
     * Shows a sheet whose content is built from performVmEvent alone, passing 0L where the other
     * sheets pass a background color token. With one argument, the skip test is (dirty and 3) !=
     * 2: the body reruns unless performVmEvent is unchanged (2) and bit 0 is clear.
     */
    @JvmStatic
    fun createEvent(
        performVmEvent: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val restartComposer = composer.startRestartGroup(-1770748611)
        val dirty = (if (restartComposer.changedInstance(performVmEvent)) 4 else 2) or changed
        if (restartComposer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            BottomSheets.bottomSheet(
                null, null, null, false, null, 0L, 0L, null, null, null,
                ComposerUtils.rememberUpdatedFunction(
                    2064662507,
                    SheetEventContent(performVmEvent, false, 22),
                    restartComposer,
                ),
                restartComposer, 0, 6, 1023,
            )
        } else {
            restartComposer.skipToGroupEnd()
        }
        restartComposer.endRestartGroup()?.updateScope(ScreenLambda3(performVmEvent, changed, 5) as (Composer, Int) -> Unit)
    }
}
