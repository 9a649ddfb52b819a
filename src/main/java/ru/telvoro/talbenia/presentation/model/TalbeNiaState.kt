/*
 * Models each screen state of a survey-based flow as one sealed hierarchy: a question screen, a
 * result screen, a status screen, a transaction picker and a loading placeholder. The base class
 * holds whether back and close controls show, and its accessors narrow a state by safe casts so
 * callers need no when branches.
 */
package ru.telvoro.talbenia.presentation.model

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
sealed class TalbeNiaState(
    open val showBack: Boolean = true,
    open val showClose: Boolean = true,
) : CoreViewState {

    /**
     * Content overrides only showBack, so showClose always keeps the base default of true.
     */
    @Immutable
    data class Content(
        val survey: DisputeSurveyData,
        val currentField: SurveyQuestionField? = null,
        val button: Button? = null,
        val transactionsPreview: TransactionsPreview? = null,
        val bottomSheetTypeModel: BottomSheetTypeModel? = null,
        val statusScreen: TalbeNiaStatusScreenParams? = null,
        override val showBack: Boolean = true,
    ) : TalbeNiaState(showBack = showBack) {

        @Stable
        sealed interface Button {
            /**
             * Shared by both button kinds so the UI can show progress without knowing which kind
             * it has.
             */
            val isLoading: Boolean

            @Immutable
            data class Main(
                override val isLoading: Boolean,
                val text: String? = null,
            ) : Button

            @Immutable
            data class YesNo(
                override val isLoading: Boolean,
                val field: SurveyQuestionField,
            ) : Button
        }

        @Immutable
        data class TransactionsPreview(
            val transactions: List<TransactionPreview>,
            val totalAmount: String,
            val isMultipleDisputeEnabled: Boolean = false
        )
    }

    /**
     * A plain class, not a data class, so two Results with the same type and texts are not equal.
     * Any text that is not passed in is an empty string.
     */
    @Immutable
    class Result(
        val type: ResultType,
        val textPrimary: String = "",
        val textSecondary: String = "",
        val textTertiary: String = "",
        val textButtonMain: String = "",
        val textButtonSecondary: String = "",

        showBack: Boolean,
        showClose: Boolean,
    ) : TalbeNiaState(showBack = showBack, showClose = showClose)

    @Immutable
    data class Status(
        val statusScreenParams: TalbeNiaStatusScreenParams,
        override val showBack: Boolean,
        override val showClose: Boolean,
    ) : TalbeNiaState(showBack = showBack, showClose = showClose)

    /**
     * Passes nothing to the base, so back and close both show.
     */
    @Immutable
    data class TransactionSelection(
        val main: TransactionPreview,
        val description: String,
        val additional: List<TransactionHistoryItem> = emptyList(),
        val paginationState: PaginationState = PaginationState.IDLE,
        val selected: Int = 1,
        val canPaginate: Boolean = true,
        val initialLoading: Boolean = true,
        val showTransactionNotFoundButton: Boolean = false
    ) : TalbeNiaState()

    data object Loading : TalbeNiaState()

    val contentOrNull: Content?
        get() = this as? Content

    val resultOrNull: Result?
        get() = this as? Result

    val transactionSelectionOrNull: TransactionSelection?
        get() = this as? TransactionSelection

    val isLoading: Boolean
        get() = this is Loading

    /**
     * False for every state other than Result, because resultOrNull is then null, and null never
     * equals SUCCESS.
     */
    val isSuccess: Boolean
        get() = resultOrNull?.type == ResultType.SUCCESS

    val isTransactionSelection: Boolean
        get() = this is TransactionSelection
}
