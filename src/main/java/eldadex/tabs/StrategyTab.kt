/*
 * Sealed base for strategy screen tabs, each fixing its title string resource.
 */
package eldadex.tabs

import androidx.annotation.StringRes

sealed class StrategyTab(
    @StringRes val titleRes: Int
)
