package ru.telvoro.dorlevan.domain.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Not a data class, so equality is by reference. Every property type must be both Parcelable and
 * serializable.
 */
@Parcelize
@Serializable
class TransactionEntity(
    val id: String,
    val transactionDate: Long?,
    val eventDate: Long?,
    val creationDate: Long?,
    val acquirerData: AcquirerDataEntity?,
    val group: TransactionGroup,
    val htmlDescription: String?,
    val groupName: String,
    val icon: String?,
    val categoryData: CategoryDataEntity?,
    val actions: List<ActionEntity>,
    val titleData: TitleDataEntity?,
    val description: String?,
    val status: String,
    val currencyAmount: String?,
    val mainRateData: String?,
    val isAnthroposeReceipt: Boolean,
    val type: String,
    val modificationDate: Long?,
    val accountId: String?,
    val displayFlags: DisplayFlagsEntity,
): Parcelable {

    /**
     * The defaults make every field optional when decoding; a missing excludeFromStatistics reads
     * as false.
     */
    @Serializable
    @Parcelize
    data class OptionEntity (
        val comment: String? = null,
        val excludeFromStatistics: Boolean = false,
        val categoryRule: CategoryRuleEntity? = null,
    ): Parcelable {

        @Serializable
        @Parcelize
        data class CategoryRuleEntity (
            val switchDescription: String? = null,
        ): Parcelable
    }
}
