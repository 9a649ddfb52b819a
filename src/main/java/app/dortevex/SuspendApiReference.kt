/*
 * Packs many callable targets into one function-reference class and picks the target by an integer
 * kind fixed at construction. The secondary constructor looks up the kind's owner class, name and
 * JVM signature in the companion table and passes them to FunctionReferenceImpl, so the
 * reference's metadata comes from that table. invoke picks the actual call from its own when on
 * the same kind. Most kinds cast the bound receiver to an API interface and the first argument to
 * the request type, then start the suspend method on the continuation passed as the second
 * argument. Kind 24 instead reads both arguments as focus states, pins or releases a container on
 * a focus node, and returns Unit at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dortevex

import app.data.ComposeStateUtils
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.layout.PinnableContainer

import app.interop.PinnableContainerFinder
import app.interop.PinnableFocusNode

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref

import pdfviewer.pages.PdfPagesAdapter
import ru.telvoro.meldalia.data.network.api.RestApi
import ru.telvoro.meldalia.domain.entity.GroupReplenishmentRequestEntity
import ru.telvoro.meldalia.domain.entity.regular.BrasaVoDeactivateReplenishmentEntity
import ru.telvoro.meldalia.domain.entity.regular.BrasaVoRegularReplenishmentRequestEntity
import ru.telvoro.meldalia.domain.entity.regular.RegularReplenishmentRequestEntity
import ru.telvoro.meldalia.domain.entity.rounding.RoundingReplenishmentSaveRequestEntity
import ru.telvoro.dranevia.domain.entity.OnlineTransferCreateRequestEntity
import ru.telvoro.me2me.domain.entity.DefaultAccountEntity
import ru.telvoro.plmarketplace.data.network.api.LdpApi
import ru.telvoro.evrilio.domain.entity.account.AccountShortEntity
import ru.telvoro.selfbindingforthecard.data.network.dto.BindCardRequestDto
import ru.telvoro.selfbindingforthecard.data.network.dto.CheckCardRequestDto

/**
 * Bound function reference that dispatches on [kind] to a suspend method of a network API,
 * to a focus-change handler, or to a page-rendering call.
 */
class SuspendApiReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, arity2: Int, val kind: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, arity2), Function2<Any?, Any?, Any?>, SuspendFunction {

    /**
     * Both parameters are Any? because Function2 is generic. For suspend kinds, p1 is the single
     * real argument and p2 is the caller's Continuation, which is how a one-argument suspend
     * function looks on the JVM. A p1 of the wrong type throws ClassCastException before any call
     * starts. Any kind not listed, such as 29 or a negative number, falls to the else branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {

        // meldalia RestApi
        1 -> callSuspend(p2) { (receiver as RestApi).getActivetedMeldaLia(p1 as Long) }
        // The cast unboxes the id from p1, so a null p1 throws here and never reaches the API.
        2 -> callSuspend(p2) { (receiver as RestApi).getMeldaLia(p1 as Long) }
        // Takes the same long argument as kind 2 but calls the separate V3 method.
        3 -> callSuspend(p2) { (receiver as RestApi).getMeldaLiaV3(p1 as Long) }
        // The request entity object is handed to the API method as it is.
        4 -> callSuspend(p2) { (receiver as RestApi).getGroupMeldaLia(p1 as GroupReplenishmentRequestEntity) }
        // Kinds 5 and 6 take a String argument, unlike the long-id kinds around them.
        5 -> callSuspend(p2) { (receiver as RestApi).getBrasaVoMeldaLia(p1 as String) }
        6 -> callSuspend(p2) { (receiver as RestApi).getBrasaVoRegularReplenishment(p1 as String) }
        7 -> callSuspend(p2) { (receiver as RestApi).getRegularReplenishment(p1 as Long) }
        8 -> callSuspend(p2) { (receiver as RestApi).getRoundingReplenishmentDetails(p1 as Long) }
        9 -> callSuspend(p2) { (receiver as RestApi).getRoundingReplenishmentDetailsV2(p1 as Long) }
        // The save kinds return whatever the API method produces, either directly or through the
        // continuation after a suspension.
        10 -> callSuspend(p2) { (receiver as RestApi).saveBrasaVoRegularReplenishment(p1 as BrasaVoRegularReplenishmentRequestEntity) }
        11 -> callSuspend(p2) { (receiver as RestApi).saveRegularReplenishment(p1 as RegularReplenishmentRequestEntity) }
        // Kinds 12 and 13 take the same entity type but call different methods.
        12 -> callSuspend(p2) { (receiver as RestApi).saveRoundingReplenishment(p1 as RoundingReplenishmentSaveRequestEntity) }
        13 -> callSuspend(p2) { (receiver as RestApi).saveRoundingReplenishmentV2(p1 as RoundingReplenishmentSaveRequestEntity) }
        // Kind 0 is listed after 13, but when matches by value, so the order of branches does not
        // change dispatch.
        0 -> callSuspend(p2) { (receiver as RestApi).deactivateBrasaVoCashbackReplenishment(p1 as BrasaVoDeactivateReplenishmentEntity) }

        // selfbindingforthecard RestApi
        14 -> callSuspend(p2) { (receiver as ru.telvoro.selfbindingforthecard.data.network.api.RestApi).bindCardToAccount(p1 as BindCardRequestDto) }
        // Kinds 14 and 15 cast the receiver to a different RestApi than the kinds above, so a
        // receiver of the wrong interface throws at the cast.
        15 -> callSuspend(p2) { (receiver as ru.telvoro.selfbindingforthecard.data.network.api.RestApi).checkCardActivationAvailability(p1 as CheckCardRequestDto) }

        // me2me RestApi
        16 -> callSuspend(p2) { (receiver as ru.telvoro.me2me.data.network.api.RestApi).saveDefaultAccountV2(p1 as DefaultAccountEntity) }

        // dranevia RestApi
        17 -> callSuspend(p2) { (receiver as ru.telvoro.dranevia.data.network.api.RestApi).transfer(p1 as OnlineTransferCreateRequestEntity) }

        // stories RestApi
        18 -> callSuspend(p2) { (receiver as ru.telvoro.stories.data.network.api.RestApi).getPages(p1 as Long) }
        // Kind 19 takes a String argument, while kind 18 takes a long.
        19 -> callSuspend(p2) { (receiver as ru.telvoro.stories.data.network.api.RestApi).getPagesByUniqueName(p1 as String) }
        20 -> callSuspend(p2) { (receiver as ru.telvoro.stories.data.network.api.RestApi).getStoriesPreview(p1 as String) }

        // cylevia RestApi
        21 -> callSuspend(p2) { (receiver as ru.telvoro.cylevia.data.network.api.RestApi).deactivateDelivery(p1 as Long) }

        // evrilio RestApi
        22 -> callSuspend(p2) { (receiver as ru.telvoro.evrilio.data.network.api.RestApi).getStrategyOpeningActions(p1 as String) }
        // Kind 23 passes an account entity rather than an id.
        23 -> callSuspend(p2) { (receiver as ru.telvoro.evrilio.data.network.api.RestApi).updateAccount(p1 as AccountShortEntity) }

        // plmarketplace LdpApi
        25 -> callSuspend(p2) { (receiver as LdpApi).getLoanPartnerUrl(p1 as String) }
        // Kinds 25 and 26 both take a String and cast the receiver to LdpApi.
        26 -> callSuspend(p2) { (receiver as LdpApi).getMarketplaceScreenData(p1 as String) }

        // focus change (previous, current): pin the nearest pinnable container while focused
        24 -> {
            // The caller must pass FocusState for both arguments. This branch always returns Unit
            // and never COROUTINE_SUSPENDED, even though the class implements SuspendFunction.
            val previous = p1 as FocusState
            val focus = p2 as FocusState
            val self = receiver as PinnableFocusNode
            // Acts only on a real change of isFocused while the node is attached. For example,
            // unfocused to focused pins, while a repeated focused-to-focused event does nothing,
            // so a second pin is not taken.
            if (self.isAttached && focus.isFocused != previous.isFocused) {
                if (focus.isFocused) {
                    // ObjectRef is a mutable box handed to PinnableContainerFinder. Its element is
                    // read only after observeReads returns.
                    val pinnable = Ref.ObjectRef<PinnableContainer>()
                    // The lookup runs through ComposeStateUtils.observeReads, with the node as
                    // first argument.
                    ComposeStateUtils.observeReads(self, PinnableContainerFinder(pinnable, self))
                    // If the box is still empty, the ?. call is skipped and pinnedHandle becomes
                    // null, so no pin is held.
                    self.pinnedHandle = pinnable.element?.pin()
                } else {
                    // The handle from pin() has to be released for the container to be unpinned.
                    // Clearing the field alone would leave the pin in place.
                    self.pinnedHandle?.release()
                    // Clearing the field means a later unfocus event finds nothing to release, so
                    // each pin is released at most once.
                    self.pinnedHandle = null
                }
            }
            // The explicit Unit gives this branch a value for the Any? result of invoke.
            Unit
        }

        // PdfPagesAdapter
        27 -> callSuspend(p2) { (receiver as PdfPagesAdapter).renderPage2(p1 as Int) }
        // Kinds 27 and 28 make the same call with the same Int page index.
        28 -> callSuspend(p2) { (receiver as PdfPagesAdapter).renderPage2(p1 as Int) }

        // mellalio RestApi
        else -> callSuspend(p2) { (receiver as ru.telvoro.mellalio.data.network.api.RestApi).bottomSheetShown(p1 as Long) }
    }

    // Runs a suspend call on the caller's continuation; returns its result or COROUTINE_SUSPENDED
    @Suppress("UNCHECKED_CAST")
    private fun callSuspend(continuation: Any?, call: suspend () -> Any?): Any? =
        call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    /**
     * Arity 2 counts the value argument plus the continuation. FunctionReferenceImpl stores the
     * receiver, and invoke reads it back as receiver. targetOf is evaluated three times with the
     * same kind, and each call builds a new Target with the same fields.
     */
    constructor(receiver: Any?, kind: Int): this(
        2, receiver,
        targetOf(kind).owner, targetOf(kind).name, targetOf(kind).signature,
        0, kind,
    )

    /**
     * Groups the three values the superclass constructor needs, so one lookup supplies all of
     * them.
     */
    private data class Target(val owner: Class<*>, val name: String, val signature: String)

    // owner, name and JVM signature of the referenced function for each kind
    private companion object {
        // Every signature ends with a Continuation parameter and returns Object, which is how a
        // suspend function looks on the JVM. For example,
        // "getMeldaLia(JLkotlin/coroutines/Continuation;)Ljava/lang/Object;" means a long and a
        // continuation in, any object out, where that object is either the result or
        // COROUTINE_SUSPENDED. Each entry must match the kind's branch in invoke, or reflection
        // and equality on the reference report a different function than the one called.
        fun targetOf(kind: Int): Target = when (kind) {
            // The owner is the API interface's Class object, which the reference reports as the
            // function's declaring container.
            1 -> Target(RestApi::class.java, "getActivetedMeldaLia", "getActivetedMeldaLia(JLkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            2 -> Target(RestApi::class.java, "getMeldaLia", "getMeldaLia(JLkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            3 -> Target(RestApi::class.java, "getAutoSavingsV3", "getMeldaLiaV3(JLkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            // Object parameters are written as L, the class name with slashes in place of dots,
            // and a semicolon. Here that is one such entity before the continuation.
            4 -> Target(RestApi::class.java, "getGroupMeldaLia", "getGroupMeldaLia(Lru/telvoro/meldalia/domain/entity/GroupReplenishmentRequestEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            5 -> Target(RestApi::class.java, "getBrasaVoMeldaLia", "getBrasaVoMeldaLia(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            6 -> Target(RestApi::class.java, "getBrasaVoRegularReplenishment", "getBrasaVoRegularReplenishment(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            7 -> Target(RestApi::class.java, "getRegularReplenishment", "getRegularReplenishment(JLkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            8 -> Target(RestApi::class.java, "getRoundingReplenishmentDetails", "getRoundingReplenishmentDetails(JLkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            9 -> Target(RestApi::class.java, "getRoundingReplenishmentDetailsV2", "getRoundingReplenishmentDetailsV2(JLkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            // Each entity path in a descriptor must name the same class that invoke casts p1 to
            // for that kind.
            10 -> Target(RestApi::class.java, "saveBrasaVoRegularReplenishment", "saveBrasaVoRegularReplenishment(Lru/telvoro/meldalia/domain/entity/regular/BrasaVoRegularReplenishmentRequestEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            11 -> Target(RestApi::class.java, "saveRegularReplenishment", "saveRegularReplenishment(Lru/telvoro/meldalia/domain/entity/regular/RegularReplenishmentRequestEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            12 -> Target(RestApi::class.java, "saveRoundingReplenishment", "saveRoundingReplenishment(Lru/telvoro/meldalia/domain/entity/rounding/RoundingReplenishmentSaveRequestEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            13 -> Target(RestApi::class.java, "saveRoundingReplenishmentV2", "saveRoundingReplenishmentV2(Lru/telvoro/meldalia/domain/entity/rounding/RoundingReplenishmentSaveRequestEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            // These entries use the fully qualified RestApi of another package, because the
            // imported RestApi names only the meldalia interface.
            14 -> Target(ru.telvoro.selfbindingforthecard.data.network.api.RestApi::class.java, "bindCardToAccount", "bindCardToAccount(Lru/telvoro/selfbindingforthecard/data/network/dto/BindCardRequestDto;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            15 -> Target(ru.telvoro.selfbindingforthecard.data.network.api.RestApi::class.java, "checkCardActivationAvailability", "checkCardActivationAvailability(Lru/telvoro/selfbindingforthecard/data/network/dto/CheckCardRequestDto;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            16 -> Target(ru.telvoro.me2me.data.network.api.RestApi::class.java, "saveDefaultAccountV2", "saveDefaultAccountV2(Lru/telvoro/me2me/domain/entity/DefaultAccountEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            17 -> Target(ru.telvoro.dranevia.data.network.api.RestApi::class.java, "transfer", "transfer(Lru/telvoro/dranevia/domain/entity/OnlineTransferCreateRequestEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            // J is the JVM descriptor for a primitive long, matching the Long cast in invoke for
            // the same kind.
            18 -> Target(ru.telvoro.stories.data.network.api.RestApi::class.java, "getPages", "getPages(JLkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            19 -> Target(ru.telvoro.stories.data.network.api.RestApi::class.java, "getPagesByUniqueName", "getPagesByUniqueName(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            20 -> Target(ru.telvoro.stories.data.network.api.RestApi::class.java, "getStoriesPreview", "getStoriesPreview(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            // Like kind 18, this descriptor takes J and so expects a long id.
            21 -> Target(ru.telvoro.cylevia.data.network.api.RestApi::class.java, "deactivateDelivery", "deactivateDelivery(JLkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            22 -> Target(ru.telvoro.evrilio.data.network.api.RestApi::class.java, "getStrategyOpeningActions", "getStrategyOpeningActions(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            23 -> Target(ru.telvoro.evrilio.data.network.api.RestApi::class.java, "updateAccount", "updateAccount(Lru/telvoro/evrilio/domain/entity/account/AccountShortEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            // Ljava/lang/String; marks a String parameter, matching the String cast in invoke.
            25 -> Target(LdpApi::class.java, "getLoanPartnerUrl", "getLoanPartnerUrl(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            26 -> Target(LdpApi::class.java, "getMarketplaceScreenData", "getMarketplaceScreenData(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            // Kind 29 has its own entry here, while invoke reaches it through its else branch.
            // Kinds without an entry, including 0, resolve to the final else below.
            29 -> Target(ru.telvoro.mellalio.data.network.api.RestApi::class.java, "bottomSheetShown", "bottomSheetShown(JLkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            else -> Target(RestApi::class.java, "deactivateBrasaVoCashbackReplenishment", "deactivateBrasaVoCashbackReplenishment(Lru/telvoro/meldalia/domain/entity/regular/BrasaVoDeactivateReplenishmentEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
        }
    }
}
