/*
 * Suspend lambda of arity two whose body depends on kind: each kind from 0 to 11 expects its own
 * payload type, and any other kind is treated as 12 with a BalanceApiImpl payload. create rebuilds
 * an instance with the same payload and kind, and invoke runs that copy with a Unit result. The
 * bodies launch coroutines or update state on a view model, release or close a resource, read an
 * NFC card, or render a QR code. Kind 1 returns a KeyedValue and kind 8 a Bitmap, and the others
 * end with Unit unless they throw.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.accountdetails2

import android.graphics.Bitmap
import app.balance.BalanceApiImpl
import app.calls.SdkWrapperImpl
import app.cardflow.MultiActionSuspendLambda
import app.tortezo.viewmodel.ErrorHandlerConsumer
import app.coroutines8.SuspendBlockLambda
import app.zalnelix.HowToTelsaTroViewModel
import app.image.AmountCalculator
import app.model.KeyedValue
import app.navigation.routes6.ScreenFunction
import app.nfc2.NfcCardReader
import app.personinfo.state.AutoUpdateBannerDefaultState
import app.pool.CacheValidityAuditor2
import app.budget.viewmodel.BudgetDetailsErrorConsumer
import app.budget.viewmodel.BudgetDetailsViewModel
import app.budget.viewmodel.LoadBudgetCoroutine
import evridex.EvriDexViewModel
import categorybreakdown.ContentState2
import com.google.zxing.WriterException
import com.dorrarex.whocalls.externalapi.WhoCallsSdkManager
import bravitro.cert.BraviTroPasswordViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import java.io.InputStream
import personinfo.viewmodel.PersonInfoViewModel2
import quickactions.StateUpdater
import ru.telvoro.otpv2.presentation.navigation.Router
import ru.telvoro.dorlevan.presentation.model.evridex.EvriDexState
import welcome.BelnoLorViewModel
import welcome.GreetingViewModel

// One suspend lambda class shared by several call sites; `kind` selects the body.
class MultiStepSuspendLambda(
    val `payload`: Any?,
    completion: Continuation<Any?>?,
    val `kind`: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * The payload is cast to the type its kind needs, so a mismatched payload throws
     * ClassCastException here; the value argument is ignored.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (kind) {
            0 -> MultiStepSuspendLambda(payload as AccountDetailsViewModel, completion as Continuation<Any?>, 0)
            1 -> MultiStepSuspendLambda(payload as NfcCardReader, completion as Continuation<Any?>, 1)
            2 -> MultiStepSuspendLambda(payload as HowToTelsaTroViewModel, completion as Continuation<Any?>, 2)
            3 -> MultiStepSuspendLambda(payload as SdkWrapperImpl, completion as Continuation<Any?>, 3)
            4 -> MultiStepSuspendLambda(payload as GreetingViewModel, completion as Continuation<Any?>, 4)
            5 -> MultiStepSuspendLambda(payload as BudgetDetailsViewModel, completion as Continuation<Any?>, 5)
            6 -> MultiStepSuspendLambda(payload as BraviTroPasswordViewModel, completion as Continuation<Any?>, 6)
            7 -> MultiStepSuspendLambda(payload as AmountCalculator, completion as Continuation<Any?>, 7)
            8 -> MultiStepSuspendLambda(payload as String, completion as Continuation<Any?>, 8)
            9 -> MultiStepSuspendLambda(payload as EvriDexViewModel, completion as Continuation<Any?>, 9)
            10 -> MultiStepSuspendLambda(payload as PersonInfoViewModel2, completion as Continuation<Any?>, 10)
            11 -> MultiStepSuspendLambda(payload as InputStream, completion as Continuation<Any?>, 11)
            else -> MultiStepSuspendLambda(payload as BalanceApiImpl, completion as Continuation<Any?>, 12)
        }

    public override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))

    protected override fun invokeSuspend(result: Result<Any?>): Any? {
        // Every branch first calls getOrThrow, so a failed result is rethrown before the body
        // runs.
        when (kind) {
            0 -> {
                result.getOrThrow()
                var value = payload as AccountDetailsViewModel
                // Nothing is launched when account is null; otherwise AccountLoadLambda is
                // launched first, and the second launch gets the account read afterwards, paired
                // with ErrorHandlerConsumer(value, 26).
                if (value.account != null) {
            value.launchCoroutine(block = AccountLoadLambda(value, null, 0))
            val account = value.account
            value.launchCoroutine(ErrorHandlerConsumer(value, 26), SuspendBlockLambda(value, account, null, 2))
        }
            }

            1 -> {
                result.getOrThrow()
                var value = payload as NfcCardReader
                // Any Throwable from doInBackground becomes KeyedValue(null, message), where the
                // message may be null; a card with a blank number, month or year gives
                // KeyedValue(null, "") instead of the card.
                val value2 = try {
            val cardAsFiscal = value.doInBackground()
            if (cardAsFiscal.cardNumber.isNotBlank() && cardAsFiscal.expireMonth.isNotBlank() && cardAsFiscal.expireYear.isNotBlank()) {
                KeyedValue(cardAsFiscal, null)
            } else {
                KeyedValue(null, "")
            }
        } catch (e: Throwable) {
            val errorMessage = e.message
            KeyedValue(null, errorMessage)
        }
                return value2
            }

            2 -> {
                result.getOrThrow()
                var value = payload as HowToTelsaTroViewModel
                var value2 = ScreenFunction(value, 26)
        value.updateState(value2)
            }

            3 -> {
                result.getOrThrow()
                val sdkManager: WhoCallsSdkManager? = (payload as SdkWrapperImpl).sdkWrapper
                // requireNotNull throws IllegalArgumentException when sdkWrapper is null, so the
                // custom number list is cleared only when a manager is present.
                requireNotNull(sdkManager)
                val whoCallsSdkManager = sdkManager
                val customNumberListManager = whoCallsSdkManager.getCustomNumberListManager()
                customNumberListManager.clearAllCustomPhoneInfo()
            }

            4 -> {
                result.getOrThrow()
                var value = payload as GreetingViewModel
                // handleEvent gets the BelnoLorViewModel object itself as the event.
                value.handleEvent(BelnoLorViewModel)
            }

            5 -> {
                result.getOrThrow()
                var value = payload as BudgetDetailsViewModel
        // BudgetDetailsErrorConsumer(value, 1) is passed alongside LoadBudgetCoroutine, which is
        // built with no completion.
        value.launchCoroutine(BudgetDetailsErrorConsumer(value, 1), LoadBudgetCoroutine(value, null))
            }

            6 -> {
                result.getOrThrow()
                var value = payload as BraviTroPasswordViewModel
                value.cbrpmActions.reset()
                throw NullPointerException()
            }

            7 -> {
                result.getOrThrow()
                var value = payload as AmountCalculator
                // A held resource is released before the field is cleared; with no resource only
                // the clearing happens, so repeated runs do not release twice.
                var current = value.resource
                if (current != null) {
            current.release()
        }
        value.resource = null
            }

            8 -> {
                result.getOrThrow()
                var value = payload as String
                var code_128 = fl.a_2.QR_CODE
                var bm: ml.b
        // A WriterException from encoding passes through unchanged, while any other exception is
        // wrapped in a new WriterException so callers see one type.
        try {
            bm = CacheValidityAuditor2(17).encode(value, code_128)
        } catch (ex: WriterException) {
        throw ex
        } catch (ex: Exception) {
            throw WriterException(ex)
        }
                val width = bm.o
                val height = bm.p
                // Pixels are stored row by row at index y * width + x; for a 21-wide matrix,
                // module (3, 2) lands at 2 * 21 + 3 = 45.
                val pixels = IntArray(width * height)
                for (y in 0 until height) {
                    val offset = y * width
                    for (x in 0 until width) {
                        // Black for set modules, white otherwise
                        pixels[offset + x] = if (bm.b(x, y)) -16777216 else -1
                    }
                }
                // The ARGB_8888 bitmap takes the array with a stride equal to width, matching the
                // row layout above; -16777216 and -1 are opaque black and opaque white as ARGB
                // ints.
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
                return bitmap
            }

            9 -> {
                result.getOrThrow()
                var value = payload as EvriDexViewModel
                // Throws ClassCastException if stateData is not a EvriDexState. Only an
                // expanded ContentState2 widget is collapsed, and other widget states are left as
                // they are.
                var value2 = (value.stateData as EvriDexState).expenseWidgetState as? ContentState2
        if (value2 != null) {
            if (value2.isExpanded) {
                value.updateState(StateUpdater(false, 12))
            }
        }
            }

            10 -> {
                result.getOrThrow()
                var value = payload as PersonInfoViewModel2
        // The banner is reset to AutoUpdateBannerDefaultState before the load coroutine starts, so
        // the state already shows the default banner while loading runs.
        value.updateState(value.currentState().copy(banner = AutoUpdateBannerDefaultState))
        value.launchCoroutine(value.loadDataCoroutine, MultiActionSuspendLambda(value, true, null, 21))
            }

            11 -> {
                result.getOrThrow()
                // The cast only checks the type and lets payload be used as an InputStream for
                // close.
                payload as InputStream
                payload.close()
            }

            else -> {
                result.getOrThrow()
                // preferences is a function whose result is cast to Router; a result of another
                // type throws ClassCastException before close.
                var dataSourceFactory = (payload as BalanceApiImpl).preferences.invoke() as Router
                dataSourceFactory.close()
            }
        }
        return Unit
    }
}
