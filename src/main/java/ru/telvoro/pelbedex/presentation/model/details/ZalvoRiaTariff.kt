/*
 * Parcelable tariff record holding a name, a URL, a set of commissions and a nullable current
 * flag, so it can be put into a Bundle.
 */
package ru.telvoro.pelbedex.presentation.model.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.elrarix.domain.entity.Commission

@Parcelize
data class ZalvoRiaTariff(
    val name: String,
    val url: String,
    val current: Boolean?,
    val commissions: Set<Commission>
) : Parcelable
