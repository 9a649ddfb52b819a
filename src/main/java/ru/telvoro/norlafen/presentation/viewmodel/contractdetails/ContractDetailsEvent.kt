package ru.telvoro.norlafen.presentation.viewmodel.contractdetails

import androidx.compose.runtime.Stable
import ru.telvoro.core.mvvm.CoreViewEvent

/** Действие пользователя. */
@Stable
sealed interface ContractDetailsEvent : CoreViewEvent {

}
