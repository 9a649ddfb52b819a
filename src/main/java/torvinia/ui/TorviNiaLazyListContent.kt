/*
 * Builds the offer details list. It adds a header item holding the offer card built from the
 * current state, then appends whatever items the extra content lambda adds to the same scope. As a
 * function type, an instance can be passed directly as LazyColumn content.
 */
package torvinia.ui

import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import overlay.ShowLoadingOverlay
import ru.telvoro.quabetra.presentation.model.TorviNiaState

/**
 * Контент для LazyList на экране деталей оффера.
 * Добавляет карточку оффера как первый элемент, затем дополнительный контент.
 */
internal class TorviNiaLazyListContent(
    private val extraContent: LazyListScope.() -> Unit,
    private val offerState: TorviNiaState,
    private val callbacks: ShowLoadingOverlay,
    private val primaryColor: Long,
    private val secondaryColor: Long,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // A fixed key keeps the header's identity stable across updates; extraContent must not
        // reuse this key, since duplicate keys in a lazy list fail.
        scope.item(key = "detail_offer_header") {
            offerCard(
                title = offerState.title,
                badge = offerState.badge,
                callbacks = callbacks,
                primaryColor = primaryColor,
                secondaryColor = secondaryColor,
                modifier = b3_2.d(Modifier, 1f)
            )
        }

        // Runs last, so every extra item comes after the header.
        extraContent(scope)
    }
}
