/*
 * Models the code-word screen as one of three view states: loading, editable content with input
 * text, helper, error and hints, or an error screen described by string resource ids.
 */
package ru.telvoro.codeword.presentation.model.codeword

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import app.codeword.api.CodeWordStringResources
import ru.telvoro.core.mvvm.CoreViewState
import collections.StableList

@Stable
sealed interface CodeWordState : CoreViewState {

    /**
     * The hint flag defaults to false when Loading is built without arguments.
     */
    @Immutable
    data class Loading(
        val isHintAvailable: Boolean = false
    ) : CodeWordState

    @Immutable
    data class Content(
        val isPrimaryButtonLoading: Boolean,
        val codeWordInputValue: String,
        val codeWordInputHelper: String,
        val codeWordInputError: String?,
        val codeWordHintModel: CodeWordHintModel?,
        val hints: StableList<String>
    ) : CodeWordState {

        companion object {
            /**
             * Builds a Content with no input error and the primary button not loading, typed as
             * the base interface so callers receive a CodeWordState.
             */
            fun getInitial(
                codeWordInputValue: String = "",
                codeWordInputHelper: String = "",
                codeWordHintModel: CodeWordHintModel? = null,
                hints: StableList<String> = StableList(emptyList())
            ): CodeWordState {
                return Content(
                    isPrimaryButtonLoading = false,
                    codeWordInputValue = codeWordInputValue,
                    codeWordInputHelper = codeWordInputHelper,
                    codeWordInputError = null,
                    codeWordHintModel = codeWordHintModel,
                    hints = hints
                )
            }
        }
    }

    /**
     * Every default names a can-not-load text, so Error() without arguments gives that screen with
     * a go-to-main-screen button title.
     */
    @Immutable
    data class Error(
        @StringRes val titleResId: Int = CodeWordStringResources.codeword_error_screen_can_not_load_title,
        @StringRes val subtitleResId: Int = CodeWordStringResources.codeword_error_screen_can_not_load_subtitle,
        @StringRes val bottomButtonResId: Int = CodeWordStringResources.codeword_error_screen_button_go_to_main_screen_title
    ) : CodeWordState
}
