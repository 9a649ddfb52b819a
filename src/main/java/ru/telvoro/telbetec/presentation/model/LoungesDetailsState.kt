/*
 * Sealed set of view states for the lounge details screen, each a CoreViewState marked Immutable
 * so Compose can treat them as stable.
 */
package ru.telvoro.telbetec.presentation.model

import android.graphics.Bitmap
import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
sealed interface LoungesDetailsState : CoreViewState {

    /**
     * qrBitmap defaults to null, so this state can exist before any QR image is supplied.
     */
    data class QrState(
        val login: String,
        val qrBitmap: Bitmap? = null,
        val everyLoungeAvailable: Boolean = false
    ) : LoungesDetailsState

    /**
     * Holds both credentials, unlike QrState, which keeps only the login.
     */
    data class NotRegisteredState(
        val login: String,
        val password: String
    ) : LoungesDetailsState

    data object RegisteredState : LoungesDetailsState

    data object NotValidatedState : LoungesDetailsState
}
