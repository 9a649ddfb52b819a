/*
 * Holds the display data for one chart bar. It is marked immutable for Compose and can be both
 * parcelled and serialized, with custom serializers for the BigDecimal amount and the YearMonth
 * date.
 */
package ru.telvoro.teldara.presentation.model

import android.os.Parcelable
import androidx.annotation.FloatRange
import androidx.compose.runtime.Immutable
import app.serializers.BigDecimalSerializer
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.teldara.domain.entity.YearMonthSerializer
import java.math.BigDecimal
import java.time.YearMonth

@Immutable
@Parcelize
@Serializable
data class ChartBarItemModel(
    val selected: Boolean,
    @FloatRange
    val height: Float,
    @Serializable(with = BigDecimalSerializer::class)
    val amount: BigDecimal,
    val bottomText: String,
    @Serializable(with = YearMonthSerializer::class)
    val date: YearMonth
) : Parcelable
