/*
 * Sealed Parcelable root of the status screen states, so a when over it can cover every
 * implementation exhaustively.
 */
package ru.telvoro.lanroria.presentation.model.status

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed interface StatusScreenModel : Parcelable
