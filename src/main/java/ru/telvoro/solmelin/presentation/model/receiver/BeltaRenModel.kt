package ru.telvoro.solmelin.presentation.model.receiver

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.telvoro.solmelin.domain.entity.ReceiverEntity

/**
 * Every field has a default, so BeltaRenModel() is the starting form: receivers still
 * loading, abroad and resident assumed. Parcelize requires ReceiverEntity to be Parcelable.
 */
@Parcelize
data class BeltaRenModel(

    val receivers: List<ReceiverEntity>? = null,

    val selectedReceiver: ReceiverEntity? = null,
    val isSelectedReceiverError: Boolean = false,

    val fullName: String? = null,
    val isFullNameError: Boolean = false,

    val address: String? = null,
    val isAddressError: Boolean = false,

    val isAbroad: Boolean = true,

    val isResident: Boolean = true,


    val isReceiversLoading: Boolean = true,
    val isNewReceiverInfoFormulations: Boolean = false,
    val isRubTransfer: Boolean = false
): Parcelable
