/*
 * Lays out an error dialog: ShowErrorDialog puts the kind, title, text, optional button text and
 * optional click handler into an ErrorDialogBody and passes it to ArrangedColumn as content. Like
 * the other restartable composables here, it records which arguments changed and skips its body
 * when none did. It then registers a restart lambda so recomposition can re-enter it with the same
 * values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.compose.lambdas4

import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.j_2
import columns.ArrangedColumns
import composables.ComposableScreenLambda
import dialogs.DialogRestartLambda
import errors.ErrorDialogBody
import app.calviria.navigation.ScreenSwitch
import app.cache.state.l_2
import app.cache.state.q_2
import androidx.compose.foundation.layout.ColumnScopeInstance

@JvmField
val primaryTextStyle: l_2 = l_2(ComposableScreenLambda(28), false, 1061644900)

/**
 * Kept at file level so LoadingScreen passes one shared content object to ArrangedColumn instead
 * of building a new one on every call.
 */
@JvmField
val secondaryTextStyle: l_2 = l_2(ScreenSwitch(14), false, -931010209)

fun ShowErrorDialog(
    kind: Int,
    changed: Int,
    composer: Composer,
    title: String,
    text: String,
    buttontext: String?,
    onclick: (() -> Unit)?
) {
    val columnScope = ColumnScopeInstance
    val restartComposer = composer.startRestartGroup(-1583114548)
    val dirty = (if (restartComposer.changed(kind)) 32 else 16) or changed or
        (if (restartComposer.changed(title)) 256 else 128) or
        (if (restartComposer.changed(text)) 2048 else 1024) or
        (if (restartComposer.changed(buttontext)) 16384 else 8192) or
        (if (restartComposer.changedInstance(onclick)) 131072 else 65536)
    // The body is skipped only when masked dirty equals 74898. That needs all five argument slots
    // to report unchanged (16+128+1024+8192+65536) and the caller to add 2 with bit 0 clear.
    if (restartComposer.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        ArrangedColumns.ArrangedColumn(
            columnScope.c(1.0f, b3_2.d(j_2.b, 1.0f), true),
            i_2.e,
            q_2.d(1964532925, ErrorDialogBody(kind, title, text, buttontext, onclick), restartComposer),
            restartComposer,
            432,
            0
        )
    } else {
        restartComposer.skipToGroupEnd()
    }
    // Lets the runtime re-invoke this function when the scope is recomposed.
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(DialogRestartLambda(kind, title, text, buttontext, onclick, changed, 5) as (Composer, Int) -> Unit)
    }
}
