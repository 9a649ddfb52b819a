/*
 * Fixes CoreMapper's type parameters to a nullable MobileProviderItemDto and a nullable
 * PaymentProvidersEntity.ProviderEntity, and declares no members of its own.
 */
package ru.telvoro.prideno.data.mapper

import ru.telvoro.businessmodel.paymentproviders.PaymentProvidersEntity
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.prideno.data.network.dto.MobileProviderItemDto

public interface PaymentProviderMapper: CoreMapper<MobileProviderItemDto?, PaymentProvidersEntity.ProviderEntity?>
