/*
 * Implements six callback interfaces in one object; each method casts p to the type it needs. o
 * matters only in accept and in apply(t). The other callbacks ignore o and forward their arguments
 * to the type p is cast to.
 */
package com.google.android.material.textfield

import android.view.View
import com.android.billingclient.api.SkuDetails
import com.google.android.gms.tasks.Task
import com.my.tracker.obfuscated.i0_2
import com.my.tracker.obfuscated.m0_2
import app.ui.compose5.ScreenLambda
import app.compose3.SwitchLambda
import app.conversation.AttachmentFunction
import app.conversation.CancelUploadAttachmentFunction
import app.conversation.DialogDetailsFunction
import app.conversation.DialogListCallback
import app.conversation.DialogListCallback2
import app.conversation.MessageActionFunction
import app.conversation.NewMessageCallback
import ru.telvoro.torririo.presentation.contract.ConversationDialogDetailsContract
import app.compose.screens4.CaseDispatchFunction

// o selects which callback p is and how it is called
class i_2(val p: Any, val o: Int) : androidx.core.view.accessibility.AccessibilityManagerCompat.TouchExplorationStateChangeListener, com.google.android.gms.tasks.OnCompleteListener<Any>, com.android.billingclient.api.SkuDetailsResponseListener, io.reactivex.functions.Consumer<Any>, io.reactivex.functions.Function<Any, Any>, io.reactivex.functions.BiFunction<Any, Any, Pair<*, *>> {

  /**
   * Several codes share a target: 3 and 5 go to DialogDetailsFunction, and 7, 11, 13, 14 and 15 go
   * to MessageActionFunction. Any unlisted code, such as 0, 1 or 2, reaches NewMessageCallback.
   */
  override fun accept(value: Any) {
    when (o) {
      3 -> (p as DialogDetailsFunction).invoke(value)
      5 -> (p as DialogDetailsFunction).invoke(value)
      16 -> (p as DialogListCallback).invoke(value)
      26 -> (p as DialogListCallback).invoke(value)
      7 -> (p as MessageActionFunction).invoke(value)
      9 -> (p as SwitchLambda).invoke(value)
      13 -> (p as MessageActionFunction).invoke(value)
      14 -> (p as MessageActionFunction).invoke(value)
      11 -> (p as MessageActionFunction).invoke(value)
      15 -> (p as MessageActionFunction).invoke(value)
      8 -> (p as CaseDispatchFunction).invoke(value)
      28 -> (p as CancelUploadAttachmentFunction).invoke(value)
      // Code 4 ignores value and only calls showError.
      4 -> (p as ConversationDialogDetailsContract.View).showError()
      10 -> (p as CaseDispatchFunction).invoke(value)
      17 -> (p as CaseDispatchFunction).invoke(value)
      19 -> (p as SwitchLambda).invoke(value)
      6 -> (p as SwitchLambda).invoke(value)
      24 -> (p as CaseDispatchFunction).invoke(value)
      12 -> (p as AttachmentFunction).invoke(value)
      27 -> (p as DialogListCallback2).invoke(value)
      23 -> (p as DialogListCallback2).invoke(value)
      20 -> (p as DialogListCallback2).invoke(value)
      else -> (p as NewMessageCallback).invoke(value)
    }
  }

  /**
   * All branches do the same thing: they invoke DialogListCallback2 and cast the result to
   * ObservableSource. Any other result throws ClassCastException.
   */
  override fun apply(t: Any): Any =
      when (o) {
        18 -> (p as DialogListCallback2).invoke(t) as io.reactivex.ObservableSource<*>
        21 -> (p as DialogListCallback2).invoke(t) as io.reactivex.ObservableSource<*>
        else -> (p as DialogListCallback2).invoke(t) as io.reactivex.ObservableSource<*>
      }

  /**
   * Ignores o and hands p and the finished task to i0_2.b.b.
   */
  override fun onComplete(task: Task<Any>) {
    i0_2.b.b(p as i0_2.c_2, task)
  }

  /**
   * skuList may be null and is passed on unchanged.
   */
  override fun onSkuDetailsResponse(result: com.android.billingclient.api.BillingResult, skuList: MutableList<SkuDetails>?) {
    m0_2.a(
        p as m0_2,
        result,
        skuList,
    )
  }

  override fun onTouchExplorationStateChanged(enabled: Boolean) {
    // Nothing changes when h is null or its inputType is nonzero.
    val tv = (p as j_2).h ?: return
    if (tv.inputType != 0) return
    val tf = p.d
    // With touch exploration on, d gets 2, which is View.IMPORTANT_FOR_ACCESSIBILITY_NO; otherwise
    // it gets YES.
    tf.setImportantForAccessibility(if (enabled) 2 else View.IMPORTANT_FOR_ACCESSIBILITY_YES)
  }

  /**
   * Combines the two values through ScreenLambda; a result that is not a kotlin.Pair throws
   * ClassCastException.
   */
  override fun apply(t1: Any, t2: Any): Pair<*, *> = (p as ScreenLambda).invoke(t1, t2) as kotlin.Pair<*, *>
}
