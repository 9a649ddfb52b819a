/*
 * Turns a zero-argument function reference into one concrete action, picked by an integer kind, on
 * the receiver it was built with. Each constructor passes reflective metadata (owner class, method
 * name, JVM signature) to FunctionReferenceImpl and stores the kind. invoke() casts the receiver
 * to the type its kind expects, then either runs side effects and returns Unit or returns an
 * object it fetches or builds. The companion's three lookups give each kind's metadata, and
 * invoke() dispatches on kind alone, so a receiver must match the type its kind casts to or
 * invoke() throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package zenmetix

import actions.FocusStateImpl
import actions.FocusTargetModifier
import actions.NodeTree
import amount.A2DAmountViewModel
import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.node.LayoutNode
import app.accountdetails.AccountDetailsViewModel
import app.analytics6.PortfolioPresenter
import app.connection.StringUtils
import app.coroutines5.FeatureLambdaDispatcher
import app.data.requireLayoutNode
import app.event.SpecificStoriesPreviewViewModel
import app.event.StoriesPreviewViewModel
import app.passport.scanner.MiteBexViewModel
import app.trace.Assertions
import compose.layout.ModifierNode
import com.arkivanov.mvikotlin.core.rx.Disposable
import kotlin.jvm.internal.FunctionReferenceImpl
import welvitro.di.WelviTroComponentImpl
import app.coroutines.tasks.MoneyBlockedBannerViewModel
import app.coroutines.tasks.MoneyBlockedMainItemViewModel
import lansadex.LansaDexViewModel
import retry.RetryController
import ru.telvoro.qualanor.presentation.ui.fragment.PortfolioV2Fragment
import ru.telvoro.cardblockv3.CardBlockDependencies
import ru.telvoro.codeword.CodeWordDependencies
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.galvevia.presentation.presenter.CreditCardProductListPresenter
import ru.telvoro.kyc.KycDependencies
import ru.telvoro.passportupdatingv2.infrastructure.permission.CameraPermissionChecker
import ru.telvoro.passportupdatingv2.presentation.model.state.MiteBexState
import ru.telvoro.tellarex.data.network.api.RestApi
import ru.telvoro.lansadex.presentation.ui.fragment.LansaDexPermissionDeniedFragment
import ru.telvoro.securebankmoneyblock.WelviTroDependencies
import stories.di.SpecificStoriesComponentImpl
import stories.di.StoriesModuleImpl
import ru.telvoro.transfersv2.TransfersV2Dependencies
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.show
import ru.telvoro.alrazo.compose.widget.snackBar.v1.ViennaSnackBarData

class SwitchFunctionReference : FunctionReferenceImpl, Function0<Any?> {

    /**
     * Fixed to kind 13, which runs the focus-invalidation pass on the given NodeTree; the metadata
     * names invalidateNodes with a no-argument, void descriptor.
     */
    constructor(nodeTree: NodeTree) : super(
        0,
        nodeTree,
        NodeTree::class.java,
        "invalidateNodes",
        "invalidateNodes()V",
        0
    ) {
        this.kind = 13
    }

    /**
     * Chooses the invoke() branch; metadata passed to super has no effect on which branch runs.
     */
    val kind: Int

    /**
     * Takes metadata and kind separately, so a caller can pair any description with any behaviour;
     * invoke() only reads kind.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Int
    ) : super(
        arity,
        receiver,
        owner,
        name,
        signature,
        flags
    ) {
        this.kind = kind
    }

    /**
     * Looks up metadata from kind; kinds the lookups don't list (for example 3) get
     * CodeWordDependencies and getConfigActions from their else branches.
     */
    constructor(receiver: Any?, kind: Int) : super(
        0,
        receiver,
        ownerOf(kind),
        nameOf(kind),
        signatureOf(kind),
        0
    ) {
        this.kind = kind
    }

    /**
     * Branches that return hand back the fetched or built object; every other branch falls through
     * to return Unit.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> (receiver as Disposable).dispose()
            1 -> (receiver as ViennaSnackBarData).show()
            2 -> {
                val vm = receiver as MiteBexViewModel
                vm.filePickerOpened = false
                // Shows the permission-denied screen only when the camera permission is DENIED and
                // the state is not GalleryImageCannotBeRecognized, so that error state stays on
                // screen.
                if (vm.cameraPermissionChecker.getPermissionState() == CameraPermissionChecker.PermissionStatus.DENIED &&
                    vm.getStateData() !is MiteBexState.GalleryImageCannotBeRecognized
                ) {
                    vm.router.showPermissionDenied()
                }
            }
            3 -> return (receiver as CodeWordDependencies).getConfigActions()
            4 -> (receiver as GlobalNavigator).exit()
            5 -> (receiver as GlobalNavigator).back()
            6 -> (receiver as AccountDetailsViewModel).router.navigateBack()
            7 -> {
                val component = receiver as WelviTroComponentImpl
                // Builds the banner view model from the component's router, its dependencies'
                // config actions and the repository held in unblockHolder.
                return MoneyBlockedBannerViewModel(
                    router = component.router(),
                    featureActions = component.dependencies.getConfigActions(),
                    welviTroRepository = component.unblockHolder.value
                )
            }
            8 -> {
                val component = receiver as WelviTroComponentImpl
                val router = component.router()
                return MoneyBlockedMainItemViewModel(
                    analytics = component.analytics.value,
                    router = router
                )
            }
            9 -> return (receiver as WelviTroDependencies).getConfigActions()
            10 -> (receiver as ru.telvoro.brarivia.presentation.navigation.Router).openCertificateList()
            11 -> (receiver as ru.telvoro.brarivia.presentation.navigation.Router).openCertificateList()
            12 -> {
                // Switches the portfolio screen to loading: hides the content, error, empty and
                // no-investments containers, then shows the loading view.
                val fragment = receiver as PortfolioV2Fragment
                val binding = fragment.getViewBinding7()
                binding.coordinator.hide()
                binding.portfolioErrorContainer.hide()
                binding.portfolioEmptyContainer.hide()
                binding.portfolioNoInvestmentsContainer.hide()
                binding.portfolioLoadingView.show()
            }
            13 -> {
                // Notifies focus event nodes after focus changes: nodes tied to the focused
                // target's chain get its state, leftovers get Inactive, then both pending sets are
                // emptied.
                val component = receiver as NodeTree
                val focusedNodes = component.nodeSet
                val oldFocusEventNodes = component.focusEventNodes
                val focusNode = component.focusTargetNode

                val modifier: FocusTargetModifier? = focusNode.focusModifier()
                when {
                    // No focus modifier on the target node, so every pending focus event node is
                    // sent Inactive.
                    modifier == null -> {
                        // walk the occupied slots of the set's metadata groups
                        val elements = oldFocusEventNodes.elements
                        val metadata = oldFocusEventNodes.metadata
                        // Each Long in metadata packs eight one-byte slot markers; the last Long
                        // is not walked, so with three Longs lastIndex is 1 and groups 0 and 1 are
                        // read.
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var i = 0
                            while (true) {
                                var slot = metadata[i]
                                // The mask test lets through groups that can hold an occupied
                                // slot; other groups are skipped whole.
                                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // count is 8 for groups before lastIndex and 7 for the group
                                    // at lastIndex: with i = 1 and lastIndex = 1, (0).inv() is -1,
                                    // ushr 31 gives 1, so 8 - 1 = 7.
                                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                                    for (j in 0 until count) {
                                        // A marker byte below 128 marks an occupied slot, whose
                                        // element sits at index i * 8 + j.
                                        if ((slot and 0xFFL) < 128L) {
                                            (elements[(i shl 3) + j] as FocusEventModifierNode).onFocusEvent(FocusStateImpl.Inactive)
                                        }
                                        slot = slot shr 8
                                    }
                                    // Only the group at lastIndex reads fewer than eight slots, so
                                    // this ends the walk there.
                                    if (count != 8) {
                                        break
                                    }
                                }
                                if (i == lastIndex) {
                                    break
                                }
                                i++
                            }
                        }
                    }
                    // A detached modifier gets no notifications, but the clean-up below still runs
                    // and empties both sets.
                    !modifier.isAttached -> {}
                    else -> {
                        // Refreshes the modifier's focus first when it is pending in nodeSet, so
                        // the state read next is current.
                        if (focusedNodes.contains(modifier)) modifier.invalidateFocus()
                        val state = modifier.getFocusState()

                        if (!modifier.node.isAttached) {
                            Assertions.throwIllegalState("visitAncestors called on an unattached node")
                        }
                        // visit ancestors with focus target or focus event kinds, counting focus targets on the way
                        var ancestor: ModifierNode? = modifier.node
                        var layoutNode: LayoutNode? = modifier.requireLayoutNode()
                        var focusTargetCount = 0
                        // Walks up one layout node at a time; inside each, goes from the current
                        // modifier node through parent links, then restarts at the next layout
                        // node's tail.
                        while (layoutNode != null) {
                            // The aggregate kind set lets a layout node with none of the 0x1400
                            // bits anywhere in its chain be skipped without visiting its nodes.
                            if ((layoutNode.nodes.head.aggregateChildKindSet and 0x1400) != 0) {
                                while (ancestor != null) {
                                    val kindSet = ancestor.kindSet
                                    if ((kindSet and 0x1400) != 0) {
                                        if ((kindSet and 0x400) != 0) {
                                            // The count rises before the event check on the same
                                            // node, so an event node sharing a node with the
                                            // second counted target already gets ActiveParent.
                                            focusTargetCount++
                                        }
                                        if (ancestor is FocusEventModifierNode && oldFocusEventNodes.contains(ancestor)) {
                                            // Event nodes up to and including the first counted
                                            // target get the modifier's own state; past a second
                                            // one they get ActiveParent.
                                            if (focusTargetCount <= 1) {
                                                ancestor.onFocusEvent(state)
                                            } else {
                                                ancestor.onFocusEvent(FocusStateImpl.ActiveParent)
                                            }
                                            // Removing a notified node keeps the sweep below from
                                            // also sending it Inactive, so it receives one event
                                            // per pass.
                                            oldFocusEventNodes.remove(ancestor)
                                        }
                                    }
                                    ancestor = ancestor.parent
                                }
                            }
                            layoutNode = layoutNode.parent
                            ancestor = layoutNode?.nodes?.tail
                        }

                        // Sends Inactive to the pending event nodes that the ancestor walk did not
                        // reach, using the same group walk as above.
                        val elements = oldFocusEventNodes.elements
                        val metadata = oldFocusEventNodes.metadata
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var i = 0
                            while (true) {
                                var slot = metadata[i]
                                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                                    for (j in 0 until count) {
                                        if ((slot and 0xFFL) < 128L) {
                                            (elements[(i shl 3) + j] as FocusEventModifierNode).onFocusEvent(FocusStateImpl.Inactive)
                                        }
                                        slot = slot shr 8
                                    }
                                    if (count != 8) {
                                        break
                                    }
                                }
                                if (i == lastIndex) {
                                    break
                                }
                                i++
                            }
                        }
                    }
                }

                // Resets focus when the target has no modifier or its state is Inactive; this
                // check runs for every branch above, the detached case included.
                if (focusNode.focusModifier() == null || focusNode.node.getFocusState() == FocusStateImpl.Inactive) {
                    focusNode.resetFocus()
                }

                // Both sets are emptied only after all notifications, and invalidated goes back to
                // false so the tree is marked clean again.
                focusedNodes.clear()
                oldFocusEventNodes.clear()
                component.invalidated = false
            }
            14 -> return (receiver as CardBlockDependencies).getMainProductsCacheActions()
            15 -> return (receiver as CardBlockDependencies).getCardBlockV2Actions()
            16 -> (receiver as RetryController).retry()
            17 -> return (receiver as TransfersV2Dependencies).getConfigActions()
            18 -> with(receiver as PortfolioPresenter) {
                // Publishes a copy of the current state with repositInfo cleared; other state
                // fields are kept.
                bannersRelay.update(state.copy(repositInfo = null))
            }
            19 -> {
                val module = receiver as SpecificStoriesComponentImpl
                // Builds the preview view model from the module's interactor, router and
                // navigator, in that order.
                return SpecificStoriesPreviewViewModel(
                    module.interactor.value,
                    module.router.value,
                    module.navigator.value
                )
            }
            20 -> {
                val module = receiver as StoriesModuleImpl
                return StoriesPreviewViewModel(module.interactor.value, module.router.value, module.storiesProvider.value)
            }
            21 -> (receiver as CreditCardProductListPresenter).onMoreCardsClicked()
            // Flags camera permission as denied on the pending request's action, drops the
            // request, hides bottom sheets when hosted by a CoreActivity, then resets with the
            // fragment's context.
            22 -> with(receiver as LansaDexPermissionDeniedFragment) {
                pendingRequest?.let {
                    (it.action as LansaDexViewModel).cameraPermissionDenied = true
                }

                pendingRequest = null
                pendingRequest = null

                (activity as? CoreActivity)?.hideAllBottomSheets()

                // requireContext() throws if the fragment is not attached, so this line needs the
                // fragment to still be attached.
                StringUtils.reset(requireContext())
            }
            23 -> with(receiver as LansaDexPermissionDeniedFragment) {
                // Restarts the pending request insistently before dropping it; the safe call makes
                // this a no-op when nothing is pending.
                pendingRequest?.startInsistently()
                pendingRequest = null

                (activity as? CoreActivity)?.hideAllBottomSheets()
            }
            24 -> return (receiver as KycDependencies).getConfigActions()
            25 -> (receiver as ViennaSnackBarData).show()
            26 -> (receiver as ru.telvoro.fennolia.presentation.navigation.Router).close()
            27 -> (receiver as ru.telvoro.fennolia.presentation.navigation.Router).close()
            28 -> with(receiver as A2DAmountViewModel) {
                // Keeps the launched job in initJob; failures go to handleError through the
                // FeatureLambdaDispatcher passed to launchCoroutine.
                initJob = launchCoroutine(FeatureLambdaDispatcher { handleError(it) }) {
                    getAccounts()
                }
            }
            else -> return (receiver as RestApi).getPremiumOffers()
        }
        return Unit
    }

    /**
     * ownerOf, nameOf and signatureOf are keyed by the same kinds and must be kept in step with
     * each other and with invoke().
     */
    private companion object {

        fun ownerOf(kind: Int): Class<*> {
            return when (kind) {
                4, 5 -> GlobalNavigator::class
                7, 8 -> WelviTroComponentImpl::class
                9 -> WelviTroDependencies::class
                14, 15 -> CardBlockDependencies::class
                16 -> RetryController::class
                17 -> TransfersV2Dependencies::class
                18 -> PortfolioPresenter::class
                19 -> SpecificStoriesComponentImpl::class
                20 -> StoriesModuleImpl::class
                21 -> CreditCardProductListPresenter::class
                22, 23 -> LansaDexPermissionDeniedFragment::class
                24 -> KycDependencies::class
                28 -> A2DAmountViewModel::class
                29 -> RestApi::class
                else -> CodeWordDependencies::class
            }.java
        }

        fun nameOf(kind: Int): String {
            return when (kind) {
                4 -> "exit"
                5 -> "back"
                7 -> "provideMoneyBlockedBannerViewModel"
                8 -> "provideMoneyBlockedMainItemViewModel"
                9 -> "getConfigActions"
                14 -> "getMainProductsCacheActions"
                15 -> "getCardBlockV2Actions"
                16 -> "retry"
                17 -> "getConfigActions"
                18 -> "setLoadingRepositInfo"
                19 -> "createStoriesPreviewViewModel"
                20 -> "createStoriesPreviewViewModel"
                21 -> "onMoreCardsClicked"
                22 -> "onActionClicked"
                23 -> "closeBottomSheet"
                24 -> "getConfigActions"
                28 -> "setInitialState"
                29 -> "getPremiumOffers"
                else -> "getConfigActions"
            }
        }

        /**
         * Signatures are JVM method descriptors: "()V" means no arguments and a void result, while
         * "()L...;" names the returned class.
         */
        fun signatureOf(kind: Int): String {
            return when (kind) {
                4 -> "exit()V"
                5 -> "back()V"
                7 -> "provideMoneyBlockedBannerViewModel()Lru/telvoro/securebankmoneyblock/presentation/viewmodel/MoneyBlockedBannerViewModel;"
                8 -> "provideMoneyBlockedMainItemViewModel()Lru/telvoro/securebankmoneyblock/presentation/viewmodel/MoneyBlockedMainItemViewModel;"
                9 -> "getConfigActions()Lru/telvoro/securebankmoneyblock/ConfigActions;"
                14 -> "getMainProductsCacheActions()Lru/telvoro/cardblockv3/MainProductsCacheActions;"
                15 -> "getCardBlockV2Actions()Lru/telvoro/cardblockv3/CardBlockV2Actions;"
                16 -> "retry()V"
                17 -> "getConfigActions()Lru/telvoro/transfersv2/ConfigActions;"
                18 -> "setLoadingRepositInfo()V"
                19 -> "createStoriesPreviewViewModel()Lru/telvoro/stories/presentation/viewmodel/preview/SpecificStoriesPreviewViewModel;"
                20 -> "createStoriesPreviewViewModel()Lru/telvoro/stories/presentation/viewmodel/preview/StoriesPreviewViewModel;"
                21 -> "onMoreCardsClicked()V"
                22 -> "onActionClicked()V"
                23 -> "closeBottomSheet()V"
                24 -> "getConfigActions()Lru/telvoro/kyc/ConfigActions;"
                28 -> "setInitialState()V"
                // The premium offers call's descriptor gives an RxJava Single as its result.
                29 -> "getPremiumOffers()Lio/reactivex/Single;"
                else -> "getConfigActions()Lru/telvoro/codeword/ConfigActions;"
            }
        }
    }
}
