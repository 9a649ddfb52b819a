/*
 * Holds one immutable snapshot of the transfer-details form: purpose and sender-residency options
 * with the chosen values, per-field error flags and messages, loading flags, the transfer limit,
 * IBAN and bank. With no arguments, every field is empty or false except isLoading, so the default
 * instance describes the initial loading state; changes are made by copying with new values.
 */
package ru.telvoro.solmelin.presentation.model.transfer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.solmelin.domain.entity.BankEntity
import ru.telvoro.solmelin.domain.entity.LimitTransferSumEntity
import ru.telvoro.solmelin.domain.entity.PurposeEntity
import ru.telvoro.solmelin.domain.entity.SenderResidencyType

/**
 * Parcelize generates the Parcelable code, so every property type, the entity classes included,
 * must be one it can write to a Parcel.
 */
@Parcelize
data class AboutTransferModel(
    val purposes: List<PurposeEntity>? = null,
    val selectedPurpose: PurposeEntity? = null,
    val senderResidencies: List<SenderResidencyType>? = null,
    val selectedSenderResidency: SenderResidencyType? = null,
    val isSelectedPurposeError: Boolean = false,
    val isShowAdditionalInfo: Boolean = false,
    val isAdditionalPurposeInfoError: Boolean = false,
    val isLoading: Boolean = true,
    val isButtonLoading: Boolean = false,
    val limitTransferSum: LimitTransferSumEntity? = null,
    val isAbroad: Boolean = false,
    val iban: String? = null,
    val ibanError: String? = null,
    val infoForCurrencyControl: String? = null,
    val additionalPurposeInfo: String? = null,
    val bank: BankEntity? = null,
    val bankError: String? = null,
    val swiftError: String? = null,
) : Parcelable
