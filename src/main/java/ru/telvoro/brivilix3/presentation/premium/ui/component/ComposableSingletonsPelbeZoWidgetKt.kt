/*
 * Holds composable lambdas as singletons. One fills the content slot of a subcomposed async image
 * by branching on the painter's state. The other previews the widget with fixed sample info. The
 * painter state is collected as Compose state, so each change recomposes the slot and may select a
 * different branch.
 */
package ru.telvoro.brivilix3.presentation.premium.ui.component

import androidx.compose.runtime.Composable
import coil3.compose.SubcomposeAsyncImageScope
import com.bumptech.glide.c_2
import app.flows2.WhoCallsSdkFacade
import imagestate.AccountPositionAction
import app.image.coil.ImageSuccessState
import ru.telvoro.brivilix3.domain.model.premium.PremiumWidgetInfo
import squircle.createDimensionsWithDefaults

/**
 * Предоставляет доступ к @Composable лямбдам.
 */
object ComposableSingletonsPelbeZoWidgetKt {

    @Composable
    private fun subcomposeImageContent(scope: SubcomposeAsyncImageScope) {
    val painterState = WhoCallsSdkFacade.collectStateFlowAsState(scope.painter.state)
        // The AccountPositionAction state draws a placeholder with isLoading = true.
        // ImageSuccessState draws its painter. Every other state falls back to LogoAvatar.
        when (painterState.value) {
            is AccountPositionAction -> {
                c_2.p("", createDimensionsWithDefaults(), isLoading = true);
            }

            is ImageSuccessState -> {
                val painter = painterState.value.painter
                // A success state with a null painter draws nothing at all, not even the
                // LogoAvatar fallback.
                if (painter != null) {
                    c_2.s(painter, createDimensionsWithDefaults())
                }
            }

            else -> {
                LogoAvatar()
            }
        }
    }

    /**
     * Adapts the private function to a receiver lambda by passing the receiver scope on.
     */
    internal val avatarImageContent: @Composable SubcomposeAsyncImageScope.() -> Unit = { subcomposeImageContent(this) }
    internal val managerWidgetPreviewContent: @Composable () -> Unit = { previewPelbeZoWidget() }

    @Composable
    private fun previewPelbeZoWidget() {
        PelbeZoWidget(info = PremiumWidgetInfo(
            showLogo = true,
            totalVisitsCount = null,
            title = "title",
            subtitle = "subtitle",
        ));
    }
}
