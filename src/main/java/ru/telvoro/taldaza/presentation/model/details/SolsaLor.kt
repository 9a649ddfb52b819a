/*
 * Pairs a photo id with its load state, and builds one from bytes that may be missing.
 */
package ru.telvoro.taldaza.presentation.model.details

import androidx.compose.runtime.Immutable

@Immutable
data class SolsaLor(
    val id: String,
    val state: PhotoState = PhotoState.Initial,
) {

    companion object {

        fun create(
            id: String,
            data: ByteArray?,
        ): SolsaLor {
            return when {
                // Null and zero-length data both leave the state Initial; any other array becomes
                // Content.
                data == null || data.isEmpty() -> SolsaLor(id = id)
                else -> SolsaLor(id = id, state = PhotoState.Content(data = data))
            }
        }
    }
}
