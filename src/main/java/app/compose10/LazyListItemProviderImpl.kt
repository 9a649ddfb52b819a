/*
 * Serves a lazy list's items from its interval content. Content types and header indexes come from
 * the intervals, while keys and key-to-index lookups go first through the key index map. Composing
 * one item runs a restartable group that hands the key, the index, the list state's pinned items
 * and a remembered content lambda to n_2.k.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.compose10

import app.cache.state.ComposerUtils
import androidx.compose.foundation.lazy.LazyListItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap
import androidx.compose.foundation.lazy.layout.c1_2
import androidx.compose.foundation.lazy.layout.n_2
import androidx.compose.runtime.Composer
import app.collections.EmptyHeaderIndexes
import app.collections.HeaderIndexes
import lambdas.ScreenContentLambda
import app.ui.actions.ComposeContentLambda

class LazyListItemProviderImpl(
    private val state: ListState,
    private val intervalContent: ListIntervalContent,
    private val itemScope: ListItemScope,
    private val keyIndexMap: c1_2,
) : LazyListItemProvider {

    override fun a(): LazyLayoutKeyIndexMap = keyIndexMap

    override fun b(): Int = intervalContent.getIntervals().size

    override fun c(key: Any): Int = keyIndexMap.c(key)

    /**
     * Content without header indexes yields the shared empty instance, so callers never receive
     * null.
     */
    override fun d(): HeaderIndexes = intervalContent.headerIndexes ?: EmptyHeaderIndexes.EMPTY

    override fun e(index: Int): Any? = intervalContent.getContentType(index)

    /**
     * Equality, like hashCode, depends only on intervalContent. Two providers with equal content
     * compare equal even if their state, scope or key map differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LazyListItemProviderImpl) {
            return false
        }
        return intervalContent == other.intervalContent
    }

    override fun g(): ListItemScope = itemScope

    /**
     * A key the key index map holds for this index wins. Only when it returns null does the
     * interval content supply the key.
     */
    override fun getKey(index: Int): Any = keyIndexMap.d(index) ?: intervalContent.getKey(index)

    // Restartable group for one item: the pinnable content is composed only when something changed,
    // and the group re-runs itself with the same arguments on recomposition.
    override fun h(index: Int, key: Any, composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(-462424778)
        // Each argument adds a two-bit field: the high bit when it changed (4, 32, 256), the low
        // bit when it did not (2, 16, 128). These are merged with the caller's changed flags.
        val dirty = (if (restartComposer.changed(index)) 4 else 2) or changed or
            (if (restartComposer.changedInstance(key)) 32 else 16) or
            (if (restartComposer.changed(this)) 256 else 128)
        // The mask 0x93 keeps bits 0, 1, 4 and 7. With all three arguments unchanged and no caller
        // bits, 2|16|128 gives 146, which offers the body a skip. A changed index sets 4 instead
        // of 2, giving 144.
        if (restartComposer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // The flags remap dirty for this call. (dirty shr 3) and 0xe moves the key's field
            // from bits 4–5 to 1–2, (dirty shl 3) and 0x70 moves the index's field from bits 1–2
            // to 4–5, and 0xc00 is ORed in.
            n_2.k(
                key,
                index,
                state.pinnedItems,
                ComposerUtils.rememberUpdatedFunction(-824725566, ComposeContentLambda(this, index, 2), restartComposer),
                restartComposer,
                ((dirty shr 3) and 0xe) or 0xc00 or ((dirty shl 3) and 0x70)
            )
        } else {
            restartComposer.skipToGroupEnd()
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ScreenContentLambda(this, index, key, changed, 19) as (Composer, Int) -> Unit)
        }
    }

    override fun hashCode(): Int = intervalContent.hashCode()
}
