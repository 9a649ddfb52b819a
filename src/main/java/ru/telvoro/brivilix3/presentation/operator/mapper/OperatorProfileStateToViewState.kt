/*
 * Maps the profile store's State to the view state the fragment renders, copying most fields as
 * they are. The operator name is changed only when the device's first locale is English: a bot
 * gets a fixed string resource and a human gets a transliterated name. Rating chips become chip
 * models whose custom labels are shortened. The request, input and back-press flags move to
 * loader, bottom-sheet and back-consumption fields.
 */
package ru.telvoro.brivilix3.presentation.operator.mapper

import android.content.Context
import androidx.core.os.ConfigurationCompat
import javax.inject.Inject
import ru.telvoro.brivilix3.R
import ru.telvoro.brivilix3.di.qualifier.AppContext
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.domain.model.chip.RatingChip
import ru.telvoro.brivilix3.domain.model.chip.RatingChipType
import ru.telvoro.brivilix3.framework.extension.transliterate
import ru.telvoro.brivilix3.presentation.operator.store.OperatorProfileStore
import ru.telvoro.brivilix3.presentation.operator.viewstate.ChatViennaChipModel
import ru.telvoro.brivilix3.presentation.operator.viewstate.OperatorProfileViewState

@ScreenScope
class OperatorProfileStateToViewState @Inject constructor(
    @AppContext private val context: Context,
) : (OperatorProfileStore.State) -> OperatorProfileViewState {

    /**
     * Computed once on first use and then kept, so a later locale change does not affect this
     * instance.
     */
    private val shouldTransliterate: Boolean by lazy {
        computeShouldTransliterate()
    }

    override operator fun invoke(state: OperatorProfileStore.State): OperatorProfileViewState =
        OperatorProfileViewState(
            pageState = state.profileState,
            operatorName = when {
                shouldTransliterate && state.isBot -> context.getString(R.string.rea)
                shouldTransliterate && !state.isBot -> state.name.transliterate()
                else -> state.name
            },
            operatorAvatar = state.avatar,
            title = state.title,
            feedbackChips = state.feedbackChips.map { it.toUiModel() },
            feedbackText = state.feedbackText,
            feedbackType = state.feedbackType,
            isBot = state.isBot,
            isButtonLoaderVisible = state.ratingRequestActive,
            bottomSheetVisible = state.textInputActive,
            shouldConsumeBackPressed = state.shouldHandleBackPressed
        )

    /**
     * True only when the locale list is non-empty and the first locale's language is "en"; the
     * emptiness check comes first and guards the read at index 0.
     */
    private fun computeShouldTransliterate() =
        ConfigurationCompat.getLocales(context.resources.configuration).isEmpty.not()
                && context.resources.configuration.locales[0]?.language == LANGUAGE_CODE_EN

    private fun RatingChip.toUiModel() = ChatViennaChipModel(
        index = index,
        title = getTitleText(),
        checked = checked,
    )

    private fun RatingChip.getTitleText() = when {
        // Only CUSTOM chips are shortened: a 20-character label becomes its first 15 characters
        // plus "...", 18 in all. Labels of other types keep their full length.
        type == RatingChipType.CUSTOM && label.length > MAX_COMMENT_LENGTH ->
            "${label.take(MAX_COMMENT_LENGTH)}..."

        // An empty label shows emptyText instead.
        label.isEmpty() -> emptyText
        else -> label
    }

    private companion object {
        const val MAX_COMMENT_LENGTH = 15
        const val LANGUAGE_CODE_EN = "en"
    }
}
