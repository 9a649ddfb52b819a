/*
 * Runs a card-to-card transfer screen. It hosts two card-form child fragments, one for the source
 * card and one for the destination card, plus an amount input, and it turns user input into
 * TransferEvent values for TransferViewModel. onAttachInit builds the shared transfer component
 * from the fragment arguments and keeps it in C2CComponents. onCreate adds the child fragments and
 * subscribes the amount input with the limits from those arguments. onViewCreated wires adapters,
 * clicks, LiveData observers and flow collectors. State then flows back in two ways: renderState
 * pushes limits, quick sums, loading and helper text, and the card LiveData go through
 * updateCardsAdapter, which swaps the list only when card ids change.
 */
package ru.telvoro.c2cv2.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import c2c.C2CComponents
import delegate.autoCleared
import formsbridge.AmountInputs
import formsbridge.SenderRecipientForm
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.launch
import app.limits.LimitDefaults
import ru.telvoro.torretec.api.AmountInputApi
import ru.telvoro.c2cv2.TorreTecActions
import ru.telvoro.c2cv2.TorreTecActions.AmountInputActions.AmountInputStatus
import ru.telvoro.c2cv2.R
import ru.telvoro.c2cv2.databinding.C2cV2FmtTransferBinding
import ru.telvoro.c2cv2.di.graph.transfer.TransferComponentImpl
import ru.telvoro.c2cv2.domain.entity.CardPosition
import ru.telvoro.c2cv2.domain.entity.InitialTransferEntity
import ru.telvoro.c2cv2.presentation.model.transfer.LimitsModel
import ru.telvoro.c2cv2.presentation.model.transfer.TransferCardModel
import ru.telvoro.c2cv2.presentation.model.transfer.TransferEvent
import ru.telvoro.c2cv2.presentation.model.transfer.TransferState
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.uiext.getThemeDrawable
import ru.telvoro.uiext.setComposeContent
import ru.telvoro.uiext.setOnSingleClickListener
import ru.telvoro.uiext.setShownState
import ru.telvoro.alrazo.R as ViennaR
import transfer.TransferViewModel
import viewbinding.ViewBindingCallbacks

@FlowPreview
class TransferFragment : CoreMvvmFragment<TransferState, TransferEvent, TransferViewModel>(
    layoutId = R.layout.c2c_v2_fmt_transfer
) {
    /**
     * Every amount-input and primary-form call in this fragment goes through this lazily fetched
     * object.
     */
    private val torreTecActions: TorreTecActions by lazy {
        C2CComponents.featureComponent().torreTecActions()
    }
    private val navigator by lazy {
        C2CComponents.featureComponent().navigator()
    }
    private val viewBinding: C2cV2FmtTransferBinding by e_2.K(
        this,
        C2cV2FmtTransferBinding::bind,
        ViewBindingCallbacks.EMPTY
    )
    /**
     * NONE skips synchronization, so the first read must come from a single thread.
     * ViewModelProvider(this) scopes the model to this fragment.
     */
    override val viewModel: TransferViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[TransferViewModel::class.java]
    }

    /**
     * onDestroyView sets this to null. Every reader wraps it in requireNotNull, which throws if
     * the delegate yields null outside the view's lifetime.
     */
    private var sourceCardsAdapter: CompositeAdapter? by autoCleared {
        CompositeAdapter()
    }
    private var destinationCardsAdapter: CompositeAdapter? by autoCleared {
        CompositeAdapter()
    }

    /**
     * The as? cast gives null both for a missing key and for a value of another type, and both
     * cases end in IllegalArgumentException.
     */
    override fun onAttachInit() {
        val initialTransferEntity =
            requireArguments().get(ARG_INITIAL_TRANSFER_ENTITY) as? InitialTransferEntity
                ?: throw IllegalArgumentException(
                    "No value found by key: ARG_INITIAL_TRANSFER_ENTITY. Check argument KEY and value type"
                )

        // Build the transfer component only if it has not been created yet.
        if (C2CComponents.INSTANCE.transferComponent == null) {
            val featureComponent = C2CComponents.featureComponent()
            // Each requireNotNull throws unless that upstream component was created before this
            // screen attaches.
            val checksComponent = requireNotNull(C2CComponents.checksComponent)
            val initialParamsComponent = requireNotNull(C2CComponents.initialParamsComponent)
            val sourceCardComponent = requireNotNull(C2CComponents.sourceCardComponent)
            val destinationCardComponent = requireNotNull(C2CComponents.destinationCardComponent)
            C2CComponents.INSTANCE.transferComponent = TransferComponentImpl(
                initialTransferEntity,
                featureComponent,
                checksComponent,
                initialParamsComponent,
                sourceCardComponent,
                destinationCardComponent
            )
            requireNotNull(C2CComponents.INSTANCE.transferComponent)
        }
    }

    /**
     * Applies state to the amount input and card forms; limits are handled first because the
     * helper-text rules below depend on them.
     */
    override fun renderState(state: TransferState) {
        when (val limits = state.limits) {
            is LimitsModel.Limits -> amountInputActions().setRange(limits.min, limits.max)
            is LimitsModel.Error -> {
                // The stub range still bounds the input while the real limits failed, and the
                // limit error text is shown as an ERROR helper.
                amountInputActions().setRange(limits.stubMin, limits.stubMax)
                val text = limits.text
                val textType = AmountInputStatus.ERROR
                amountInputActions()
                AmountInputs.factory.getApi().setHelperText(
                    text,
                    when (textType) {
                        AmountInputStatus.DEFAULT -> AmountInputApi.HelperTextType.DEFAULT
                        AmountInputStatus.ERROR -> AmountInputApi.HelperTextType.ERROR
                        AmountInputStatus.HELPER -> AmountInputApi.HelperTextType.HELPER
                    }
                )
            }
            is LimitsModel.Empty -> {
                // With no limits, the minimum becomes LimitDefaults.UNBOUNDED_LIMIT and the swap
                // state is reset to its initial form.
                amountInputActions()
                AmountInputs.factory.getApi().setMinimumAmount(LimitDefaults.UNBOUNDED_LIMIT)

                amountInputActions()
                AmountInputs.factory.getApi().setupInitialSwapState()
            }
        }

        val fastSumItems = state.fastSumItems
        amountInputActions()
        val fastSumTexts = fastSumItems.map { it.text }
        // Only the texts reach the carousel, and the click callback gets back an index. That index
        // must match the order of fastSumItems for FastSumClicked to point at the right item.
        AmountInputs.factory.getApi().setCarouselItems(fastSumTexts) { position: Int ->
            viewModel.handleEvent(TransferEvent.FastSumClicked(position))
        }

        // One flag drives both the blocking overlay and the button spinner, so they always change
        // together.
        viewBinding.lockScreen.setShownState(state.isLoading)
        viewBinding.transferButton.setLoading(state.isLoading)

        // Errors are only raised here; a false flag does not clear a footer shown earlier.
        if (state.isSourceCardErrorVisible) {
            showCardError(R.id.sourceCard)
        }
        if (state.isDestinationCardErrorVisible) {
            showCardError(R.id.destinationCard)
        }

        // Skipped while limits are in error so the limit message is not overwritten. If both info
        // and error are non-null, the error is set second and is the one left visible.
        if (state.limits !is LimitsModel.Error) {
            state.commissionAndExchangeRateInfo?.let {
                val textType = AmountInputStatus.DEFAULT
                amountInputActions()
                AmountInputs.factory.getApi().setHelperText(
                    it,
                    when (textType) {
                        AmountInputStatus.DEFAULT -> AmountInputApi.HelperTextType.DEFAULT
                        AmountInputStatus.ERROR -> AmountInputApi.HelperTextType.ERROR
                        AmountInputStatus.HELPER -> AmountInputApi.HelperTextType.HELPER
                    }
                )
            }

            state.commissionAndExchangeRateError?.let {
                val textType = AmountInputStatus.ERROR
                amountInputActions()
                AmountInputs.factory.getApi().setHelperText(
                    it,
                    when (textType) {
                        AmountInputStatus.DEFAULT -> AmountInputApi.HelperTextType.DEFAULT
                        AmountInputStatus.ERROR -> AmountInputApi.HelperTextType.ERROR
                        AmountInputStatus.HELPER -> AmountInputApi.HelperTextType.HELPER
                    }
                )
            }
        }

        // ccHintText goes to the input's switch label only when present; a null value leaves the
        // previous label in place.
        state.ccHintText?.let {
            amountInputActions()
            AmountInputs.factory.getApi().setSwitchText(it)
        }
    }

    private fun amountInputActions(): TorreTecActions.AmountInputActions =
        torreTecActions.getAmountInputActions()

    /**
     * Sets the error footer and then the neutral footer with the same string on the child fragment
     * in container id. Each call receives a lambda, so the form looks up that child at call time.
     */
    private fun showCardError(id: Int) {
        torreTecActions.getPrimaryForm()
        val colorAttrId = ViennaR.attr.vienna_text_and_icons_error
        val footerText = requireContext().getString(R.string.c2c_v2_footer_tag)
        SenderRecipientForm.api().setFooterErrorText(colorAttrId, footerText) {
            childFragmentManager.findFragmentById(id)
        }
        torreTecActions.getPrimaryForm()
        SenderRecipientForm.api().setFooterNeutralText(requireContext().getString(R.string.c2c_v2_footer_tag)) {
            childFragmentManager.findFragmentById(id)
        }
    }

    /**
     * Compares the ids of the incoming list with those now in the adapter, by order. The cast
     * assumes the adapter holds only TransferCardModel.
     */
    @Suppress("UNCHECKED_CAST")
    private fun updateCardsAdapter(
        adapter: CompositeAdapter,
        list: List<TransferCardModel>,
        currentPosition: CardPosition,
        currentAmount: Int,
        id: Int,
    ) {
        val oldIds = list.map { it.id }
        // Example: an adapter holding [A, B] and incoming [B, A] are unequal, so the whole list is
        // replaced.
        val currentIds = (adapter.items as List<TransferCardModel>).map { it.id }
        // Same set of cards: only keep the selection in sync.
        if (oldIds == currentIds) {
            // Same ids in the same order: the adapter is left alone and only the selection is
            // resynced, without forcing a reselect.
            selectCard(id, currentPosition, currentAmount, false)
            return
        }

        adapter.items = list
        // After a new list, smooth=true makes selectCard reselect a Position even when the form
        // already reports that index.
        selectCard(id, currentPosition, currentAmount, true)

        torreTecActions.getPrimaryForm()
        val fragmentProvider = { childFragmentManager.findFragmentById(id) }
        // One contrast color per card, in list order, so colors line up with adapter positions.
        val colors = list.map(TransferCardModel::contrastColor)
        SenderRecipientForm.api().bindList(fragmentProvider, colors)
    }

    /**
     * Reads the form's current index for the child in container id and moves it only when needed.
     */
    private fun selectCard(
        id: Int,
        currentPosition: CardPosition,
        currentAmount: Int,
        smooth: Boolean
    ) {
        val cardPosition = torreTecActions.getPrimaryForm().getPosition {
            childFragmentManager.findFragmentById(id)
        }

        when (currentPosition) {
            is CardPosition.StubNewCard -> {
                // For the new-card stub, the target index is currentAmount, which callers fill
                // from stubNewCardIndex; smooth is ignored here.
                if (cardPosition != currentAmount) {
                    torreTecActions.getPrimaryForm()
                    SenderRecipientForm.api().selectCard(
                        { childFragmentManager.findFragmentById(id) },
                        currentAmount
                    )
                }
            }
            is CardPosition.Position -> {
                // Example: the form is at 2 and the state is Position(2). With smooth false
                // nothing happens; with smooth true, card 2 is selected again.
                if (cardPosition != currentPosition.value || smooth) {
                    val targetSelectedIndex = currentPosition.value
                    torreTecActions.getPrimaryForm()
                    SenderRecipientForm.api().selectCard(
                        { childFragmentManager.findFragmentById(id) },
                        targetSelectedIndex
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the FragmentManager restores the child fragments itself, so adding them
        // again would make duplicates.
        if (savedInstanceState == null) {
            childFragmentManager.commit {
                // Both children come from the same factory and differ only by their container id,
                // which every later findFragmentById call relies on.
                val sourceFragment = torreTecActions.getPrimaryForm().createFragment()
                val destinationFragment = torreTecActions.getPrimaryForm().createFragment()
                add(
                    R.id.sourceCard,
                    sourceFragment,
                    null
                )
                add(
                    R.id.destinationCard,
                    destinationFragment,
                    null
                )
            }
        }

        // Reads the arguments again with the same failure rule as onAttachInit.
        val initialTransferEntity =
            requireArguments().get(ARG_INITIAL_TRANSFER_ENTITY) as? InitialTransferEntity
                ?: throw IllegalArgumentException(
                    "No value found by key: ARG_INITIAL_TRANSFER_ENTITY. Check argument KEY and value type"
                )

        val limitsEntity = initialTransferEntity.limitsEntity
        amountInputActions()
        val max = limitsEntity.max
        val min = limitsEntity.min
        // The input starts at 0.0 in BOTH mode, takes its min and max from the argument limits,
        // and caps typed values at 1E7, that is 10,000,000.
        AmountInputs.factory.getApi(
            inputMode = AmountInputApi.InputMode.BOTH,
            initialAmount = 0.0,
            minAmount = min,
            maxAmount = max,
            maxInputAmount = 1E7
        ).subscribe(this)
    }

    override fun onDestroyView() {
        // Released before super so the adapters do not outlive the view they were bound to.
        sourceCardsAdapter = null
        destinationCardsAdapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val primaryForm = torreTecActions.getPrimaryForm()
        // Each form is matched to its adapter through the container id of its child fragment.
        primaryForm.setCardsAdapter(
            { childFragmentManager.findFragmentById(R.id.sourceCard) },
            requireNotNull(sourceCardsAdapter)
        )
        primaryForm.setCardsAdapter(
            { childFragmentManager.findFragmentById(R.id.destinationCard) },
            requireNotNull(destinationCardsAdapter)
        )

        with(viewBinding.topToolBar) {
            setOnStartButtonClickListener {
                navigator.back()
            }
            setEndIcon(context.getThemeDrawable(ViennaR.drawable.vienna_icon_info_ring))
            setOnEndButtonClickListener {
                viewModel.handleEvent(TransferEvent.InfoClicked)
            }
        }

        viewBinding.transferButton.setOnSingleClickListener {
            viewModel.handleEvent(TransferEvent.TransferClicked)
        }

        viewBinding.composeContent.setComposeContent {
            LeftButtonsView(
                viewEventHandler = { viewModel.handleEvent(TransferEvent.LeftButtonClicked) },
            )
        }

        // These observers use viewLifecycleOwner, so they stop when the view is destroyed.
        viewModel.commands.observe(viewLifecycleOwner) { command -> handleCommand(command) }
        viewModel.sourceCardLiveData.observe(viewLifecycleOwner, ::onSourceCardsChanged)
        viewModel.destinationCardLiveData.observe(viewLifecycleOwner, ::onDestinationCardsChanged)

        // Runs in the fragment's lifecycleScope and turns each emitted amount into AmountChanged
        // for the view model.
        lifecycleScope.launch {
            amountInputActions().amountChanges.collect {
                viewModel.handleEvent(TransferEvent.AmountChanged(it))
            }
        }

        lifecycleScope.launch {
            // Forwards raw amount-input events, wrapped in OnAmountInputActionEvent, to the view
            // model.
            amountInputActions().events.collect {
                viewModel.handleEvent(TransferEvent.OnAmountInputActionEvent(it))
            }
        }
    }

    private fun onSourceCardsChanged(state: TransferState.TransferCardBlockState) {
        // stubNewCardIndex is passed in the currentAmount slot and is used only when the position
        // is StubNewCard.
        updateCardsAdapter(
            requireNotNull(sourceCardsAdapter),
            state.cards,
            state.position,
            state.stubNewCardIndex,
            R.id.sourceCard
        )
    }

    private fun onDestinationCardsChanged(state: TransferState.TransferCardBlockState) {
        updateCardsAdapter(
            requireNotNull(destinationCardsAdapter),
            state.cards,
            state.position,
            state.stubNewCardIndex,
            R.id.destinationCard
        )
    }

    companion object {
        /**
         * The caller must store an InitialTransferEntity under this key; both onAttachInit and
         * onCreate throw without it.
         */
        private const val ARG_INITIAL_TRANSFER_ENTITY = "ARG_INITIAL_TRANSFER_ENTITY"
    }
}
