/*
 * Enumerates broker account states as parcelable singleton objects under a sealed parent, so
 * `when` checks over them are exhaustive and any state can be put in a Bundle.
 */
package ru.telvoro.dalberel.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Возможные состояния брокерского счёта.
 */
@Parcelize
sealed class BrokerAccountState : Parcelable {

    @Parcelize
    data object CanOpen : BrokerAccountState()

    @Parcelize
    data object NotOpened : BrokerAccountState()

    @Parcelize
    data object Processing : BrokerAccountState()

    @Parcelize
    data object Opened : BrokerAccountState()

    @Parcelize
    data object Closing : BrokerAccountState()

    @Parcelize
    data object Closed : BrokerAccountState()
}
