/*
 * Parcelable argument wrapper with an optional ElveRioArgumentModel; @Parcelize generates its
 * Parcel writing and reading.
 */
package ru.telvoro.securebankmoneyblock.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.securebankmoneyblock.presentation.model.elverio.ElveRioArgumentModel

@Parcelize
data class WelviTroActivityArgumentModel(
    val elveRioArgumentModel: ElveRioArgumentModel?,
) : Parcelable {
    companion object {
        /**
         * The default instance carries a null nested argument.
         */
        fun getDefault() = WelviTroActivityArgumentModel(
            elveRioArgumentModel = null
        )
    }
}
