/*
 * Models navigation results as either a create result without data or a view result carrying an
 * order entity.
 */
package ru.telvoro.daldevan.presentation.model

import ru.telvoro.daldevan.domain.entity.SetOrderEntity

sealed class NavResult {
    object CreateResult : NavResult()
    data class ViewResult(val item: SetOrderEntity) : NavResult()
}
