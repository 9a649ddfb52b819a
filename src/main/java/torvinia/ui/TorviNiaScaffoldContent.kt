/*
 * Renders the offer details body for a scaffold. It remembers a TorviNiaLazyListContent built from
 * the state, callbacks, colors and extra items, and hands it to a LazyColumn driven by the
 * caller's list state. Only padding.a() is applied, as the bottom content padding.
 */
package torvinia.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import overlay.ShowLoadingOverlay
import ru.telvoro.quabetra.presentation.model.TorviNiaState

/**
 * Контент Scaffold для экрана деталей оффера.
 * Отображает LazyList с карточкой оффера и дополнительным контентом.
 */
internal class TorviNiaScaffoldContent(
    private val contentSlot: LazyListState,
    private val offerState: TorviNiaState,
    private val callbacks: ShowLoadingOverlay,
    private val primaryColor: Long,
    private val secondaryColor: Long,
    private val extraItems: LazyListScope.() -> Unit,
) {

    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Keyed on all five inputs, so a changed state, callback or color yields a new content
        // instance. If the caller passes a fresh extraItems lambda on each recomposition, the key
        // differs every time and nothing is reused.
        val lazyListContent = remember(
            offerState,
            callbacks,
            primaryColor,
            secondaryColor,
            extraItems
        ) {
            TorviNiaLazyListContent(
                extraContent = extraItems,
                offerState = offerState,
                callbacks = callbacks,
                primaryColor = primaryColor,
                secondaryColor = secondaryColor,
            )
        }

        LazyColumn(
            modifier = b3_2.c,
            state = contentSlot,
            contentPadding = PaddingValues(bottom = padding.a()),
            content = lazyListContent,
        )
    }
}
