/*
 * Forwards banner composition for a display point to a BannerApi instance, so callers can use
 * these functions without calling the instance's members themselves. displayPointContent takes
 * Compose PaddingValues plus explicit initial and empty slots and hands everything to
 * BannerContentWithPadding. displayPointFramed takes p2_2 padding, has no slot parameters and
 * supplies defaults before calling BannerContent. Neither function keeps state, so they can be
 * called in any order.
 */
package app.banner5

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.p2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.flow.EmptyFlowHolder
import kotlinx.coroutines.flow.Flow
import ru.telvoro.banner.BannerApi
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity

object BannerComposables {
    /**
     * Shared values for the initialContent and emptyContent parameters of displayPointContent:
     * slots that compose nothing.
     */
    val initialContent: @Composable () -> Unit = {}
    val emptyContent: @Composable () -> Unit = {}

    // ════════════════════════════════════════════════════════════
    //  Content delegates
    // ════════════════════════════════════════════════════════════

    @Composable
    fun displayPointContent(
        entity: BannerDisplayPointEntity,
        modifier: Modifier,
        paddingValues: PaddingValues,
        flow: Flow<*>,
        showTitle: Boolean,
        showSubtitle: Boolean,
        showCloseButton: Boolean,
        initialContent: @Composable () -> Unit,
        emptyContent: @Composable () -> Unit,
        flag: Boolean = false,
        owner: BannerApi
    ) {
        // All arguments go by position in the same order as this signature, so any reordering here
        // must be made in both places.
        owner.BannerContentWithPadding(
            entity, modifier, paddingValues, flow, showTitle, showSubtitle,
            showCloseButton, initialContent, emptyContent, flag
        )
    }

    /**
     * The defaults are an empty flow from EmptyFlowHolder, title, subtitle and close button all
     * shown, and flag off; only entity, modifier, padding and owner must be supplied.
     */
    @Composable
    fun displayPointFramed(
        entity: BannerDisplayPointEntity,
        modifier: Modifier,
        paddingValues: p2_2,
        flow: Flow<Unit> = EmptyFlowHolder.emptyFlow,
        showTitle: Boolean = true,
        showSubtitle: Boolean = true,
        showCloseButton: Boolean = true,
        flag: Boolean = false,
        owner: BannerApi
    ) {
        // The initial and empty slots are not passed here, so this path cannot set them.
        owner.BannerContent(
            entity, modifier, paddingValues, flow, showTitle, showSubtitle,
            showCloseButton, flag
        )
    }
}
