/*
 * Confirms a new code word. The trimmed input and any selected hint go to the validator, and a
 * non-null token is put into the state without submitting anything. Otherwise the state is updated
 * before and after the suspended submit call, and the router reacts to the result.
 */
package app.codeword.presenter

import app.lambdas3.SwitchLambda
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.codeword.presentation.model.codeword.CodeWordHintModel
import ru.telvoro.codeword.presentation.model.codeword.CodeWordState
import app.codeword.api.CodeWordStringResources

internal object ConfirmCodeWordLambda {

    suspend fun confirmCodeWord(content: CodeWordState.Content, presenter: CodeWordViewModel) {
        val router = presenter.router
        val enteredCode = content.codeWordInputValue.trim().toString()
        val hintText = (content.codeWordHintModel as? CodeWordHintModel.Selected)?.hint

        // This needs validationData from an earlier load; without it the call throws before
        // anything is submitted.
        val token = presenter.codeWordValidator.buildValidationToken(
            enteredCode,
            presenter.validationData ?: throw UninitializedPropertyAccessException("validationDataEntity"),
            hintText
        )

        if (token != null) {
            presenter.updateState(SwitchLambda(17, content, token))
            return
        }

        presenter.updateState(ContentStateUpdater(content, 1))
        // A missing pendingInput is sent as an empty string.
        val result = presenter.interactor.submitCodeWord(enteredCode, presenter.pendingInput ?: "", hintText)
        presenter.updateState(ContentStateUpdater(content, 2))

        // A result that is neither Success nor Failed causes no navigation.
        if (result is OtpConfirmationResult.Success) {
            router.navigateToLevel(CodeWordStringResources.codeword_screen_notification_change_success)
            router.navigateToStart()
        }
        if (result is OtpConfirmationResult.Failed) {
            router.navigateToPage(CodeWordStringResources.codeword_screen_notification_change_error)
        }
    }
}
