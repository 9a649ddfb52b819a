/*
 * Observable Int property delegate that starts at -1 and reacts each time the value changes. The
 * private index, set by the constructor that was called, decides both the owner cast and the
 * reaction. For a StrategyTabsFragment or GarroNoFragment, each child fragment's ViewGroup view
 * gets padded again. For the template, the toolbar's collapsed state is updated and overlay views
 * are realigned. Assigning the current value again does nothing.
 */
package eldadex.tabs

import android.view.ViewGroup
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import ru.telvoro.rcapitalcommon.presentation.ui.template.TabsAndViewPagerScreenTemplate
import ru.telvoro.torravan.presentation.ui.fund.details.tab.GarroNoFragment
import ru.telvoro.torravan.presentation.ui.strategy.details.common.tab.StrategyTabsFragment

internal class TabIndexObserver private constructor(
    private val index: Int,
    private val owner: Any
) : ObservableProperty<Int>(-1) {

    constructor(template: TabsAndViewPagerScreenTemplate) : this(1, template)

    constructor(fragment: GarroNoFragment) : this(2, fragment)

    constructor(fragment: StrategyTabsFragment) : this(0, fragment)

    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
        when (index) {
            0 -> {
                val fragment = owner as StrategyTabsFragment

                if (oldValue != newValue) {
                    fragment
                        .childFragmentManager
                        .fragments
                        .forEach { childFragment ->
                            (childFragment.view as? ViewGroup)?.let(fragment::applyAppBarPadding)
                        }
                }
            }
            1 -> {
                val template = owner as TabsAndViewPagerScreenTemplate

                if (oldValue != newValue) {
                    with(template) {
                        // The value is read as an app bar offset. The toolbar counts as collapsed
                        // only when the offset's absolute value equals the full scroll range, so
                        // with totalScrollRange 200 an offset of -200 collapses it and -150 does
                        // not.
                        TabsAndViewPagerScreenTemplate.toolbarOf(template).setCollapsed(
                            isCollapsed = kotlin.math.abs(newValue) == appBarLayout.totalScrollRange
                        )

                        TabsAndViewPagerScreenTemplate.alignOverlayViews(template)
                    }
                }
            }
            else -> {
                val fragment = owner as GarroNoFragment

                if (oldValue != newValue) {
                    fragment
                        .childFragmentManager
                        .fragments
                        .forEach { childFragment ->
                            (childFragment.view as? ViewGroup)?.let(fragment::applyAppBarOffsetPadding)
                        }
                }
            }
        }
    }
}
