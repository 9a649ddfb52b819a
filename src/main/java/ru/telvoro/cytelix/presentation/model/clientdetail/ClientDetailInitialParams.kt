/*
 * Holds the starting input for client detail as either a whole user or a bare agreement id, each
 * exposing agreementId and each Parcelable and kotlinx-serializable.
 */
package ru.telvoro.cytelix.presentation.model.clientdetail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.cytelix.presentation.model.CyteLixUserModel

@Serializable
sealed class ClientDetailInitialParams : Parcelable {

    abstract val agreementId: Int?

    @Serializable
    @Parcelize
    data class UserInfo(
        val user: CyteLixUserModel
    ) : ClientDetailInitialParams() {
        // Read through the user's stage on each access, so it can be null, unlike in Agreement.
        override val agreementId: Int?
            get() = user.data.stage.agreementId
    }

    @Serializable
    @Parcelize
    data class Agreement(override val agreementId: Int) : ClientDetailInitialParams()
}
