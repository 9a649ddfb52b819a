/*
 * One page of payment providers, exposed through the paging Page interface, with a total element
 * count.
 */
package ru.telvoro.businessmodel.paymentproviders

import ru.telvoro.paging.Page
import ru.telvoro.paging.PageItem

data class PaymentProvidersEntity(
    override val content: List<ProviderEntity>,
    val totalElements: Int
) : Page<PaymentProvidersEntity.ProviderEntity> {

    /**
     * One provider, identified for paging by id; description and unavailability may be null.
     */
    data class ProviderEntity(
        override val id: Long,
        val active: Boolean,
        val icon: String,
        val name: String,
        val shortName: String,
        val description: String?,
        val newSchemeFlag: Boolean,

        val unavailability: PaymentProviderUnavailability?
    ) : PageItem
}
