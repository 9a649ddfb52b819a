/*
 * Carries one operation-history entry from the network, decoded with kotlinx.serialization and
 * passable between Android components as a Parcelable.
 */
package ru.telvoro.zennelio.data.network.dto

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency

/**
 * A missing operationType decodes as Unknown and a missing status as null; amount is contextual,
 * so the Json instance needs a BigDecimal serializer registered.
 */
@Serializable
@Parcelize
data class OperationHistoryDto(
	val title: String,
	val subTitle: String,
	val additionSubtitle: String?,
	val id: String,
	val operationType: OperationHistoryType = OperationHistoryType.Unknown,
	val hasDetail: Boolean,
	@Contextual
	val amount: BigDecimal,
	val status: OperationHistoryStatus? = null,
	val iconUrl: String?,
	val currency: Currency?,
) : Parcelable
