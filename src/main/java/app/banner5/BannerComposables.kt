package app.banner5

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.p2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.content.ContentLambda
import app.flow.EmptyFlowHolder
import kotlinx.coroutines.flow.Flow
import ru.telvoro.banner.BannerApi
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity
import app.cache.state.l_2

object BannerComposables {
    /**
     * Shared values for the initialContent and emptyContent parameters of displayPointContent,
     * each built around its own ContentLambda id.
     */
    val initialContent: l_2 = l_2(ContentLambda(id = 19), false, -1794181573)
    val emptyContent: l_2 = l_2(ContentLambda(id = 20), false, -787258884)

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
        initialContent: l_2,
        emptyContent: l_2,
        flag: Boolean = false,
        owner: BannerApi
    ) {
        // Arguments are forwarded positionally, so their order here must stay in step with
        // BannerContentWithPadding's parameter order.
        owner.BannerContentWithPadding(
            entity, modifier, paddingValues, flow, showTitle, showSubtitle,
            showCloseButton, initialContent, emptyContent, flag
        )
    }

    @Composable
    fun displayPointFramed(
        entity: BannerDisplayPointEntity,
        modifier: Modifier,
        paddingValues: p2_2,
        flow: Flow<*> = EmptyFlowHolder.emptyFlow,
        showTitle: Boolean = true,
        showSubtitle: Boolean = true,
        showCloseButton: Boolean = true,
        flag: Boolean = false,
        owner: BannerApi
    ) {
        // Unlike displayPointContent, this takes no initial or empty content. Flow defaults to an
        // empty flow, with title, subtitle and close button all shown.
        owner.BannerContent(
            entity, modifier, paddingValues, flow, showTitle, showSubtitle,
            showCloseButton, flag
        )
    }
}
