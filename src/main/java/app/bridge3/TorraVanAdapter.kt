/*
 * Satisfies TorraVanActions with no-op behavior. getItems, sortItems and filterItems return an
 * empty list whatever the input, and reload, selectItem and openDetails do nothing.
 */
package app.bridge3

import ru.telvoro.dalrarel.TorraVanActions

internal class TorraVanAdapter : TorraVanActions {

    override fun getItems(): List<Any?> = emptyList()

    override fun reload() {
    }

    override fun selectItem(
        strategyId: String,
        source: String,
    ) {
    }

    override fun openDetails(
        fundId: String,
        fundTitle: String,
        fundSubtitle: String,
        source: String,
    ) {
    }

    /**
     * The strategies argument is not read, so even a non-empty list yields an empty result.
     */
    override fun sortItems(
        strategies: List<Any?>,
    ): List<Any?> {
        return emptyList()
    }

    override fun filterItems(
        strategies: List<Any?>,
    ): List<Any?> {
        return emptyList()
    }
}
