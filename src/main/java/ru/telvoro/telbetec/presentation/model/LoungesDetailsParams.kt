/*
 * Carries a user's login, password, client status, lounges link and all-lounges flag as one value,
 * passable through an Android Bundle via Parcelize or encoded with kotlinx.serialization.
 */
package ru.telvoro.telbetec.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.telbetec.domain.entity.LoungeEntity

@Parcelize
@Serializable
data class LoungesDetailsParams(
    val login: String,
    val password: String,
    val clientStatus: LoungeEntity.ClientStatus,
    val loungesLink: String,
    val everyLoungeAvailable: Boolean
) : Parcelable
