/*
 * Immutable view state with title, description, button text, entry point and tariff, both
 * Parcelable and kotlinx Serializable so it can be bundled or encoded.
 */
package ru.telvoro.fenvero.presentation.model.valvinex

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.fenvero.domain.entity.PrivilegeClientTariff

/**
 * A null privilegePosition means no position is given.
 */
@Parcelize
@Serializable
data class IssuePolicyBottomSheetData(
    val title: String,
    val description: String,
    val buttonText: String,
    val entryPoint: String,
    val tariff: PrivilegeClientTariff,
    val privilegePosition: Int?,
) : Parcelable, CoreViewState
