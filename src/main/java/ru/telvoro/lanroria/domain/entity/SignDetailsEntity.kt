/*
 * Serializable list of sign files, each a name and URL usable as an item in a delegate adapter.
 */
package ru.telvoro.lanroria.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.compositeadapter.DelegateAdapter

@Serializable
data class SignDetailsEntity(
    val files: List<SignFile>,
) {
    @Serializable
    data class SignFile(
        val name: String,
        val url: String,
    ) : DelegateAdapter.ItemType
}
