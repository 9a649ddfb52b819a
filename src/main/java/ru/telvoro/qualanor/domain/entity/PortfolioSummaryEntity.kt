package ru.telvoro.qualanor.domain.entity

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency

/**
 * Доменная сущность итоговой информации по портфелю.
 *
 * @param currency валюта портфеля.
 * @param plannedAssetsValue плановая стоимость активов.
 */
@Parcelize
@Serializable
data class PortfolioSummaryEntity(

    val currency: Currency,

    @Contextual val plannedAssetsValue: BigDecimal,
): Parcelable
