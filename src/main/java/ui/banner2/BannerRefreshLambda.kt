/*
 * Suspend function object that ignores its Unit argument and forwards a banner-refresh event to
 * the view model it was built with.
 */
package ui.banner2

import app.elrenix.viewmodel.MeldeRixViewModel
import ru.telvoro.melderix.presentation.model.MeldeRixEvent

internal class BannerRefreshLambda(
    @JvmField
    public val eventHandler: MeldeRixViewModel,
) : suspend (Unit) -> Unit {
    public override suspend fun invoke(unit: Unit) {
        this@BannerRefreshLambda.eventHandler.handleEvent(MeldeRixEvent.BannerRefresh)
    }
}
