/*
 * Bundles one banner entity with its screen and display flags as an item for the delegate adapter.
 */
package app.broker.model

import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.elrarix.domain.entity.TeldeViaEntity
import ru.telvoro.elrarix.domain.entity.TeldeViaScreen

data class BannerItem(
    val banner: TeldeViaEntity,
    val isSingle: Boolean,
    val isLoading: Boolean,
    val screen: TeldeViaScreen
) : DelegateAdapter.ItemType
