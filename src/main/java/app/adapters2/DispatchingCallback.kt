/*
 * Lets one object serve as an RxJava Function and Consumer, a datatransport retry Function, a
 * CallbackToFutureAdapter Resolver and a window-insets listener, so call sites can pass it
 * wherever one of these is expected. Each method branches on kind, and kinds are numbered across
 * all methods, so an instance must be built with a kind that belongs to the interface it is
 * registered as. A kind handled by another method falls into this method's else branch and casts
 * target to that branch's type. Most branches just cast target and forward the value.
 */
package app.adapters2

import android.content.Intent
import android.view.View
import androidx.compose.foundation.lazy.layout.w_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.content.FileProvider
import androidx.core.view.OnApplyWindowInsetsListener
import app.binding9.SurveyQuestionsBinding
import app.torririo.di.StateUpdater
import app.oneclick.walkin.WalkInFormFieldUpdater
import cashback.ui3.ScreenLambdas
import bravitro.mock2.ReferenceDispatcher
import app.carddetails6.SwitchingLambda
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import java.io.File
import app.window.q1_2
import camera.FutureHolder
import camera.SurfaceOutput2
import ru.telvoro.ixtario.presentation.ui.fragment.common.BrokerSurveyQuestionsFragment
import ru.telvoro.telratec.presentation.ui.fragment.OpenDepositConfigFragment
import ru.telvoro.rmobile.fragment.RmCardCreditPeriodHistory
import ru.telvoro.rmobile.fragment.oneclick.walkin.OneClickWalkInCreditCardFormFragment

// One callback object shared by many call sites; [kind] selects the behaviour for [target].
class DispatchingCallback(val target: Any, val kind: Int) : Function<Any, Any>, CallbackToFutureAdapter.Resolver<Any>, com.google.android.datatransport.runtime.retries.Function<Any, Any, Throwable>, OnApplyWindowInsetsListener, Consumer<Any> {
    /**
     * This one apply implements both Function interfaces. Kinds 0–2 cast to DialogListMapper, 3 to
     * w_2, 4–10 to ErrorMapper2 and any other kind to DialogMapper. The target's own kind, fixed
     * when it was built, then chooses the conversion; this kind only chooses the cast.
     */
    override fun apply(value: Any): Any {
        return when (kind) {
            0 -> (target as DialogListMapper).invoke(value)
            1 -> (target as DialogListMapper).invoke(value)
            2 -> (target as DialogListMapper).invoke(value)
            3 -> (target as w_2).invoke(value)
            4 -> (target as ErrorMapper2).invoke(value)
            5 -> (target as ErrorMapper2).invoke(value)
            6 -> (target as ErrorMapper2).invoke(value)
            7 -> (target as ErrorMapper2).invoke(value)
            8 -> (target as ErrorMapper2).invoke(value)
            9 -> (target as ErrorMapper2).invoke(value)
            10 -> (target as ErrorMapper2).invoke(value)
            11 -> (target as DialogMapper).invoke(value)
            12 -> (target as DialogMapper).invoke(value)
            13 -> (target as DialogMapper).invoke(value)
            14 -> (target as DialogMapper).invoke(value)
            15 -> (target as DialogMapper).invoke(value)
            16 -> (target as DialogMapper).invoke(value)
            else -> (target as DialogMapper).invoke(value)
        }
    }

    override fun accept(value: Any) {
        when (kind) {
            22 -> {
                val fragment = target as RmCardCreditPeriodHistory
                val pdfPath = value as String
                // The !! throws if the fragment is no longer attached to an activity when the path
                // arrives.
                val activity = fragment.activity!!
                // The authority is the package name plus ".provider" and must match a FileProvider
                // declared in the manifest, or getUriForFile throws IllegalArgumentException. A
                // content URI is used so another app can open a file private to this one.
                val uri = FileProvider.getUriForFile(
                    activity,
                    activity.packageName + ".provider",
                    File(pdfPath)
                )
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(uri, "application/pdf")
                // Grants the viewer read access to that URI. NO_HISTORY keeps the viewer out of
                // the back stack, and NEW_TASK starts it in its own task.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // If no installed app handles application/pdf, nothing happens instead of an
                // ActivityNotFoundException being thrown.
                if (intent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(intent)
                }
                return
            }

            23 -> (target as ScreenLambdas).invoke(value)
            24 -> (target as StateUpdater).invoke(value)
            // Kind 26 and the else branch both forward to WalkInFormFieldUpdater. Kinds 27 and 28
            // differ from them only in the type target is cast to.
            26 -> {
                val updater = target as WalkInFormFieldUpdater
                val tag = OneClickWalkInCreditCardFormFragment.dateFormatFactory
                updater.invoke(value)
                return
            }

            27 -> {
                val updater = target as ReferenceDispatcher
                val tag = OneClickWalkInCreditCardFormFragment.dateFormatFactory
                updater.invoke(value)
                return
            }

            28 -> {
                val updater = target as SwitchingLambda
                val tag = OneClickWalkInCreditCardFormFragment.dateFormatFactory
                updater.invoke(value)
                return
            }

            else -> {
                val updater = target as WalkInFormFieldUpdater
                val tag = OneClickWalkInCreditCardFormFragment.dateFormatFactory
                updater.invoke(value)
                return
            }
        }
    }

    /**
     * CallbackToFutureAdapter.getFuture calls this synchronously. The stored completer is what
     * later completes or fails the future, and the returned string only labels the future in its
     * toString. Kind 18 stores it on a FutureHolder and puts the holder's hash code in the label.
     * Every other kind stores it as the SurfaceOutput2 close-future completer.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any {
        return when (kind) {
            18 -> {
                ((target as FutureHolder)).completer = completer
                "SettableFuture hashCode: " + ((target as FutureHolder)).hashCode()
            }
            else -> {
                (target as SurfaceOutput2).closeFutureCompleter = completer
                "SurfaceOutputImpl close future complete"
            }
        }
    }

    override fun onApplyWindowInsets(view: View, insets: q1_2): q1_2 {
        when (kind) {
            // Changes no padding. It only asks contentView to lay out again and returns the
            // received insets unchanged.
            21 -> {
                val fragment = target as SurveyQuestionsBinding
                val tag = BrokerSurveyQuestionsFragment.defaultSpacing
                fragment.contentView.requestLayout()
                return insets
            }

            else -> {
                val fragment = target as OpenDepositConfigFragment
                val tag = OpenDepositConfigFragment.defaultSettings
                // Field b of insets.a.g(519) becomes the root view's top padding and d its bottom
                // padding, and left and right stay as they were. Padding is set, not added, so
                // repeated dispatches don't stack: with b = 60 and d = 40 the view ends with top
                // 60 and bottom 40 each time.
                val systemBars = insets.a.g(519)
                val statusBarHeight = systemBars.b
                val navigationBarHeight = systemBars.d
                view.setPadding(view.paddingLeft, statusBarHeight, view.paddingRight, navigationBarHeight)
                // tryAgainLayout gets the same top offset and doneButtonLayout the same bottom
                // offset, and each keeps its other three paddings.
                val tryAgainLayout = fragment.getViewBinding13().tryAgainLayout
                tryAgainLayout.setPadding(tryAgainLayout.paddingLeft, systemBars.b, tryAgainLayout.paddingRight, tryAgainLayout.paddingBottom)
                val doneButtonLayout = fragment.getViewBinding13().doneButtonLayout
                doneButtonLayout.setPadding(doneButtonLayout.paddingLeft, doneButtonLayout.paddingTop, doneButtonLayout.paddingRight, navigationBarHeight)
                return q1_2.b
            }
        }
    }
}
