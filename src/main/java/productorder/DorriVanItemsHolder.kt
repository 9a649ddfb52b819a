/*
 * Holds the last list passed to setItems in memory and returns it unchanged; getItems yields null
 * until the first set.
 */
package productorder

import ru.telvoro.talsara.data.storage.DorriVanItemsStorage
import ru.telvoro.talsara.domain.entity.DorriVanItemEntity

class DorriVanItemsHolder : DorriVanItemsStorage {

    private var items: List<DorriVanItemEntity>? = null

    override fun setItems(data: List<DorriVanItemEntity>) {
        items = data
    }

    override fun getItems(): List<DorriVanItemEntity>? = items
}
