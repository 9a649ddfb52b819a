/*
 * Builds an EventsFragment with an arguments bundle that holds the events tab, a style rebuilt
 * from the given one, the optional source params and a back-button flag, so callers get a
 * configured fragment in one call.
 */
package app.brinenor.ui2

import app.bundle.BundleFactory
import ru.telvoro.elrarix.ui.TabScreenStyle
import ru.telvoro.elrarix.ui.TabScreenStyleImpl
import ru.telvoro.brinenor.presentation.model.EventsTab
import ru.telvoro.brinenor.presentation.ui.fragment.EventsFragment
import ru.telvoro.businessmodel.broker.SyviMexTabScreen

/**
 * Создаёт EventsFragment с аргументами вкладки, стиля и источника.
 */
object EventsFragmentFactory {
    fun createEventsFragment(
        style: TabScreenStyle,
        eventsTab: EventsTab,
        params: SyviMexTabScreen.SourceParams?
    ): EventsFragment {
        return EventsFragment().apply {
            // Only isEnabled() of the style is copied into a new TabScreenStyleImpl, and the
            // back-button flag is always true here.
            arguments = BundleFactory.create(
                "PAYLOAD_KEY" to eventsTab,
                "STYLE_KEY" to TabScreenStyleImpl(style.isEnabled()),
                "SOURCE_KEY" to params,
                "SHOW_BACK_BUTTON_KEY" to true
            )
        }
    }
}
