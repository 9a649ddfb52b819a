/*
 * Supplies the banner API by creating a view model from the event dispatcher and the given screen.
 * It then renders the banner content with the caller's modifier, visibility flag and refresh flow.
 */
package app.elrenix.di

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.elrenix.viewmodel.MeldeRixViewModel
import errortype.EventDispatcher
import kotlinx.coroutines.flow.Flow
import ru.telvoro.melderix.MeldeRixApi
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity
import ru.telvoro.businessmodel.elbevel.PushBannerScreenEntity
import ui.banner2.MeldeRixContent

class MeldeRixApiImpl(val provideElreNixViewModel: EventDispatcher) : MeldeRixApi {

    @Composable
    override fun showBanner(
        screen: PushBannerScreenEntity,
        modifier: Modifier,
        isVisible: Boolean,
        refreshEvents: Flow<*>
    ) {
        // The key is the general push point, so calls under one view model store owner share one
        // instance. The initializer, and the screen it captures, runs only on first creation.
        val viewModel: MeldeRixViewModel = viewModel(
            key = BannerDisplayPointEntity.GENERAL_PUSH.value,
            initializer = {
                MeldeRixViewModel(provideElreNixViewModel, screen)
            }
        )
        MeldeRixContent(
            viewModel = viewModel,
            modifier = modifier,
            isVisible = isVisible,
            refreshEvents = refreshEvents
        )
    }
}
