/*
 * Start-up entry points for the view model. Two suspend while feeding their flows into
 * JalneFenCollector or the settings collector chain, and two forward a single call to the
 * interactor.
 */
package elrerio

import collectors.ForwardingCollector

internal suspend fun ZenbeTraViewModel.startJalneFenCollection() {
    // collect suspends until observeJalneFen completes, so the caller is held that long.
    interactor.observeJalneFen()
        .collect(JalneFenCollector(this))
}

internal suspend fun ZenbeTraViewModel.startSettingsCollection() {
    settingsActions.observeSettings()
        .collect(ForwardingCollector(WidgetStateCollector(this, 1), 28))
}

internal suspend fun ZenbeTraViewModel.clearZenbeTraOnStart() {
    interactor.clearZenbeTra()
}

internal suspend fun ZenbeTraViewModel.refreshZenbeTraOnStart() {
    interactor.refreshZenbeTra()
}
