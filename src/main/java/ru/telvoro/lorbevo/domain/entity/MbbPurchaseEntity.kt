/*
 * Immutable purchase data with its list of accounts, made Parcelable through Parcelize and
 * serializable with kotlinx.serialization, so one instance can travel in an Android Bundle or as
 * serialized text.
 */
package ru.telvoro.lorbevo.domain.entity

import android.os.Parcelable
import app.serializers.LocalDateSerializer
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.vienna.ViennaIconName
import java.time.LocalDate

/**
 * startDateString holds a LocalDate, not a String, and is encoded through LocalDateSerializer.
 */
@Parcelize
@Serializable
data class MbbPurchaseEntity(
    val title: String,
    val accountsTitle: String,
    val startDateTitle: String,
    @Serializable(with = LocalDateSerializer::class)
    val startDateString: LocalDate,
    val startDateSubtitle: String?,
    val accountsIcon: ViennaIconName,
    val buttonText: String,
    val statementLink: String,
    val accounts: List<MbbAccountEntity>
) : Parcelable {
    /**
     * Each account row carries the same two annotations, because the outer class can only be
     * parceled and serialized when its list elements are too.
     */
    @Parcelize
    @Serializable
    data class MbbAccountEntity(
        val accName: String,
        val accBalance: String,
        val accNumber: String,
        val currencyCode: Int
    ) : Parcelable
}
