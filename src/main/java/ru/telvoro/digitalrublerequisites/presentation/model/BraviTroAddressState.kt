/*
 * View state for the address view, wrapping one BraviTroAddress value as a CoreViewState.
 */
package ru.telvoro.digitalrublerequisites.presentation.model

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.digitalrublerequisites.data.network.dto.BraviTroAddress

data class BraviTroAddressState(
    val address: BraviTroAddress
) : CoreViewState
