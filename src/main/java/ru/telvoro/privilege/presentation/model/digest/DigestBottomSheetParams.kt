package ru.telvoro.privilege.presentation.model.digest

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Параметры для BottomSheet дайджеста, содержащие информацию о новостях
 */
@Serializable
@Parcelize
data class DigestBottomSheetParams(val components: List<DigestModel.NewsModel.ComponentItem>) : Parcelable
