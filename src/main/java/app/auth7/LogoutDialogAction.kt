package app.auth7

import android.content.DialogInterface

// Click on the logout dialog of the short-code screen. Mode 0 (the positive button) logs the user
// out; any other mode only dismisses the dialog.
internal class LogoutDialogAction(
    private val viewModel: EnterShortCodeViewModel,
    private val mode: Int,
) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        when (mode) {
            0 -> viewModel.logoutInteractor.logout()
            else -> dialog.dismiss()
        }
    }
}
