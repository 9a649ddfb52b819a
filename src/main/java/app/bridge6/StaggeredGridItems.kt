/*
 * Provides the items of a lazy staggered grid. Count, content type and interval scope come from
 * itemsSource, while key and index lookups go through keyIndexMap. getKey falls back to
 * itemsSource when the map has no key for an index. h composes one item inside a restart group and
 * registers a ComposeLambdaWrapper with hint 0, so a recomposition reruns h with the same index
 * and key.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.bridge6

import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap
import androidx.compose.foundation.lazy.layout.c1_2
import androidx.compose.foundation.lazy.layout.n_2
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProvider
import androidx.compose.runtime.Composer
import app.cache.state.rememberRestartableLambda
import app.ui.actions.ComposeContentLambda

class StaggeredGridItems(
    @JvmField val itemsDefinition: ScrollDragState,
    @JvmField val itemsSource: StaggeredGridScopeImpl,
    @JvmField val keyIndexMap: c1_2,
) : LazyStaggeredGridItemProvider {

    override fun a(): LazyLayoutKeyIndexMap {
        return keyIndexMap
    }

    override fun b(): Int {
        return itemsSource.getItemsInfo().count
    }

    override fun c(key: Any): Int {
        return keyIndexMap.c(key)
    }

    override fun e(index: Int): Any? {
        return itemsSource.getContentType(index)
    }

    override fun f(): BannerCarouselScope {
        return itemsSource.intervalBuilder
    }

    override fun getKey(index: Int): Any {
        // A null from the map for this index sends the lookup to itemsSource.
        return keyIndexMap.d(index) ?: itemsSource.getKeyAt(index)
    }

    override fun h(index: Int, key: Any, composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(89098518)
        // Each input gets two bits: the index 4 or 2, the key 32 or 16, and this 256 or 128. If
        // nothing changed and the caller passes 0, dirty is 2|16|128 = 146.
        val dirty = (if (restartComposer.changed(index)) 4 else 2) or changed or
            (if (restartComposer.changedInstance(key)) 32 else 16) or
            (if (restartComposer.changed(this)) 256 else 128)
        // The mask 0x93 keeps bits 0, 1, 4 and 7. An unchanged 146 gives exactly 146, which allows
        // a skip. A changed index gives 148 and 0x93 = 144, which forces execution.
        if (restartComposer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            n_2.k(
                key,
                index,
                itemsDefinition.itemContent,
                rememberRestartableLambda(
                    608834466,
                    ComposeContentLambda(this, index, 12),
                    restartComposer,
                ),
                restartComposer,
                ((dirty shr 3) and 0xe) or 0xc00 or ((dirty shl 3) and 0x70),
            )
        } else {
            restartComposer.skipToGroupEnd()
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            // The scope is null when nothing in the group read state that can change, so no
            // restart lambda is needed.
            scope.updateScope(ComposeLambdaWrapper(this, index, key, changed, 0) as (Composer, Int) -> Unit)
        }
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StaggeredGridItems) return false

        // Only itemsSource decides equality, and hashCode uses the same field. Because
        // changed(this) compares with equals, a new provider with an equal itemsSource counts as
        // unchanged in h.
        return itemsSource == other.itemsSource
    }

    override fun hashCode(): Int {
        return itemsSource.hashCode()
    }
}
