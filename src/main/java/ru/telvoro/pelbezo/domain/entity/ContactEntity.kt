/*
 * Holds a contact's manager status, an optional message string, a manager-button flag and three
 * nullable managers, serializable and Android-parcelable.
 */
package ru.telvoro.pelbezo.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ContactEntity(
    val managerStatus: ManagerStatus,
    val msgUnavail: String?,
    val needManagerButton: Boolean,
    val manager: ManagerEntity?,
    val parentManager: ManagerEntity?,
    val backupManager: ManagerEntity?
) : Parcelable
