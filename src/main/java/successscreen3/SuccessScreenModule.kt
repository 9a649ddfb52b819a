/*
 * Builds the success screen's tab wiring from CoreComponent: a tabs template, two tab titles,
 * screen labels, fragment factories, and the presenter and view model. Every member is lazy, so
 * each object is created on first access and then reused. tabsViewModel pulls in tabsPresenter,
 * and tabsDelegate receives this module.
 */
package successscreen3

import androidx.fragment.app.Fragment
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.rcapitalcommon.presentation.ui.template.TabsAndViewPagerScreenTemplate
import ru.telvoro.successscreenv2.SuccessScreenV2Dependencies
import ru.telvoro.successscreenv2.di.SuccessScreenV2Module
import successscreenparams.SuccessScreenParamsHolder

internal class SuccessScreenModule(
    override val dependencies: SuccessScreenV2Dependencies,
    override val coreComponent: CoreComponent,
    override val successScreenParamsHolder: SuccessScreenParamsHolder = SuccessScreenParamsHolder(15, false),
) : SuccessScreenV2Module {

    override val tabsTemplate: TabsAndViewPagerScreenTemplate by lazy {
        TabsAndViewPagerScreenTemplate(coreComponent)
    }

    override val tabTitles: List<String> by lazy {
        listOf(
            coreComponent.stringResources.success_screen_v2_tab_transfers,
            coreComponent.stringResources.success_screen_v2_tab_credits,
        )
    }

    /**
     * Only CalendarEventFragment has a label here, so a lookup for any other fragment class
     * returns null.
     */
    override val screenLabels: Map<Class<out Fragment>, ScreenLabel> by lazy {
        mapOf(
            CalendarEventFragment::class.java to ScreenLabel(
                CalendarEventFragment.LABEL,
                coreComponent.stringResources.success_screen_tab_title_transfers
            ),
        )
    }

    /**
     * There are two factories, the same count as tabTitles, and both build CalendarEventFragment.
     * Each call returns a new instance, although the list itself is built once.
     */
    override val tabFactories: List<() -> Fragment> by lazy {
        listOf(
            { CalendarEventFragment() },
            { CalendarEventFragment() }
        )
    }

    /**
     * Like screenLabels, this map has only CalendarEventFragment as a key.
     */
    override val screenFactories: Map<Class<out Fragment>, () -> Fragment> by lazy(
        initializer = {
            mapOf(
                CalendarEventFragment::class.java to { CalendarEventFragment() },
            )
        }
    )

    override val tabsDelegate: AdapterDelegate<SuccessScreenTabsActionState> by lazy {
        tabsDelegate(this)
    }

    override val tabsPresenter: SuccessScreenTabsPresenter by lazy {
        SuccessScreenTabsPresenter(coreComponent.analyticsTracker, coreComponent.stringResources)
    }

    /**
     * Accessing this first initializes tabsPresenter, so both come from the same CoreComponent.
     */
    override val tabsViewModel: SuccessScreenTabsViewModel by lazy {
        SuccessScreenTabsViewModel(
            tabsPresenter = tabsPresenter,
            savedStateHandle = coreComponent.savedStateHandle,
            labelFormatter = coreComponent.labelFormatter
        )
    }
}
