/*
 * Binds CoreMapper's type arguments to PaymentProvidersEntity.ProviderEntity and
 * UiProviderItem.Provider in one named interface with no members.
 */
package ru.telvoro.paymentproviders.presentation.mapper

import ru.telvoro.businessmodel.paymentproviders.PaymentProvidersEntity
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.paymentproviders.presentation.model.UiProviderItem

interface UiProviderItemMapper :
    CoreMapper<PaymentProvidersEntity.ProviderEntity, UiProviderItem.Provider>
