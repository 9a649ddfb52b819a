/*
 * Packs many small state edits into one Boolean-driven function object: the numeric type picks a
 * branch, the target is cast to the type that branch expects, and the branch returns either an
 * updated copy, a new object, or Unit after a side effect. One instance with type 0 is used to set
 * tooltip visibility on QuickActionsState. Type 10 builds its filter from another instance with
 * type 11, so those two branches work together. A target of the wrong type throws
 * ClassCastException.
 */
package quickactions

import android.content.Context
import android.widget.LinearLayout

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import app.sort.SemanticsHelper

import categorybreakdown.ContentState2

import app.forms.errors.LoadDialogsUseCase


import ru.telvoro.balanceV2.presentation.model.balancesettings.BalanceSettingsState
import ru.telvoro.sybeza.presentation.model.workinfo.WorkInfoState
import ru.telvoro.otpv2.presentation.model.inputs.OtpCodeConfirmationInputModel
import ru.telvoro.paymentproviders.presentation.model.PaymentProvidersState
import ru.telvoro.personinfo.presentation.state.EmailVerificationState
import ru.telvoro.plchangeloanaccount.presentation.model.PridaVexSettingsState
import ru.telvoro.teldedex.presentation.model.ConfirmState
import ru.telvoro.quickactions.presentation.model.QuickActionsState
import ru.telvoro.solsalin.domain.entity.RalneTroEntity
import ru.telvoro.securebankmoneyblock.presentation.model.blocktransactions.BlockTransactionsState
import ru.telvoro.torririo.domain.entity.DialogEntity
import ru.telvoro.dorlevan.presentation.model.evridex.EvriDexState
import ru.telvoro.dorlevan.presentation.model.createcategory.CreateCategoryState
import ru.telvoro.solmelin.presentation.model.receiver.BeltaRenModel
import ru.telvoro.alrazo.widget.cell.GarroVoInput
import io.reactivex.Observable

/**
 * Applies one of several updates driven by [value]; [type] selects which one.
 */
class StateUpdater(val value: Boolean, val type: Int) : Function1<Any?, Any?> {

    /**
     * The use case argument is ignored; this constructor only fixes the type to 10, the
     * dialog-list branch.
     */
    constructor(@Suppress("UNUSED_PARAMETER") useCase: LoadDialogsUseCase, value: Boolean) : this(value, 10)

    /**
     * Branches 0, 2–4, 6–8, 12–18 return copies of the target, 5 ignores the target, 1 builds a
     * view, 10 wraps a list, 11 returns a Boolean, and 9, 19 and all others return Unit.
     */
    override operator fun invoke(target: Any?): Any? {
        return when (type) {
            0 -> (target as QuickActionsState).copy(isTooltipVisible = value)

            // Here the target is a Context, not a state; the result is a new single-line,
            // full-width input whose enabled flag is value.
            1 -> (target as Context).let {
                GarroVoInput(it).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    setSingleLine(true)
                    isEnabled = value
                }
            }

            2 -> {
                val state = target as WorkInfoState
                // The flag lives on the nested model, so both levels are copied.
                state.copy(model = state.model.copy(isChecked = value))
            }

            // Setting the confirmation also clears any error text, whether value is true or false.
            3 -> (target as BeltaRenModel).copy(
                errorText = null,
                isConfirmed = value
            )

            4 -> (target as BeltaRenModel).copy(
                isAgreed = value
            )

            // The target is not read; a fresh Content is built with value as its first argument
            // and false as its second.
            5 -> PridaVexSettingsState.Content(value, false)

            6 -> (target as CreateCategoryState).copy(isVisible = value)

            7 -> (target as BalanceSettingsState).copy(isLoading = value)

            8 -> (target as BalanceSettingsState).copy(
                isRefreshing = value
            )

            9 -> {
                SemanticsHelper.setState(
                    target as SemanticsPropertyReceiver,
                    value
                )
                Unit
            }

            // Keeps dialogs whose deleted flag equals value, sorts them with the use case
            // comparator, reverses that order, and emits the single resulting list; for example,
            // value false yields the non-deleted dialogs, last-sorted first.
            10 -> {
                @Suppress("UNCHECKED_CAST")
                val dialogs = target as List<DialogEntity>
                // The unchecked cast works because type 11 always returns a Boolean for a
                // DialogEntity.
                @Suppress("UNCHECKED_CAST")
                val filter = StateUpdater(value, 11) as (DialogEntity) -> Boolean
                Observable.just(
                    dialogs.asSequence().filter(filter).sortedWith(
                        LoadDialogsUseCase.dialogsComparator
                    ).toList().reversed()
                )
            }

            11 -> (target as DialogEntity).deleted == value

            12 -> {
                val state = target as EvriDexState
                // Only a ContentState2 widget gets its expanded flag changed; any other widget
                // state is copied through unchanged.
                val content = state.expenseWidgetState as? ContentState2
                state.copy(
                    expenseWidgetState = if (content != null) {
                        ContentState2.withExpanded(content, value)
                    } else {
                        state.expenseWidgetState
                    }
                )
            }

            13 -> (target as PaymentProvidersState).copy(isEnabled = value)

            // Loading goes through the state's own withLoading rather than copy.
            14 -> (target as EmailVerificationState).withLoading(value)

            15 -> (target as RalneTroEntity).copy(
                isActive = value
            )

            16 -> {
                val state = target as BlockTransactionsState
                // The two buttons are always opposite: value true enables and expands the primary
                // button and disables and collapses the secondary, and false does the reverse.
                state.copy(
                    primaryButton = state.primaryButton.copy(
                        isEnabled = value,
                        isExpanded = value
                    ),
                    secondaryButton = state.secondaryButton.copy(
                        isEnabled = !value,
                        isExpanded = !value
                    )
                )
            }

            17 -> (target as ConfirmState).copy(isSubmitEnabled = value)

            18 -> {
                val model = target as OtpCodeConfirmationInputModel
                // Resend stays enabled once a code was sent, whatever value is: codeSend true with
                // value false still gives true; the error flag is always cleared.
                model.copy(isResendEnabled = model.codeSend || value, isError = false)
            }

            // Same side effect as type 9.
            19 -> {
                SemanticsHelper.setState(
                    target as SemanticsPropertyReceiver,
                    value
                )
                Unit
            }

            else -> {
                // Every unlisted type, including negative ones and those above 19, lands here, so
                // its target must be a SemanticsPropertyReceiver.
                SemanticsHelper.setState(
                    target as SemanticsPropertyReceiver,
                    value
                )
                // Unit is returned so the function still yields a value after the side effect.
                Unit
            }
        }
    }
}
