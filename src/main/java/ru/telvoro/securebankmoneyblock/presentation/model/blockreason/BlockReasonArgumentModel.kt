/*
 * Carries a list of reason entities in a form that can be written through kotlinx.serialization,
 * java.io.Serializable or Android Parcelable.
 */
package ru.telvoro.securebankmoneyblock.presentation.model.blockreason

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import ru.telvoro.securebankmoneyblock.domain.entity.WelviTroReasonResponseEntity

@Serializable
@Parcelize
data class BlockReasonArgumentModel(
    val reasonList: List<WelviTroReasonResponseEntity.WelviTroReasonEntity>,
) : java.io.Serializable, Parcelable
