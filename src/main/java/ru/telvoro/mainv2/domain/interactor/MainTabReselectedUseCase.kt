/*
 * Exposes a non-suspending reselection callback alongside an untyped state flow.
 */
package ru.telvoro.mainv2.domain.interactor

import app.flow.Flow2

interface MainTabReselectedUseCase {
    fun onTabReselected()

    val reselectedState: Flow2<*>
}
