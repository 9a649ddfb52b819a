/*
 * Immutable list item describing one bank: its id, display text, logo, main-bank flag and
 * channels.
 */
package ru.telvoro.valnodexV2.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.valnodexV2.domain.entity.BankId
import ru.telvoro.valnodexV2.domain.entity.BankLogo
import ru.telvoro.valnodexV2.domain.entity.Channel

/**
 * Tells Compose these fields do not change after construction, so it can skip recomposing for an
 * unchanged instance.
 */
@Immutable
data class BankModel(
    val id: BankId,
    val title: String,
    val subtitle: String = "",
    val bankLogo: BankLogo,
    val isMainBank: Boolean = false,
    val channels: List<Channel>,
) : DelegateAdapter.ItemType
