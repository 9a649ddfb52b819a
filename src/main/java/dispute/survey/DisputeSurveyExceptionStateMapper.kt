/*
 * Maps a failure from the dispute survey flow to the state the screen shows. Anything that is not
 * a DisputeSurveyException becomes the generic unable-to-open result. A dispute exception carrying
 * a screen becomes a status screen built by the injected mapper; otherwise its error code picks a
 * result whose texts come from the resource manager. Every state built here keeps the preview
 * visible and blocks back navigation.
 */
package dispute.survey

import ru.telvoro.core.exception.RmException
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.talbenia.infrastructure.exception.DisputeSurveyException
import ru.telvoro.talbenia.presentation.mapper.DisputeSurveyExceptionMapper
import ru.telvoro.talbenia.presentation.model.TalbeNiaState
import ru.telvoro.talbenia.presentation.model.ResultType
import app.talbenia.TalbeNiaStrings

internal class DisputeSurveyExceptionStateMapper(
    private val resourceManager: ResourceManager,
    private val statusScreenMapper: ScreenParamsMapper
) : DisputeSurveyExceptionMapper {

    override fun map(from: RmException): TalbeNiaState {
        // This check runs first, so errorCode and screen below are only read from a
        // DisputeSurveyException.
        if (from !is DisputeSurveyException) {
            return unableToOpenResult()
        }
        // A server-provided screen takes priority over the error code: when both are present, the
        // code is ignored.
        from.screen?.let {
            return TalbeNiaState.Status(
                screenParams = statusScreenMapper.toScreenParams(it),
                hidePreview = false,
                preventBack = true
            )
        }
        return with(resourceManager) {
            // Error codes are matched as exact strings, so a code with different case or spelling
            // lands in the else branch.
            when (from.errorCode) {
                "SEND_ERROR" -> {
                    // SEND_ERROR and UPDATE both offer a retry button with the same repeat text;
                    // they differ only in result type and message pair.
                    TalbeNiaState.Result(
                        resultType = ResultType.UNABLE_TO_SUBMIT,
                        primaryText = getString(TalbeNiaStrings.talbenia_unable_submit_primary),
                        secondaryText = getString(TalbeNiaStrings.talbenia_unable_submit_secondary),
                        retryButtonText = getString(TalbeNiaStrings.talbenia_repeat),
                        hidePreview = false,
                        preventBack = true
                    )
                }

                "UPDATE" -> {
                    TalbeNiaState.Result(
                        resultType = ResultType.UNABLE_TO_CONTINUE,
                        primaryText = getString(TalbeNiaStrings.talbenia_unable_continue_primary),
                        secondaryText = getString(TalbeNiaStrings.talbenia_unable_continue_secondary),
                        retryButtonText = getString(TalbeNiaStrings.talbenia_repeat),
                        hidePreview = false,
                        preventBack = true
                    )
                }

                "DISPUTE_IN_CHAT" -> {
                    // Unlike the other codes, this result uses a single info text plus a button
                    // that leads to chat, and it has no retry.
                    TalbeNiaState.Result(
                        resultType = ResultType.DISPUTE_IN_CHAT,
                        infoText = getString(TalbeNiaStrings.talbenia_chat_primary),
                        buttonText = getString(TalbeNiaStrings.talbenia_chat_goto),
                        hidePreview = false,
                        preventBack = true
                    )
                }

                "MONTH_LIMIT" -> {
                    // The two limit results carry no retry button, only the primary and secondary
                    // texts.
                    TalbeNiaState.Result(
                        resultType = ResultType.MONTH_LIMIT,
                        primaryText = getString(TalbeNiaStrings.talbenia_mont_limit_primary),
                        secondaryText = getString(TalbeNiaStrings.talbenia_mont_limit_secondary),
                        hidePreview = false,
                        preventBack = true
                    )
                }

                "LIMIT" -> {
                    TalbeNiaState.Result(
                        resultType = ResultType.DAILY_LIMIT,
                        primaryText = getString(TalbeNiaStrings.talbenia_limit_primary),
                        secondaryText = getString(TalbeNiaStrings.talbenia_limit_secondary),
                        hidePreview = false,
                        preventBack = true
                    )
                }

                "MANY_OPERATIONS" -> {
                    // MANY_OPERATIONS maps to the SEPARATE_OPERATIONS result with only an info
                    // text.
                    TalbeNiaState.Result(
                        resultType = ResultType.SEPARATE_OPERATIONS,
                        infoText = getString(TalbeNiaStrings.talbenia_separate_primary),
                        hidePreview = false,
                        preventBack = true
                    )
                }

                "DISPUTED" -> {
                    TalbeNiaState.Result(
                        resultType = ResultType.DISPUTED_ALREADY,
                        primaryText = getString(TalbeNiaStrings.talbenia_disputed_already_primary),
                        secondaryText = getString(TalbeNiaStrings.talbenia_disputed_already_secondary),
                        hidePreview = false,
                        preventBack = true
                    )
                }

                else -> unableToOpenResult()
            }
        }
    }

    /**
     * This is the shared fallback for non-dispute exceptions and unknown codes. It reuses the
     * unable-to-continue texts but sets the UNABLE_TO_OPEN type and puts the generic refresh label
     * on the retry button.
     */
    private fun unableToOpenResult(): TalbeNiaState.Result {
        return with(resourceManager) {
            TalbeNiaState.Result(
                resultType = ResultType.UNABLE_TO_OPEN,
                primaryText = getString(TalbeNiaStrings.talbenia_unable_continue_primary),
                secondaryText = getString(TalbeNiaStrings.talbenia_unable_continue_secondary),
                retryButtonText = getString(TalbeNiaStrings.talbenia_generic_error_refresh),
                hidePreview = false,
                preventBack = true
            )
        }
    }
}
