/*
 * Parcelable arguments for the result screen: the blocked and unblocked card lists plus outcome
 * flags, so they can be passed in a Bundle.
 */
package ru.telvoro.garronia.presentation.model.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.garronia.domain.entity.CardInfoEntity

/**
 * areMultipleCardsClosed defaults to null, a third state beside true and false.
 */
@Parcelize
data class ResultArgumentModel(
    val areMultipleCardsClosed: Boolean? = null,
    val isCallToBankNecessary: Boolean = false,
    val isCardBlockSucceded: Boolean = false,
    val blockedCards: List<CardInfoEntity>,
    val unblockedCards: List<CardInfoEntity>,
) : Parcelable
