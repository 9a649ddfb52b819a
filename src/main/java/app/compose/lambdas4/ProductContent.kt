/*
 * Composes the content state of a product picker. ContentScreen builds a ContentScreenApply lambda
 * from the state, event callback and widget actions, puts it into an ArrangedColumn, and follows
 * it with a filled background element. The other functions render single items: a titled cell, a
 * deposit button that sends an action on click, and a card showing accumulation info. Each one
 * folds per-argument change bits into a dirty mask, skips its body when the mask shows nothing
 * changed, and registers a restart lambda carrying the same arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.compose.lambdas4

import accumulate.AccumulateRestartLambda
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.j_2
import buttons.DepositButtons
import app.valvovik.ui.ClickCallback
import callbacks.ModelRestartCallback
import ui.cell.CellTitleSizeDefaults
import ui.cell.TitleAndSubtitleContent
import columns.ArrangedColumns
import offers.OfferRestartLambda
import paddings.PaddingCopies
import products.ContentScreenApply
import ru.telvoro.finpicker.CommonUiWidgetActions
import ru.telvoro.finpicker.presentation.model.FinPickerState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitleComposables
import app.cardorder.ui.SheetContentLambda
import ui.text.MaxLinesText
import theme.ColorTokens
import app.ucard2.UcardDefaults
import app.ucard2.ViennaUcardComposables
import app.cache.state.q_2
import app.brokerage.TestTagModifier
import androidx.compose.ui.graphics.RectangleShape
import app.compose6.BackgroundModifiers
import androidx.compose.foundation.layout.ColumnScopeInstance

fun AcceptOfferButton(
    item: FinPickerState.ProductState.Content.AcceptOfferButtonModel,
    sendAction: Function1<Any?, Unit>,
    composer: Composer,
    changed: Int
) {
    val restartComposer = composer.startRestartGroup(-1590553584)
    val dirty = (if (restartComposer.changed(item)) 4 else 2) or changed or
        (if (restartComposer.changedInstance(sendAction)) 32 else 16)
    // Each argument takes three bits, item at 2/4 and sendAction at 16/32. Masked with 0x13, the
    // value 18 means both are unchanged and bit 0 is clear.
    if (restartComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val title = item.title
        // invalid is 1 when sendAction's slot reads exactly 32 or the item's slot reads exactly 4,
        // that is, when changed() reported a new value. In that case, or when nothing is
        // remembered yet, a fresh ClickCallback is built around both; otherwise the stored one is
        // reused and the button keeps the same lambda.
        val invalid = (if ((dirty and 0x70) == 32) 1 else 0) or (if ((dirty and 0xe) == 4) 1 else 0)
        // Remembered click callback, recreated when the item or the action changes.
        var onClick: Any? = restartComposer.rememberedValue()
        if (invalid != 0 || onClick === Composer.Empty) {
            onClick = ClickCallback(6, sendAction, item)
            restartComposer.updateRememberedValue(onClick)
        }
        @Suppress("UNCHECKED_CAST")
        DepositButtons.BottomSheetBuyDeposit(384, 2, restartComposer, null, title, onClick as Function0<Unit>, false)
    } else {
        restartComposer.skipToGroupEnd()
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(OfferRestartLambda(item, sendAction, changed, 7) as (Composer, Int) -> Unit)
    }
}

fun AccumulateInfo(
    item: FinPickerState.ProductState.Content.AccumulateInfoModel,
    color: Long,
    composer: Composer,
    changed: Int
) {
    val restartComposer = composer.startRestartGroup(-460029821)
    val dirty = changed or (if (restartComposer.changed(item)) 4 else 2) or
        (if (restartComposer.changed(color)) 32 else 16)
    if (restartComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val modifier = b3_2.d(j_2.b, 1.0f)
        val padding = 8f
        // The test tag lets UI tests find this card as fin_picker_profit_sum.
        val taggedModifier = TestTagModifier.testTag(j2_2.n(modifier, padding, padding), "fin_picker_profit_sum")
        val paddings = listOf(d5.e_2(padding))
        // Shifting dirty right by 3 and masking with 0xe moves color's change bits into the lowest
        // slot for UcardDefaults.colors; if color changed, 32 becomes 4.
        ViennaUcardComposables.ViennaUcard(
            taggedModifier,
            UcardDefaults.size(null, null, 60, 20, 0.0f, null, restartComposer, 3456, 243),
            paddings,
            UcardDefaults.colors(color, null, restartComposer, (dirty shr 3) and 0xe, 6),
            false,
            null,
            null,
            q_2.d(-1634010095, SheetContentLambda(item, 15), restartComposer),
            restartComposer,
            12583302,
            112
        )
    } else {
        restartComposer.skipToGroupEnd()
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(AccumulateRestartLambda(item, color, changed, 4) as (Composer, Int) -> Unit)
    }
}

fun ContentScreen(
    state: FinPickerState.ProductState.Content,
    widgetActions: CommonUiWidgetActions,
    onEvent: Function1<Any?, Unit>,
    composer: Composer,
    changed: Int
) {
    val columnScope = ColumnScopeInstance
    val restartComposer = composer.startRestartGroup(-294441628)
    // state, widgetActions and onEvent take slots 1 to 3 (16/32, 128/256, 1024/2048). Slot 0 comes
    // only from changed, so skipping at 1170 also needs the caller to supply 2 there.
    val dirty = (if (restartComposer.changed(state)) 32 else 16) or changed or
        (if (restartComposer.changed(widgetActions)) 256 else 128) or
        (if (restartComposer.changedInstance(onEvent)) 2048 else 1024)
    if (restartComposer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        ArrangedColumns.ArrangedColumn(
            null,
            null,
            q_2.d(-2043117933, ContentScreenApply(state, onEvent, widgetActions, 4), restartComposer),
            restartComposer,
            384,
            3
        )
        // Emitted after the column, using the same modifier, colour token and RectangleShape as
        // LoadingScreen.
        val modifier = columnScope.c(1.0f, b3_2.d(j_2.b, 1.0f), true)
        androidx.compose.foundation.layout.s_2.a(
            BackgroundModifiers.background(modifier, ColorTokens.dynamicColorLowerA(restartComposer), RectangleShape),
            restartComposer,
            0
        )
    } else {
        restartComposer.skipToGroupEnd()
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ProductContentRestartLambda(state, widgetActions, onEvent, changed, 0) as (Composer, Int) -> Unit)
    }
}

fun ContentTitle(item: FinPickerState.ProductState.Content, composer: Composer, changed: Int) {
    val restartComposer = composer.startRestartGroup(1031859782)
    val dirty = (if (restartComposer.changed(item)) 4 else 2) or changed
    if (restartComposer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val titleContent = TitleAndSubtitleContent(
            MaxLinesText(item.title),
            MaxLinesText(item.subtitle)
        )
        // The padding is built from the default sizes, where 16383 sets every low bit to match the
        // null and zero placeholders. copy then gets 24 for the first and third values, and its 10
        // sets bits 1 and 3, the two 0.0f positions. The outer 16382 clears only bit 0, the slot
        // of the padded value.
        val horizontalPadding = 24f
        CellTitleComposables.CellTitle(
            titleContent,
            null,
            null,
            null,
            CellTitleSizeDefaults.sizes(
                PaddingCopies.copy(
                    CellTitleSizeDefaults.sizes(null, null, null, 0.0f, 16383).paddings,
                    horizontalPadding,
                    0.0f,
                    horizontalPadding,
                    0.0f,
                    10
                ),
                null,
                null,
                0.0f,
                16382
            ),
            null,
            restartComposer,
            0,
            46
        )
    } else {
        restartComposer.skipToGroupEnd()
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ModelRestartCallback(item, changed, 7) as (Composer, Int) -> Unit)
    }
}
