/*
 * Adapts kind-selected callbacks to RxJava's Consumer, Function and Predicate interfaces, so one
 * class can be passed to subscribe, map, flatMap or filter. The kind decides which cast is applied
 * to target and to the result. A target of the wrong type for its kind throws ClassCastException
 * when called. The same instance answers whichever interface the stream calls, so each kind only
 * fits the use its casts expect.
 */
package app.conversation

import address.suggestions.AddressEventHandler
import address.suggestions.DadataSearchHandler
import address.suggestions.DlSearchHandler
import app.agreementrequest.viewmodel.VerificationStateUpdater
import app.zalvoria.viewmodel.StateUpdateFunction
import app.compose3.SwitchLambda
import app.resources2.StringRes2
import com.google.android.material.snackbar.Snackbar
import dispatch.DispatchFunction
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.rmobile.pojo.obj.oneclick.Address

class RxCallback(private val target: Any, private val kind: Int) : Consumer<Any?>, Function<Any?, Any?>, Predicate<Any?> {
  /**
   * Every branch, including else, calls target as a VerificationStateUpdater and casts its result
   * to Boolean, so the kind does not change the outcome here.
   */
  override fun test(value: Any): Boolean {
    return when (kind) {
      11 -> (target as VerificationStateUpdater).invoke(value) as Boolean
      16 -> (target as VerificationStateUpdater).invoke(value) as Boolean
      18 -> (target as VerificationStateUpdater).invoke(value) as Boolean
      20 -> (target as VerificationStateUpdater).invoke(value) as Boolean
      23 -> (target as VerificationStateUpdater).invoke(value) as Boolean
      26 -> (target as VerificationStateUpdater).invoke(value) as Boolean
      else -> (target as VerificationStateUpdater).invoke(value) as Boolean
    }
  }

  override fun accept(value: Any?) {
    when (kind) {
      // Kinds 0 to 8 forward the value to the callback or presenter given as target; kind 7
      // ignores the value and only goes back.
      0 -> (target as NewMessageCallback).invoke(value)
      1 -> (target as SwitchLambda).invoke(value)
      2 -> (target as AttachmentCallback).invoke(value)
      3 -> (target as StateUpdateFunction).invoke(value)
      4 -> (target as SendMessageCallback).invoke(value)
      5 -> (target as CategoriesCallback).invoke(value)
      6 -> (target as CategoriesCallback).invoke(value)
      7 -> (target as ConversationNewMessagePresenter).router.goBack()
      8 -> (target as RejectMessageCallback).invoke(value)
      9 -> {
        // Shows the reject success state, goes to the dialog list and shows progress. It then
        // shows a snackbar whose on-shown action runs DispatchFunction with the same presenter and
        // kind 5.
        val presenter = target as RejectMessagePresenter
        presenter.view.showRejectSuccess()
        presenter.router.openDialogList()
        presenter.view.showProgress()
        presenter.router.openMessage(
            MessageBundle.Builder.success()
                .setMessageResId(StringRes2.conversation_reject_message_success)
                .setLength(Snackbar.LENGTH_SHORT)
                .setActionOnShown { DispatchFunction(presenter, 5)() }.build()
        )
      }
      13 -> (target as DadataSearchHandler).invoke(value)
      15 -> (target as AddressEventHandler).invoke(value)
      17 -> (target as AddressEventHandler).invoke(value)
      22 -> (target as AddressEventHandler).invoke(value)
      else -> (target as AddressEventHandler).invoke(value)
    }
  }

  override fun apply(value: Any): Any? {
    return when (kind) {
      // Kinds 10 and 27 return an ObservableSource, as a flatMap step needs. The rest cast the
      // handler's result to a list or an address type.
      10 -> (target as DadataSearchHandler).invoke(value) as ObservableSource<*>
      12 -> (target as VerificationStateUpdater).invoke(value) as List<*>
      14 -> (target as VerificationStateUpdater).invoke(value) as Dadata.Address
      19 -> (target as VerificationStateUpdater).invoke(value) as List<*>
      21 -> (target as VerificationStateUpdater).invoke(value) as Address
      24 -> (target as VerificationStateUpdater).invoke(value) as Dadata.Address
      27 -> (target as DlSearchHandler).invoke(value) as ObservableSource<*>
      else -> (target as VerificationStateUpdater).invoke(value) as List<*>
    }
  }

}
