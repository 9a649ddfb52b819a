/*
 * Serves as a one-argument function that either rebuilds the short-code screen state or fills a
 * dialog builder. The private primary constructor's mode is set only by which public constructor
 * is called.
 */
package app.auth7

import app.auth.state2.EnterShortCodeViewState
import app.auth4.SsoErrorStrings
import app.auth4.SsoStrings
import app.capture.DialogBuilder

// Mode 0 puts the wrong-code error into the state, mode 1 fills the logout dialog.
class ShortCodeLambda private constructor(
    private val mode: Int,
    private val code:Int,
    private val viewModel: EnterShortCodeViewModel,
):(Any?)->Any? {

    /**
     * Argument order chooses the mode: (viewModel, int) gives mode 0 and (int, viewModel) gives
     * mode 1.
     */
    constructor(viewModel: EnterShortCodeViewModel, int: Int):this(0, int, viewModel)
    constructor(int: Int, viewModel: EnterShortCodeViewModel):this(1, int, viewModel)
    override fun invoke(p1: Any?):Any? {

        return when(mode) {
            // p1 is cast without a check, so passing anything other than the expected type throws
            // ClassCastException. In mode 0, code is passed both inside the argument array and as
            // a separate value to formatStringRange.
            0-> (p1 as EnterShortCodeViewState).copy(
                isLoading = false,
                errorMessage = viewModel.resourceManager.formatStringRange(arrayOf<Any?>(code),
                    SsoErrorStrings.sso_enter_short_code_wrong_credentials_error_message, code)
            )
            else-> with(p1 as DialogBuilder) {
                setTitle(SsoStrings.sso_enter_short_code_logout_title)
                // In mode 1, code is used directly as the message resource rather than as a count.
                setMessage(code)
                setPositiveButtonText(SsoStrings.sso_enter_short_code_logout_ok_button)
                setNegativeButtonText(SsoStrings.sso_enter_short_code_logout_cancel_button)
                // The with block ends in an assignment, so mode 1 returns Unit; only the changes
                // to the builder matter.
                positiveClickListener = LogoutDialogAction(viewModel, 0)
            }
        }
    }
}
