/*
 * Models accruals as one of three states: loading with an optional previous list, loaded content,
 * or a failure carrying its cause.
 */
package ru.telvoro.garlavex.domain.entity

sealed interface AccrualsState {

    data class Loading(val lastAccruals: List<AccrualEntity>?) : AccrualsState

    data class Content(val accruals: List<AccrualEntity>) : AccrualsState

    data class Error(val exception: Throwable) : AccrualsState
}
