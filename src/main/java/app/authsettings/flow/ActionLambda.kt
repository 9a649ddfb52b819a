/*
 * Implements one Function1 whose behavior is picked by the integer arity. Each branch casts
 * target, and usually p1, to the types it needs, then either performs a side effect, such as
 * forwarding a UI event to a view model, or returns a built value, such as a copied view state or
 * an object from a component factory. Side-effect branches fall through to return Unit. Branch 11
 * builds a gradient brush and wraps it in a new instance with arity 12, which draws that brush, so
 * those two branches work as a pair. An arity outside 0 to 28 reaches the else branch, which looks
 * up a category id by index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.authsettings.flow

import android.view.View
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.TraversableNode
import app.collections.ChannelRegistry
import app.connection.StringUtils
import app.data.ActivityStateHelper
import app.data.DelegatingNode
import app.concurrency.Lock2
import app.concurrency.PermitContinuation
import app.gradient.verticalGradient
import app.inbox.InboxComponentHolder
import app.keyboard2.BenefitDetails
import app.keyboard2.CancelDetails
import app.keyboard2.ManageState
import app.keyboard2.SelectAccountState
import app.keyboard2.Status2
import collections.StableList
import app.navbar.ClampedAnimatedState
import app.auth.state.ChangePasswordOtpViewState
import app.auth.state.ChangePasswordViewState
import app.midalia.MidaLiaInfoViewModel
import midalia.MidaLiaViewState
import app.zalmelor.ContactsOperatorsHolder
import app.push.init.PushSdkInteractorImpl
import app.subscription.SubscriptionComponentHolder
import app.trace.Assertions
import app.util.BundleCompat
import amount.ChipClickLambda
import amount.DestinationChipViewModel
import authsettings.AuthSettingsStrings
import compose.layout.ModifierNode
import compose.modifiers.NodeChain
import compose.modifiers.TraversableModifierNode
import datasearch.DataSearchAction
import datasearch2.DataSearchAdapter
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.a2d.presentation.model.destinationchip.A2DDestinationChipEvent
import ru.telvoro.a2d.presentation.ui.fragment.A2DDestinationChipFragment
import ru.telvoro.renvinor.presentation.model.RenviNorViewState
import ru.telvoro.zallelix.domain.repo.ZalleLixRepository
import ru.telvoro.core.infrastructure.preferences.CorePreferences
import ru.telvoro.elrovex.presentation.model.EntryPoint
import ru.telvoro.mirovan.presentation.model.LoanRequestModel
import ru.telvoro.mirovan.presentation.model.MiroVanState
import ru.telvoro.eltavo.presentation.model.ChatEvent
import ru.telvoro.eltavo.presentation.model.MainPageEvent
import ru.telvoro.eltavo.presentation.model.RegistrationPageEvent
import ru.telvoro.eltavo.presentation.model.UploadActionClickEvent
import ru.telvoro.eltavo.presentation.ui.fragment.ChatFragment
import ru.telvoro.eltavo.presentation.ui.fragment.DetailedRegistrationFragment
import ru.telvoro.eltavo.presentation.ui.fragment.MainPageVerifierFragment
import ru.telvoro.eltavo.presentation.ui.fragment.SingleLineRegistrationFragment
import ru.telvoro.eltavo.presentation.ui.fragment.UploadFragment
import ru.telvoro.prideno.presentation.model.PrideNoParamsEntity
import ru.telvoro.prideno.presentation.ui.fragment.transfer.TransferFragment
import ru.telvoro.renraria.domain.entity.ProductModelId
import ru.telvoro.renraria.presentation.model.RenraRiaEvent
import ru.telvoro.renraria.presentation.ui.fragment.RenraRiaFragment
import ru.telvoro.galrodex.presentation.model.ChangeAccountParams
import ru.telvoro.dorlevan.presentation.model.categorymanagement.ContentState
import ru.telvoro.dorlevan.presentation.model.changecategory.Category
import ru.telvoro.uiext.animatePress
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaPhotoStyle
import ui.components.GraphicsLayerHolder

/**
 * Shared function object; [arity] selects which action runs on [target].
 */
class ActionLambda(val target: Any?, val arity: Int) : Function1<Any?, Any?> {

    /**
     * Builds a lock-release action: the permit argument is not stored, and arity 14 makes invoke
     * call unlock(null) on the lock.
     */
    constructor(lock: Lock2, permit: PermitContinuation) : this(lock, 14)

    /**
     * No branch checks types first: a cast throws ClassCastException when target or p1 does not
     * match the types the selected branch expects.
     */
    override fun invoke(p1: Any?): Any? {
        when (arity) {
            28 -> {
                val a: DataSearchAdapter = target as DataSearchAdapter
                a.viewModel.perform(DataSearchAction.primary)
            }

            27 -> {
                val a: HapticFeedback = target as HapticFeedback
                a.a(0)
            }

            26 -> {
                val a: GraphicsLayerHolder =
                    target as GraphicsLayerHolder
                // Subtracts the layer's height from the holder's float state and passes the
                // difference to f; for example, a state of 300f and a height of 100f gives 200f.
                p1 as GraphicsLayerScope
                // The low 32 bits of the packed size hold the height.
                p1.f((a.state as MutableFloatState).floatValue - Float.fromBits((p1.b() and 0xffffffffL).toInt()))
            }

            25 -> {
                val a: RenviNorViewState.Content = target as RenviNorViewState.Content
                // Returns a copy of the content state with only isLoading cleared; the target
                // itself is left unchanged.
                return a.copy(isLoading = false) as Any
            }

            24 -> {
                val a: ManageState = target as ManageState
                // Branches 19 to 24 each ask the subscription component for an object built from
                // fields of the target; only the factory method and its arguments differ.
                return SubscriptionComponentHolder.getComponent().createManage(
                    a.offerId,
                    a.subscriptionId,
                    a.benefitsCount
                )
            }

            23 -> {
                val a: ChangeAccountParams = target as ChangeAccountParams
                return SubscriptionComponentHolder.getComponent().createChangeAccount(
                    a.offerId,
                    a.selectedAccount
                )
            }

            22 -> {
                val a: BenefitDetails = target as BenefitDetails
                return SubscriptionComponentHolder.getComponent().createBenefitDetails(
                    a.offerId,
                    a.benefitId
                )
            }

            21 -> {
                val a: Status2 = target as Status2
                return SubscriptionComponentHolder.getComponent().createStatus(a.params)
            }

            20 -> {
                val a: SelectAccountState = target as SelectAccountState
                return SubscriptionComponentHolder.getComponent()
                    .createSelectAccount(a.offerId)
            }

            19 -> {
                val a: CancelDetails = target as CancelDetails
                return SubscriptionComponentHolder.getComponent().createCancel(
                    a.subscriptionId,
                    a.benefitsCount
                )
            }

            18 -> {
                val a: PushSdkInteractorImpl = target as PushSdkInteractorImpl
                val b: Result<*> = p1 as Result<*>
                // The token is taken from a successful result and normalized. A failed result, or
                // a token that normalizes to null, skips the store, but handleResult still
                // receives the original result in every case.
                val token: String? = StringUtils.normalizeToken(b.getOrNull() as String?)
                if (token != null) {
                    (a.tokenStore.preferences as CorePreferences).setAccessToken(token)
                }
                a.otpActions.handleResult(b)
            }

            17 -> {
                val a: A2DDestinationChipFragment =
                    target as A2DDestinationChipFragment
                val view: View = p1 as View
                // Plays the press animation on the clicked view before the click event is launched
                // in the view model's coroutine.
                animatePress(29, view)
                val fVm = a.viewModelLazy
                // Reading value creates the lazy view model if it does not exist yet.
                val viewModel = fVm.value as DestinationChipViewModel
                val event = A2DDestinationChipEvent.ClickOnChipEvent
                viewModel.launchCoroutine(block = ChipClickLambda(event, viewModel, null))
            }

            16 -> {
                val a: RenraRiaFragment =
                    target as RenraRiaFragment
                val p1_: ProductModelId = p1 as ProductModelId
                a.viewModel.value.onViewEvent(RenraRiaEvent.ItemClick(p1_))
            }

            15 -> {
                val a: LoanRequestModel =
                    target as LoanRequestModel
                val p1_: MiroVanState = p1 as MiroVanState
                // Removes the target request from a mutable copy of the list and wraps the copy in
                // a new StableList, so the incoming state is not mutated. remove drops only the
                // first equal element and leaves the list as is when none matches.
                return p1_.copy(
                    requests = StableList(p1_.requests.toMutableList()
                        .apply { remove(a) })
                ) as Any
            }

            14 -> {
                val a: Lock2 = target as Lock2
                a.unlock(null)
            }

            13 -> {
                val a: CoroutineScope = target as CoroutineScope
                val floats: List<*> =
                    p1 as List<*>
                // Reads the first two list entries as floats. A list shorter than two elements
                // throws IndexOutOfBoundsException, and an entry that is not a Number throws on
                // the cast.
                return ClampedAnimatedState(
                    (floats[0] as Number).toFloat(),
                    (floats[1] as Number).toFloat(),
                    a
                ) as Any
            }

            12 -> {
                val a: Brush = target as Brush
                val p1_: ContentDrawScope = p1 as ContentDrawScope
                // Draws the content first so that the brush pass lands on top of it.
                p1_.drawContent()
                DrawScope.S0(p1_, a, 0L, 0L, 0f, null, 62)
            }

            11 -> {
                val a: ViennaPhotoStyle = target as ViennaPhotoStyle
                val p1_: CacheDrawScope = p1 as CacheDrawScope
                // The gradient ends at half the cached height; for an area 400px tall, endY is
                // 200.
                val brush: Brush = verticalGradient(a.getPhotos(), endY = p1_.size.height / 2)
                // The cached draw result runs a new instance with arity 12, which draws the
                // content and then the brush.
                return p1_.onDrawWithContent(ActionLambda(brush, 12) as ContentDrawScope.() -> Unit) as Any
            }

            10 -> {
                val a: NodeChain = target as NodeChain
                val f: Float = p1 as Float
                // The scroll delta is vertical only, with x fixed at 0.
                val scrollOffset = Offset(0f, f)
                var result: Any? = null
                val h: TraversableModifierNode? = a.modifierNode
                // A missing or detached modifier node skips the search and leaves result null, so
                // only the final dispatch runs.
                if (h != null && h.isAttached) {
                    if (!h.node.isAttached) {
                        Assertions.fail("visitAncestors called on an unattached node")
                    }
                    // The search starts at the parent of the node's own modifier and walks the
                    // rest of that layout's chain before it moves outward.
                    var hParent: ModifierNode? = h.node.parent
                    var layout: LayoutNode? = ActivityStateHelper.layoutNodeOf(h)
                    // Looks for the nearest ancestor of the same class and traverse key;
                    // 0x40000 is the traversable node kind bit.
                    outer@ while (layout != null) {
                        // A layout whose aggregate child kind set lacks the bit is skipped whole,
                        // without walking its modifiers.
                        if ((layout.U.head.aggregateChildKindSet and 0x40000) != 0) {
                            while (hParent != null) {
                                if ((hParent.kindSet and 0x40000) != 0) {
                                    var h2: ModifierNode? = hParent
                                    var bay: ChannelRegistry? = null
                                    hAnc@ while (h2 != null) {
                                        if (h2 is TraversableNode) {
                                            // A match needs an equal traverse key and a class of
                                            // exactly TraversableModifierNode; subclasses are not
                                            // accepted.
                                            if (h.traverseKey == h2.traverseKey && h2.javaClass == TraversableModifierNode::class.java) {
                                                result = h2
                                                break@outer
                                            }
                                        } else if ((h2.kindSet and 0x40000) != 0
                                            && h2 is DelegatingNode
                                        ) {
                                            // Delegates of a delegating node that carry the bit
                                            // are counted. With exactly one, that delegate becomes
                                            // the next candidate directly. With more, every such
                                            // delegate, plus any candidate held earlier, is pushed
                                            // onto bay, which is allocated with room for 16 the
                                            // first time it is needed.
                                            val delegate: ModifierNode? = h2.delegate
                                            var count: Int = 0
                                            var delegate2: ModifierNode? = delegate
                                            while (delegate2 != null) {
                                                if ((delegate2.kindSet and 0x40000) != 0) {
                                                    count++
                                                    if (count == 1) {
                                                        h2 = delegate2
                                                    } else {
                                                        if (bay == null) {
                                                            bay = ChannelRegistry(arrayOfNulls<ModifierNode>(16))
                                                        }
                                                        if (h2 != null) {
                                                            bay.add(h2)
                                                            h2 = null
                                                        }
                                                        bay.add(delegate2)
                                                    }
                                                }
                                                delegate2 = delegate2.child
                                            }
                                            // With a single delegate, the loop tests it again
                                            // without touching bay.
                                            if (count == 1) {
                                                continue@hAnc
                                            }
                                        }
                                        // Otherwise the next candidate is taken from bay, and the
                                        // inner loop ends when that yields null.
                                        h2 = ActivityStateHelper.nextModifier(bay)
                                    }
                                }
                                hParent = hParent.parent
                            }
                        }
                        // Once the chain is walked to its end, the search moves to the layout
                        // returned by J() and resumes from the tail of that layout's chain.
                        layout = layout.J()
                        hParent = layout?.U?.tail
                    }
                }
                // The matched ancestor gets onPreScroll with the same offset before the chain's
                // own dispatchScroll runs with Offset.Zero and that offset.
                if (result != null) {
                    (result as TraversableModifierNode).onPreScroll(
                        scrollOffset,
                        NestedScrollSource.UserInput
                    )
                }
                a.dispatchScroll(NestedScrollSource.UserInput, Offset.Zero, scrollOffset)
            }

            9 -> {
                val inboxViewModel: EntryPoint =
                    target as EntryPoint
                // Builds the inbox object from the entry point through the inbox component.
                return InboxComponentHolder.getComponent().create(inboxViewModel) as Any
            }

            8 -> {
                val a: MidaLiaInfoViewModel = target as MidaLiaInfoViewModel
                val p1_: MidaLiaViewState = p1 as MidaLiaViewState
                val categories = a.uiConstructor
                    .buildItems((a.interactor.repository as ZalleLixRepository).getCategories().filter {
                        it.spendAmount != null
                    })
                return p1_.copy(
                    content = categories
                ) as Any
            }

            7 -> {
                val a: TransferFragment = target as TransferFragment
                // A missing argument reads as 0L, and 0L is mapped to null, so an account id of 0
                // is never passed on.
                val accountIdArgument: Long = a.requireArguments().getLong("source_account_id", 0L)
                val sourceAccountId: Long? = if (accountIdArgument != 0L) accountIdArgument else null
                val arguments = a.requireArguments()
                val templateData: PrideNoParamsEntity.TemplateData? = BundleCompat.getParcelableOrNull(
                    arguments,
                    "template_data",
                    PrideNoParamsEntity.TemplateData::class.java
                )
                // Either value may be null when it is handed to the transfer view model factory.
                return ContactsOperatorsHolder.instance.component().createTransferViewModel(
                    sourceAccountId,
                    templateData
                ) as Any
            }

            6 -> {
                val a: UploadFragment = target as UploadFragment
                a.viewModel.value.handleClick(UploadActionClickEvent)
            }

            5 -> {
                val a: SingleLineRegistrationFragment =
                    target as SingleLineRegistrationFragment
                // Nothing is sent while the address view is null, so a click before the view
                // exists is ignored.
                val addressView: View? = a.addressView
                if (addressView != null) {
                    val address = a.torreTecActions.value.readAddress(addressView)
                    a.viewModel.value.handleEvent(RegistrationPageEvent.AcceptAddressEvent(address))
                }
            }

            4 -> {
                val a: MainPageVerifierFragment = target as MainPageVerifierFragment
                val verifierView: View? = a.verifierView
                // Same null guard as the registration branches; the verifier view itself is passed
                // along in the event.
                if (verifierView != null) {
                    a.viewModel.value.handleEvent(MainPageEvent.AcceptMainPageClickEvent(verifierView))
                }
            }

            3 -> {
                val a: DetailedRegistrationFragment =
                    target as DetailedRegistrationFragment
                // Same flow as branch 5, applied to the detailed registration fragment.
                val addressView: View? = a.addressView
                if (addressView != null) {
                    val address = a.torreTecActions.value.readAddress(addressView)
                    a.viewModel.value.handleEvent(RegistrationPageEvent.AcceptAddressEvent(address))
                }
            }

            2 -> {
                val a: ChatFragment = target as ChatFragment
                a.viewModel.value.handleChatEvent(ChatEvent.ClickEnableCameraEvent)
            }

            1 -> {
                val a: ChangePasswordViewModel2 = target as ChangePasswordViewModel2
                val p1_: ChangePasswordViewState = p1 as ChangePasswordViewState
                // Branches 1 and 0 use the same mismatch message but write it to different fields:
                // confirmPasswordError here, and errorMessage in the OTP state.
                val resId: Int = AuthSettingsStrings.authsettings_change_password_dont_match_error_message
                return p1_.copy(
                    confirmPasswordError = a.resourceManager.getString(resId)
                ) as Any
            }

            0 -> {
                val a: ChangePasswordViewModel = target as ChangePasswordViewModel
                val p1_: ChangePasswordOtpViewState = p1 as ChangePasswordOtpViewState
                val resId: Int = AuthSettingsStrings.authsettings_change_password_dont_match_error_message
                return p1_.copy(
                    errorMessage = a.resourceManager.getString(resId)
                ) as Any
            }

            else -> {
                val state: ContentState = target as ContentState
                val index: Int = p1 as Int
                // index must lie within categories, or the lookup throws; the element is cast to
                // Category before its id is returned.
                return (state.categories[index] as Category).id
            }
        }
        // Side-effect branches end here and return Unit as the Function1 result.
        return Unit
    }
}
