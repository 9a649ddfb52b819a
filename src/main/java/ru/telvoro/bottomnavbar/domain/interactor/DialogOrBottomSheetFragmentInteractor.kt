package ru.telvoro.bottomnavbar.domain.interactor

import flow.DialogStateFlow

/**
 * show and dismiss take no arguments and return nothing; any resulting state is exposed only
 * through dialogState.
 */
interface DialogOrBottomSheetFragmentInteractor {

    val dialogState: DialogStateFlow

    fun show()

    fun dismiss()
}
