/*
 * Renders one of two composable bodies for a balance-history screen, picked by `variant` inside
 * `invoke`. Variant 0 reads its arguments as a `LazyItemScope`, a `Composer` and an `Int` of
 * change flags, and draws `BalanceInfoCard`. Any other variant reads the first argument as
 * `PaddingValues` and draws either the empty-history section or the list. Both paths share `state`
 * and `onClick`, and both skip the composer group when the flag check says nothing needs
 * redrawing.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.gift.ui2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

import ru.telvoro.qualelix.presentation.model.BalanceHistoryState

class BalanceHistoryLazyContent(
    @JvmField val state: BalanceHistoryState.ContentState,
    @JvmField val onClick: () -> Unit,
    @JvmField val variant: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    override operator fun invoke(
        arg0: Any?,
        arg1: Any?,
        arg2: Any?,
    ) {
        // Any value other than 0 takes the padding path, not only 1.
        when (variant) {
            0 -> {
                // A caller passing arguments of other types gets a `ClassCastException` from these
                // casts.
                val item = arg0 as LazyItemScope
                val composer = arg1 as Composer
                val dirty = arg2 as Int
                // Рисуем только если параметры изменились, иначе пропускаем группу
                if (composer.shouldExecute(dirty and 0x11 != 16, dirty and 1)) {
                    // The card takes the balance info from the state; the item scope is not used.
                    BalanceInfoCard(state.historyBalanceInfo, onClick, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                val innerPadding = arg0 as PaddingValues
                val composer = arg1 as Composer
                var dirty = arg2 as Int
                // Отмечаем, изменились ли отступы
                if (dirty and 0x6 == 0) {
                    // Bits 0x6 being zero means the caller has not classified the padding, so its
                    // change is recorded here as 0x4 if changed or 0x2 if not.
                    dirty = dirty or if (composer.changed(innerPadding)) 0x4 else 0x2
                }
                // The mask 0x13 ignores 0x4, so a changed padding (0x4, no 0x2) keeps the masked
                // value from equaling 0x12; an unchanged padding with 0x10 set gives exactly 0x12.
                if (composer.shouldExecute(dirty and 0x13 != 0x12, dirty and 0x1)) {
                    // An empty history shows BalanceHistorySection and a non-empty one shows
                    // HistoryList. Each branch passes its own constant to composer.startReplaceGroup.
                    if (state.history.isEmpty()) {
                        composer.startReplaceGroup(2003766873)
                        BalanceHistorySection(
                            state.historyBalanceInfo,
                            onClick,
                            j2_2.l(b3_2.c, innerPadding),
                            composer,
                            0,
                        )
                        // Every `startReplaceGroup` needs this matching end before the branch
                        // exits.
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(2003464096)
                        HistoryList(
                            state,
                            onClick,
                            j2_2.l(b3_2.c, innerPadding),
                            composer,
                            0,
                        )
                        composer.endReplaceGroup()
                    }
                } else {
                    // Leaves the previously composed content in place.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
