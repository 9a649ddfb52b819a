/*
 * Immutable title and description pair; Parcelize generates its Parcelable code so Android can
 * place it in a Bundle.
 */
package ru.telvoro.calvaro.presentation.model

import android.os.Parcelable

import androidx.compose.runtime.Immutable

import kotlinx.parcelize.Parcelize

import ru.telvoro.businessmodel.broker.BrokerMessage

@Parcelize
@Immutable
data class RenreNiaInfoModel(
    val title: String,
    val description: BrokerMessage,
) : Parcelable
