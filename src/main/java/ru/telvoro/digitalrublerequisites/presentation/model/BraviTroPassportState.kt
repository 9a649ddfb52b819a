/*
 * View state for the passport view, wrapping one BraviTroPassport value as a CoreViewState.
 */
package ru.telvoro.digitalrublerequisites.presentation.model

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.digitalrublerequisites.data.network.dto.BraviTroPassport

data class BraviTroPassportState(
    val passport: BraviTroPassport
) : CoreViewState
