/*
 * Declares a shared Boolean dialog state alongside show and dismiss operations.
 */
package ru.telvoro.bottomnavbar.domain.interactor

import app.flow.Flow2

interface DialogOrBottomSheetFragmentInteractor {

    val dialogState: Flow2<Boolean>

    fun show()

    fun dismiss()
}
