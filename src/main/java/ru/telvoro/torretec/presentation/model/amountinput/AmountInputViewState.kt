/*
 * Holds the immutable state of the amount input screen. It has a required first amount field and
 * an optional second one, each carrying amount, currency and hint text. It also carries error and
 * sub texts, helper content (a loading flag plus a main and a self-limit text, each with a type),
 * carousel items, and flags for editability and focus. An optional tooltip is one of two sealed
 * variants. AmountTooltip fixes the close button off, no button text and a no-op click.
 * HelperTextTooltip lets the caller set all of these. Because the variants are data classes,
 * tooltip equality also compares the onButtonClick lambda, by identity.
 */
package ru.telvoro.torretec.presentation.model.amountinput

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import collections.StableList
import app.resources8.ViennaIconIds
import ru.telvoro.torretec.api.AmountInputApi
import ru.telvoro.core.mvvm.CoreViewState

/**
 * Состояние пользовательского интерфейса экрана выбора суммы.
 */
@Immutable
public data class AmountInputViewState(
    val amountFirst: InputEditTextState,
    val amountSecond: InputEditTextState? = null,
    val errorText: String = "",
    val subText: String = "",
    val helperContent: HelperContent = HelperContent(),
    val carouselItems: StableList<CarouselModel> = StableList(emptyList()),
    val tooltip: AmountInputTooltip? = null,
    val isFirstAmountEditable: Boolean = true,
    val isSecondAmountEditable: Boolean = true,
    val isFirstFocused: Boolean = true,
    /**
     * Признак необходимости обновления хелпера.
     */
    val helperUpdateEnabled: Boolean = true,
    @DrawableRes val multicurrencyModeCenterIconResId: Int = ViennaIconIds.vienna_icon_chevron,
) : CoreViewState {

    /**
     * Состояние поля ввода.
     */
    @Immutable
    public data class InputEditTextState(
        val amount: String,
        val currency: String,
        val hint: String = "",
    )

    /**
     * Вспомогательная информация.
     */
    @Immutable
    public data class HelperContent(
        val isLoading: Boolean = false,
        val textState: HelperTextState = HelperTextState(),
        val selfLimitTextState: HelperTextState = HelperTextState(),
    ) {

        /**
         * Состояние текста хелпера.
         */
        @Immutable
        public data class HelperTextState(
            val text: String = "",
            val textType: AmountInputApi.HelperTextType = AmountInputApi.HelperTextType.HELPER,
        )
    }

    /**
     * Тултип на экране.
     */
    @Immutable
    public sealed class AmountInputTooltip(
        open val title: String?,
        open val text: String,
        open val showCloseButton: Boolean,
        open val buttonText: String?,
        open val onButtonClick: () -> Unit,
    ) {

        /**
         * Тултип сервиса ввода суммы.
         */
        @Immutable
        public data class AmountTooltip(
            override val text: String,
            override val title: String? = null,
        ) : AmountInputTooltip(
            title = title,
            text = text,
            showCloseButton = false,
            buttonText = null,
            onButtonClick = {},
        )

        /**
         * Текстовый хелпер c тултипом.
         */
        @Immutable
        public data class HelperTextTooltip(
            override val title: String?,
            override val text: String,
            override val showCloseButton: Boolean = false,
            override val buttonText: String? = null,
            override val onButtonClick: () -> Unit = {},
        ) : AmountInputTooltip(
            title = title,
            text = text,
            showCloseButton = showCloseButton,
            buttonText = buttonText,
            onButtonClick = onButtonClick,
        )
    }

    /**
     * Gives the screen a ready starting value, so a state exists before any data has been loaded.
     */
    public companion object {
        /**
         * Only the first field is set here, with empty amount, currency and hint, and the second
         * field is null. Every other property keeps its constructor default: empty texts and
         * carousel, no tooltip, both fields editable, the first focused, helper updates enabled,
         * and the chevron as the center icon.
         */
        public val Initial: AmountInputViewState = AmountInputViewState(
            amountFirst = InputEditTextState(amount = "", currency = "", hint = ""),
            amountSecond = null,
        )
    }
}
