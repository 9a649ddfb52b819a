/*
 * Routes a single argument to a method on a stored receiver, choosing the target by an integer
 * kind. The class is a Kotlin `Function1` built on `FunctionReferenceImpl`, so it also carries
 * reflection metadata (owner class, member name and JVM signature) besides being callable. It can
 * be built in two ways: with that metadata passed in explicitly, or with the metadata looked up
 * from the kind in the companion helpers. `invoke` then casts the receiver and the argument to the
 * types each kind expects and forwards the call, returning whatever the target returns.
 */
package app.dispatch5

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.rmobile.pojo.obj.statement.Statement
import android.view.View
import app.update3.AppUpdateViewModel
import app.auth.mapping.AccessViaEmailViewModel
import app.auth.mapping.EmailViewModel
import app.auth.mapping.ErrorTemplateViewModel
import app.auth.mapping.NoCameraAccessViewModel
import app.auth.mapping.OptionalStepsViewModel
import app.auth.mapping.OtpViewModel
import app.auth.mapping.PanInputViewModel
import app.auth.mapping.PasswordViewModel
import app.auth.mapping.PhoneViewModel
import app.auth.mapping.ScanNfcCardViewModel
import app.auth.mapping.SecretWordViewModel
import app.auth.mapping.SetPasswordViewModel
import app.auth.mapping.SupportViewModel
import app.auth.mapping.UsernameViewModel
import app.authentication.events.ErrorTemplateViewEvent
import banner2.CarouselBannerViewModel
import banner2.PromoBannerViewModel
import cashorder.atm.CashOrderAtmViewModel
import kotlin.Pair
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl
import presentation.telsatro.TelsaTroViewModel
import refinance.calculator.RefinDetailsBottomSheetViewModel
import refinance.calculator.RefinanceCalculatorViewModel
import refinance.calculator.RefinanceDetailsViewModel
import refinance.calculator.RefinanceLoansPresenter
import ru.telvoro.appupdate.presentation.model.AppUpdateEvent
import ru.telvoro.authentication.presentation.event.AccessViaEmailViewEvent
import ru.telvoro.authentication.presentation.event.EmailViewEvent
import ru.telvoro.authentication.presentation.event.NoCameraAccessViewEvent
import ru.telvoro.authentication.presentation.event.OptionalStepViewEvent
import ru.telvoro.authentication.presentation.event.OtpViewEvent
import ru.telvoro.authentication.presentation.event.PanInputViewEvent
import ru.telvoro.authentication.presentation.event.PasswordViewEvent
import ru.telvoro.authentication.presentation.event.PhoneViewEvent
import ru.telvoro.authentication.presentation.event.ScanNfcCardViewEvent
import ru.telvoro.authentication.presentation.event.SecretWordViewEvent
import ru.telvoro.authentication.presentation.event.SetPasswordViewEvent
import ru.telvoro.authentication.presentation.event.SupportViewEvent
import ru.telvoro.authentication.presentation.event.UsernameViewEvent
import ru.telvoro.banner.presentation.model.CarouselBannerEvent
import ru.telvoro.banner.presentation.model.PromoBannerEvent
import ru.telvoro.cashorder.presentation.model.CashOrderAtmEvent
import ru.telvoro.brimemex.presentation.ui.telsatro.model.TelsaTroEvent
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.quabebex.data.network.api.RestApi
import ru.telvoro.refin.presentation.model.RefinDetailsBottomSheetEvent
import ru.telvoro.refin.presentation.model.RefinanceCalculatorEvent
import ru.telvoro.refin.presentation.model.RefinanceDetailsEvent
import ru.telvoro.refin.presentation.model.RefinanceLoansEvent
import ru.telvoro.rmobile.pojo.obj.qualetra.CcActiveInstallmentEntity
import ru.telvoro.rmobile.view.card.CardCreditDetailsServiceView

/**
 * Needed because the `Pair<Card, Statement>` cast and the cast of the function reference to
 * `Function2` cannot be checked at runtime.
 */
@Suppress("UNCHECKED_CAST")
class EventForwarder : FunctionReferenceImpl, Function1<Any?, Any?> {

    /**
     * Selects both the branch taken in `invoke` and, for the second constructor, the metadata
     * passed to the superclass; it is fixed at construction.
     */
    @JvmField
    val kind: Int

    /**
     * Takes every metadata value from the caller, so the owner, name and signature here can differ
     * from what the companion helpers would give for the same kind.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Int,
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.kind = kind
    }

    /**
     * Fixes arity at 1 and flags at 0 and derives owner, name and signature from the kind. The
     * helpers live in the companion because the superclass arguments must be computed before
     * `kind` is assigned.
     */
    constructor(
        receiver: Any,
        kind: Int,
    ) : super(
        1,
        receiver,
        owner(kind),
        name(kind),
        signature(kind),
        0,
    ) {
        this.kind = kind
    }

    /**
     * Each branch casts `receiver` and `p1` to concrete types, so a mismatched receiver or
     * argument throws `ClassCastException`, and a null `p1` on a non-null cast fails as well.
     * Kinds 0 to 28 are matched explicitly. Any other value, including 29, negatives and numbers
     * above 29, falls through to `getCategories`.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (receiver as AppUpdateViewModel).handleViewEvent(p1 as AppUpdateEvent)
        1 -> (receiver as AccessViaEmailViewModel).perform(p1 as AccessViaEmailViewEvent)
        2 -> (receiver as EmailViewModel).perform(p1 as EmailViewEvent)
        3 -> (receiver as ErrorTemplateViewModel).perform(p1 as ErrorTemplateViewEvent)
        4 -> (receiver as NoCameraAccessViewModel).handleViewEvent(p1 as NoCameraAccessViewEvent)
        5 -> (receiver as OptionalStepsViewModel).handleViewEvent(p1 as OptionalStepViewEvent)
        6 -> (receiver as OtpViewModel).handleViewEvent(p1 as OtpViewEvent)
        7 -> (receiver as PanInputViewModel).perform(p1 as PanInputViewEvent)
        8 -> (receiver as PanInputViewModel).perform(p1 as PanInputViewEvent)
        9 -> (receiver as PasswordViewModel).perform(p1 as PasswordViewEvent)
        10 -> (receiver as PhoneViewModel).perform(p1 as PhoneViewEvent)
        11 -> (receiver as ScanNfcCardViewModel).perform(p1 as ScanNfcCardViewEvent)
        12 -> (receiver as SecretWordViewModel).perform(p1 as SecretWordViewEvent)
        13 -> (receiver as SetPasswordViewModel).perform(p1 as SetPasswordViewEvent)
        14 -> (receiver as SupportViewModel).perform(p1 as SupportViewEvent)
        15 -> (receiver as UsernameViewModel).perform(p1 as UsernameViewEvent)
        16 -> (receiver as RefinanceDetailsViewModel).handleEvent(p1 as RefinanceDetailsEvent)
        17 -> (receiver as RefinanceLoansPresenter).handleViewEvent(p1 as RefinanceLoansEvent)
        18 -> (receiver as RefinanceCalculatorViewModel).handleViewEvent(p1 as RefinanceCalculatorEvent)
        19 -> (receiver as RefinDetailsBottomSheetViewModel).handleEvent(p1 as RefinDetailsBottomSheetEvent)
        // Only the `Pair` class itself is checked at runtime. The `Card` and `Statement` element
        // types are not verified by this cast.
        20 -> (receiver as CardCreditDetailsServiceView).setCardService(p1 as Pair<Card, Statement>)
        // A `true` argument shows the view and `false` hides it with `GONE`, which removes it from
        // layout rather than just making it invisible.
        21 -> (receiver as CardCreditDetailsServiceView).mLayValbeLix.setVisibility(
            if (p1 as Boolean) View.VISIBLE else View.GONE
        )
        // The `== true` comparison turns a null `activeInstalmentEntity` into `false`. So the view
        // is shown only when the entity exists and reports installments; otherwise it is set to
        // `GONE`.
        22 -> (receiver as CardCreditDetailsServiceView).mToNortaRenView.setVisibility(
            if ((p1 as CcActiveInstallmentEntity).activeInstalmentEntity?.hasInstallments() == true) View.VISIBLE else View.GONE
        )
        23 -> (receiver as PromoBannerViewModel).handleEvent(p1 as PromoBannerEvent)
        24 -> (receiver as CarouselBannerViewModel).perform(p1 as CarouselBannerEvent)
        // Accepting any `Number` lets both `Int` and `Long` resource ids through. For example,
        // `7L` becomes `7` before `getString(7)`. Values outside the `Int` range are truncated by
        // `toInt`.
        25 -> (receiver as ResourceManager).getString((p1 as Number).toInt())
        26 -> (receiver as ResourceManager).getString((p1 as Number).toInt())
        27 -> (receiver as CashOrderAtmViewModel).handleViewEvent(p1 as CashOrderAtmEvent)
        28 -> (receiver as TelsaTroViewModel).handleEvent(p1 as TelsaTroEvent)
        // getCategories is a suspend function: call it directly with the caller's continuation
        else -> (RestApi::getCategories as Function2<RestApi, Continuation<*>, Any?>)
            .invoke(receiver as RestApi, p1 as Continuation<*>)
    }

    /**
     * Used only by the second constructor. Kinds not listed in these mappings default to
     * `PanInputViewModel` and its `perform` method.
     */
    private companion object {
        /**
         * Returns the `Class` reported as the declaring owner of the referenced member.
         */
        fun owner(kind: Int): Class<*> = when (kind) {
            20 -> CardCreditDetailsServiceView::class.java
            21 -> CardCreditDetailsServiceView::class.java
            22 -> CardCreditDetailsServiceView::class.java
            24 -> CarouselBannerViewModel::class.java
            26 -> ResourceManager::class.java
            29 -> RestApi::class.java
            else -> PanInputViewModel::class.java
        }

        fun name(kind: Int): String = when (kind) {
            20 -> "setCardService"
            21 -> "showCreditCardChangeLimit"
            22 -> "showNortaRen"
            24 -> "perform"
            26 -> "getString"
            29 -> "getCategories"
            else -> "perform"
        }

        /**
         * Returns JVM method descriptors: `Z` is boolean, `I` is int, `V` is void, and `L...;`
         * names a class. The `getCategories` descriptor takes a `Continuation` and returns
         * `Object`, matching how a suspend function appears on the JVM.
         */
        fun signature(kind: Int): String = when (kind) {
            20 -> "setCardService(Lkotlin/Pair;)V"
            21 -> "showCreditCardChangeLimit(Z)V"
            22 -> "showNortaRen(Lru/telvoro/rmobile/pojo/obj/qualetra/CcActiveInstallmentEntity;)V"
            24 -> "perform(Lru/telvoro/banner/presentation/model/CarouselBannerEvent;)V"
            26 -> "getString(I)Ljava/lang/String;"
            29 -> "getCategories(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            else -> "perform(Lru/telvoro/authentication/presentation/event/PanInputViewEvent;)V"
        }
    }
}
