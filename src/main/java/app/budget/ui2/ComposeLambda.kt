/*
 * ComposeLambda is a three-argument composable body whose branch is fixed by kind at construction:
 * kind 0 expects a BoxScope, and every other kind expects a LazyItemScope. In both branches the
 * second argument is the Composer and the third is the changed mask. The body runs only when
 * shouldExecute allows it; otherwise the group is skipped. Kind 0 builds padding from the
 * navigation bar insets and hands it to n1.b.a with a remembered DispatchLambda. Every other kind
 * draws Actions with onRefresh and state.notificationEnabled.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.budget.ui2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.calvanor.DispatchLambda
import app.ui.helpers3.AppHelpers
import ru.telvoro.budget.presentation.model.budgetdetails.BudgetDetailsState
import androidx.compose.foundation.layout.CurrentWindowInsets

class ComposeLambda(@JvmField val state: BudgetDetailsState, @JvmField val onRefresh: (Any?) -> Unit, @JvmField val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
    0 -> {
        val boxScope: BoxScope = p1 as BoxScope
        val composer: Composer = p2 as Composer
        val changed: Int = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val contentPadding: p2_2 = AppHelpers.sumPaddingValues(j2_2.f(CurrentWindowInsets.navigationBars(composer), composer), j2_2.b(0f, 0f, 0f, 6, 7))
            // The non-short-circuit or makes both changed calls run on every pass, so the composer
            // records state and onRefresh each time even when the first has already changed.
            val invalid = composer.changed(state) or composer.changed(onRefresh)
            // Reuse the remembered content lambda unless its inputs changed
            var content = composer.rememberedValue()
            if (invalid || content === androidx.compose.runtime.Composer.Empty) {
                content = DispatchLambda(2, state, onRefresh)
                composer.updateRememberedValue(content)
            }
            @Suppress("UNCHECKED_CAST")
            n1.b.a(null, null, contentPadding, false, null, null, null, false, null, content as (Any?) -> Unit, composer, 0, 507)
        } else {
            // Skipping to the group end keeps the composer's group structure intact when nothing
            // is recomposed.
            composer.skipToGroupEnd()
        }
    }
    else -> {
        val itemScope: LazyItemScope = p1 as LazyItemScope
        val composer: Composer = p2 as Composer
        val changed: Int = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            Actions(0, composer, onRefresh, state.notificationEnabled)
        } else {
            composer.skipToGroupEnd()
        }
    }
        }
    }

}
