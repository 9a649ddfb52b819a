/*
 * Turns an address entity into the content state of the address accruals screen by copying its
 * searching flag and mapping each subscription through the injected subscription mapper.
 */
package accruals.mapper

import collections.StableList
import ru.telvoro.accruals.domain.entity.AddressEntity
import ru.telvoro.accruals.domain.entity.SubscriptionEntity
import ru.telvoro.accruals.presentation.model.AddressAccrualsViewState
import ru.telvoro.accruals.presentation.model.SubscriptionUiModel
import ru.telvoro.core.mapper.CoreMapper

internal class AddressAccrualsMapper(
    private val subscriptionUiModelMapper: CoreMapper<SubscriptionEntity, SubscriptionUiModel>
) : CoreMapper<AddressEntity, AddressAccrualsViewState.AddressAccrualsContent> {

    override fun map(from: AddressEntity): AddressAccrualsViewState.AddressAccrualsContent {
        return AddressAccrualsViewState.AddressAccrualsContent(
            isSearching = from.isSearching,
            subscriptions = StableList(from.subscriptions.map {
                // The order of the subscriptions is kept, and an empty list gives content with no
                // subscriptions, wrapped in StableList.
                subscriptionUiModelMapper.map(it)
            })
        )
    }
}
