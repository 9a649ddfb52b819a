/*
 * Bundles display data for one subscription: icon URL plus drawable resource, text fields, count,
 * type, and optional domain details and provider unavailability.
 */
package ru.telvoro.accruals.presentation.model

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import ru.telvoro.accruals.domain.entity.SubscriptionEntity
import ru.telvoro.accruals.domain.entity.SubscriptionType
import ru.telvoro.businessmodel.paymentproviders.PaymentProviderUnavailability

/**
 * Marked immutable so Compose can skip recomposition when an equal instance is passed.
 */
@Immutable
data class SubscriptionUiModel(
    val id: String,
    val iconUrl: String?,
    @DrawableRes val placeholderResId: Int,
    val title: String,
    val description: String,
    val amount: String?,
    val count: Int,
    val type: SubscriptionType,
    val details: SubscriptionEntity.DetailsEntity?,
    val unavailability: PaymentProviderUnavailability?,
)
