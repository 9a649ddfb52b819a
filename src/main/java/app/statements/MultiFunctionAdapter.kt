/*
 * Holds no target, only a kind, and transforms plain values. It pulls fields out of card details,
 * result notifications and cached responses, tests such values, picks one of two loan results, and
 * pads a view for window insets. Every method that branches does so on kind, and each branch casts
 * its input to the type it expects, so a value of another type throws ClassCastException. The
 * Compose cancellation and pause callbacks do nothing.
 */
package app.statements

import android.view.View
import androidx.compose.runtime.CancellationHandle
import androidx.compose.runtime.ShouldPauseCallback
import androidx.core.view.OnApplyWindowInsetsListener
import eventstatus.EventStatus
import eventstatus.StatusEvent
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import notifications.ResultNotification
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardType
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.rmobile.pojo.obj.CardDetails
import ru.telvoro.rmobile.pojo.obj.CheckLoanRepay
import ru.telvoro.rmobile.pojo.obj.LoanEarlyPartRepay
import ru.telvoro.rmobile.pojo.obj.LoanEarlyRepay
import ru.telvoro.rmobile.pojo.obj.TransactionsPage
import ru.telvoro.rmobile.pojo.obj.base.ResponseCache
import windowinsets.WindowInsetsState

class MultiFunctionAdapter(val kind: Int) :
    Function<Any?, Any?>,
    Predicate<Any?>,
    androidx.arch.core.util.Function<Any?, Any?>,
    CancellationHandle,
    ShouldPauseCallback,
    OnApplyWindowInsetsListener,
    BiFunction<Any?, Any?, Any?> {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsState): WindowInsetsState {
        return when (kind) {
            9 -> {
                // Bottom padding follows the bottom inset of type mask 519
                val bottom = insets.impl.getInsets(519).bottom
                // The bottom padding is replaced, not added to: with an inset bottom of 48 the
                // view ends with a bottom padding of 48, whatever it had before. It returns
                // CONSUMED rather than the incoming insets, unlike ActionAdapter, which passes
                // them on.
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
                WindowInsetsState.CONSUMED
            }
            else -> {
                val bottom = insets.impl.getInsets(519).bottom
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
                WindowInsetsState.CONSUMED
            }
        }
    }

    /**
     * Both arguments are cast before kind is checked, so a wrong type in either one fails even
     * when that argument is not the one returned. Kind 14 yields the LoanEarlyRepay and any other
     * kind yields the CheckLoanRepay, and either may be null.
     */
    override fun apply(first: Any?, second: Any?): Any? {
        val repay = first as CheckLoanRepay?
        val earlyRepay = second as LoanEarlyRepay?
        return when (kind) {
            14 -> earlyRepay
            else -> repay
        }
    }

    override fun cancel() {
    }

    override fun shouldPause(): Boolean {
        return false
    }

    /**
     * Kind 1 passes only card details whose card type is CREDIT. Kind 21 passes status events with
     * any status other than NONE. Every other kind passes cached responses for which isSome() is
     * true.
     */
    override fun test(input: Any): Boolean {
        return when (kind) {
            1 -> (input as CardDetails).card.typeId == CardType.CREDIT
            21 -> (input as StatusEvent).status != EventStatus.NONE
            else -> (input as ResponseCache<*>).isSome()
        }
    }

    /**
     * Kinds 0 and 2 read the account id or the account's cba from the card. Kinds 12, 13, 15 and
     * 17 unwrap the value of a ResultNotification, while kinds 23 to 28 and every unlisted kind
     * unwrap a ResponseCache value, each cast to the type that branch expects. A null value passes
     * these nullable casts and is returned as null.
     */
    override fun apply(input: Any?): Any? {
        return when (kind) {
            0 -> (input as CardDetails).card.accountId
            2 -> (input as CardDetails).card.account.cba
            5 -> {
                input as List<*>?
                null
            }
            12 -> (input as ResultNotification<*>).value as LoanEarlyPartRepay?
            13 -> (input as ResultNotification<*>).value as LoanEarlyRepay?
            15 -> (input as ResultNotification<*>).value as CheckLoanRepay?
            17 -> (input as ResultNotification<*>).value as OtpConfirmationResult?
            23 -> (input as ResponseCache<*>).value as Account?
            24 -> (input as ResponseCache<*>).value as Card?
            25 -> (input as ResponseCache<*>).value as List<*>?
            26 -> (input as ResponseCache<*>).value as TransactionsPage?
            27 -> (input as ResponseCache<*>).value as CheckLoanRepay?
            28 -> (input as ResponseCache<*>).value as String?
            else -> (input as ResponseCache<*>).value as OtpConfirmationResult?
        }
    }
}
