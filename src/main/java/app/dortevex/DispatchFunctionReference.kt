/*
 * Routes a single argument to one of about thirty targets, chosen by the integer kind fixed when
 * the object is built. Each call casts the stored receiver and the argument to the types that kind
 * expects. It then forwards an event to a view model handler, transforms a string or number, or
 * starts a suspending API call with the argument as its Continuation. The companion derives the
 * owner class, name and signature handed to FunctionReferenceImpl from kind alone. A receiver or
 * argument of the wrong type for the kind throws ClassCastException.
 */
package app.dortevex

import app.accountdetails.mvvm.AccountDetailsViewModel
import app.melvevex.AccountActionEvent
import app.async2.SuspendActionLambda
import android.net.Uri
import android.webkit.MimeTypeMap
import app.amountinput.TabsBinder
import qualetra.calculation.RefreshSteps
import certificate.viewmodel.CertificateFilesViewModel
import certificate.viewmodel.CertificateViewModel
import certificate.viewmodel.ReferencesViewModel
import app.certificate4.CoreViewEventBase
import certificates.CreateCertificateEvent
import bribetor.BribeTorEvent
import bribetor.BribeTorViewModel
import app.currencyinput.NumericPatternWatcher
import app.callbacks3.CurrencySelectorViewModel
import cybelor.CybeLorFieldPresenter
import app.events3.BaseViewEvent
import app.filepicker.ImageFileExtensions
import jaldabex.JaldaBexViewModel
import brasavo.viewmodel.ForgotPasswordBottomSheetState
import app.loanrequest.MiroVanStatusViewModel
import popupscreen.MainPopupViewModel
import galvitra.presentation.GalviTraViewModel
import restructuring.RestructuringAssistantViewModel
import restructuring.RestructuringBottomSheetViewModel
import restructuring.RestructuringFaqViewModel
import restructuring.RestructuringNothingFitsViewModel
import restructuring.RestructuringProgramsViewModel
import ru.telvoro.meldalia.data.network.api.RestApi
import ru.telvoro.valnovia.presentation.model.documentselectorfield.CybeLorState
import ru.telvoro.jalraria.presentation.model.hint.BrasaVoPointsHintEvent
import ru.telvoro.businessmodel.filepicker.FileExtensionsEnum
import ru.telvoro.qualetra.presentation.model.info.QualeTraEvent
import ru.telvoro.jaldabex.presentation.model.JaldaBexEvent
import ru.telvoro.libs.pdfviewer.view.ZoomableRecyclerView
import ru.telvoro.mirovan.presentation.model.MiroVanStatusEvent
import ru.telvoro.mainpopup.presentation.model.MainPopUpEvent
import ru.telvoro.prideno.presentation.model.transfer.TransferViewEvent
import ru.telvoro.elvaria.presentation.model.RestructuringAssistantEvent
import ru.telvoro.elvaria.presentation.model.RestructuringBottomSheetEvent
import ru.telvoro.elvaria.presentation.model.RestructuringFaqEvent
import ru.telvoro.elvaria.presentation.model.RestructuringNothingFitsEvent
import ru.telvoro.elvaria.presentation.model.RestructuringProgramsEvent
import ru.telvoro.productrenamev2.presentation.model.GalviTraEvent
import ru.telvoro.zenlator.presentation.model.SelectCurrencyEvent
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * kind is not range-checked: any value outside 0..28 falls to the else branch of invoke and starts
 * getOnboardingStories, so 29, 42 or -1 all behave alike.
 */
class DispatchFunctionReference(
    arity: Int,
    receiver: Any?,
    ownerClass: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, ownerClass, name, signature, flags), Function1<Any?, Any?> {

    // Single-argument reference whose owner, name and signature depend on the kind
    constructor(receiver: Any?, kind: Int) :
        this(1, receiver, ownerOf(kind), nameOf(kind), signatureOf(kind), 0, kind)

    /**
     * Casting to the generic Continuation<Any?> cannot be checked at runtime, hence the
     * suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Suspend branches treat p1 as the caller's continuation and return either the call's
        // result or the coroutine-suspended marker, so the caller must handle both.
        0 -> (receiver as RestApi)::getInitialRoundingReplenishmentDetailsV2
            .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
        1 -> (receiver as TransferViewModel).perform(p1 as TransferViewEvent)
        // The when has one branch per event, so a new JaldaBexEvent needs a branch here.
        2 -> { val ev = p1 as JaldaBexEvent; val vm = receiver as JaldaBexViewModel; when (ev) {
            JaldaBexEvent.BackClick -> vm.router.back()
        } }
        // The event is wrapped with the view model into a SuspendActionLambda and handed to
        // launchCoroutine instead of being handled inline here.
        3 -> { val a = p1 as AccountActionEvent; val vm = receiver as AccountDetailsViewModel; when (a) {
            is AccountActionEvent -> vm.launchCoroutine(block = SuspendActionLambda(vm, a, null, 21))
        }
            // Forces this branch to yield Unit whatever the inner when produces.
            Unit
        }
        4 -> (receiver as CurrencySelectorViewModel).perform(p1 as SelectCurrencyEvent)
        // p1 is a URI string; the branch picks an image or name preview and stores it with the URI
        // in the presenter state.
        5 -> { val uriStr = p1 as String; val vm = receiver as CybeLorFieldPresenter; val uri = Uri.parse(uriStr)
            // The content type decides first; the file extension is used when it is unknown or unreadable
            val isImage = run {
                // Any exception from the resolver, such as a denied permission, is swallowed so
                // the extension check still runs.
                runCatching {
                    val type = vm.uriHelper.context.contentResolver.getType(uri)
                    // A known type ends the run block at once: "image/png" gives true and
                    // "application/pdf" gives false without looking at the extension; only a null
                    // type falls through.
                    if (type != null) return@run type.startsWith("image/")
                }
                val ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString())?.uppercase(Locale.ROOT)
                // Matches an enum constant by exact name; an unrecognised extension gives null and
                // so counts as not an image.
                val fileExtension = FileExtensionsEnum.entries.firstOrNull { it.name == ext }
                fileExtension != null && ImageFileExtensions.imageExtensions.contains(fileExtension)
            }
            // Images are previewed from the URI itself; other files show their name, or
            // "document.pdf" when getFileName returns null.
            val preview = if (isImage) CybeLorState.DocumentPreview.Image(uriStr)
            else CybeLorState.DocumentPreview.Name(vm.uriHelper.getFileName(uriStr) ?: "document.pdf")
            // Compare-and-set loop: if another writer changes the state between the read and the
            // write, the copy is rebuilt from the fresh value, so no concurrent update is lost.
            val state = vm.mutableState
            do {
                // copy keeps every other field of the current state and changes only the URI,
                // progress flag and preview.
                val current = state.value
            } while (!state.compareAndSet(current, current.copy(uriString = uriStr, isProgress = false, preview = preview)))
            Unit
        }
        6 -> (receiver as BribeTorViewModel).perform(p1 as BribeTorEvent)
        // Strips the trimmed prefix only from the start, then keeps digits. Example: prefix " $ "
        // becomes "$", so "$1 234,5" becomes "1 234,5" and then "12345".
        7 -> (p1 as String).removePrefix((receiver as NumericPatternWatcher).prefix.trim()).filter { it.isDigit() }
        8 -> (receiver as NumericPatternWatcher).trimExcludedPrefix(p1 as String)
        9 -> (receiver as RestructuringAssistantViewModel).perform(p1 as RestructuringAssistantEvent)
        10 -> { val ev = p1 as RestructuringBottomSheetEvent; val vm = receiver as RestructuringBottomSheetViewModel; when (ev) {
            RestructuringBottomSheetEvent.CloseClicked -> vm.router.close()
        } }
        11 -> (receiver as RestructuringFaqViewModel).perform(p1 as RestructuringFaqEvent)
        12 -> (receiver as RestructuringNothingFitsViewModel).perform(p1 as RestructuringNothingFitsEvent)
        13 -> (receiver as RestructuringProgramsViewModel).handleEvent(p1 as RestructuringProgramsEvent)
        14 -> (receiver as RefreshSteps).perform(p1 as QualeTraEvent)
        // Any Number is accepted; a Double is truncated, so 812.9 gives a height of 812.
        15 -> (receiver as ZoomableRecyclerView).applyPageHeight((p1 as Number).toInt())
        16 -> (receiver as ru.telvoro.pelveto.data.network.api.RestApi)::getMSLPrivileges
            .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
        17 -> (receiver as ForgotPasswordBottomSheetState).perform(p1 as BrasaVoPointsHintEvent)
        18 -> (receiver as CertificateFilesViewModel).perform(p1 as CoreViewEventBase)
        // Kinds 19 and 21 run the same call on CertificateViewModel.
        19 -> (receiver as CertificateViewModel).perform(p1 as BaseViewEvent)
        20 -> (receiver as ReferencesViewModel).handleEvent(p1 as CreateCertificateEvent)
        21 -> (receiver as CertificateViewModel).perform(p1 as BaseViewEvent)
        22 -> (receiver as MiroVanStatusViewModel).handleEvent(p1 as MiroVanStatusEvent)
        23 -> (receiver as GalviTraViewModel).perform(p1 as GalviTraEvent)
        // Passing false asks ViewPager to jump to the page without a smooth-scroll animation.
        24 -> (receiver as TabsBinder).viewPager.setCurrentItem((p1 as Number).toInt(), false)
        25 -> (receiver as MainPopupViewModel).perform(p1 as MainPopUpEvent)
        // Kinds 26 and 27 both need an API of the me2me package as receiver but start different
        // suspending calls.
        26 -> (receiver as ru.telvoro.me2me.data.network.api.RestApi)::getAccounts
            .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
        27 -> (receiver as ru.telvoro.me2me.data.network.api.RestApi)::getSettingsV2
            .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
        28 -> (receiver as ru.telvoro.dranevia.data.network.api.RestApi)::getTopUpInfo
            .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
        else -> (receiver as ru.telvoro.stories.data.network.api.RestApi)::getOnboardingStories
            .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
    }

    private companion object {
        /**
         * Kinds not listed report the RestApi of the meldalia package as owner.
         */
        fun ownerOf(kind: Int): Class<*> = when (kind) {
            3 -> AccountDetailsViewModel::class.java
            16 -> ru.telvoro.pelveto.data.network.api.RestApi::class.java
            17 -> ForgotPasswordBottomSheetState::class.java
            18 -> CertificateFilesViewModel::class.java
            // Kinds 19 and 21 share both owner and signature.
            19, 21 -> CertificateViewModel::class.java
            26, 27 -> ru.telvoro.me2me.data.network.api.RestApi::class.java
            28 -> ru.telvoro.dranevia.data.network.api.RestApi::class.java
            29 -> ru.telvoro.stories.data.network.api.RestApi::class.java
            else -> RestApi::class.java
        }

        /**
         * Kinds not listed get the default name from the else branch.
         */
        fun nameOf(kind: Int): String = when (kind) {
            3, 17, 18, 19, 21 -> "perform"
            16 -> "getMSLPrivileges"
            26 -> "getAccounts"
            27 -> "getSettingsV2"
            28 -> "getTopUpInfo"
            29 -> "getOnboardingStories"
            else -> "getInitialRoundingReplenishmentDetailsV2"
        }

        /**
         * Signatures use JVM descriptor form: parameter types in parentheses, then the return
         * type, with V for void; the suspending methods appear as taking a Continuation and
         * returning Object.
         */
        fun signatureOf(kind: Int): String = when (kind) {
            3 -> "perform(Lru/telvoro/brimemex/presentation/ui/topups/model/RalbeLioEvent;)V"
            16 -> "getMSLPrivileges(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            17 -> "perform(Lru/telvoro/jalraria/presentation/model/hint/BrasaVoPointsHintEvent;)V"
            18 -> "perform(Lru/telvoro/brarivia/presentation/ui/model/attach/CertificateAttachEvent;)V"
            19, 21 -> "perform(Lru/telvoro/brarivia/presentation/ui/model/CertificateMainEvent;)V"
            26 -> "getAccounts(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            27 -> "getSettingsV2(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            28 -> "getTopUpInfo(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            29 -> "getOnboardingStories(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            else -> "getInitialRoundingReplenishmentDetailsV2(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        }
    }
}
