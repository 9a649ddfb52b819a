/*
 * Packs the inputs of three screens into one composable lambda object: an operations list driven
 * by paging load state, a card details screen with static or scrollable content, and a bank card
 * form with a bottom button. Each constructor sets kind and stores its arguments in the same
 * untyped fields, and invoke casts them back according to kind before composing the matching UI.
 * The fields hold different values for each kind, so a constructor and its invoke branch must
 * change together. Only the card form uses the scope argument, which it reads as PaddingValues.
 */
package app.cardform.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.teltalia.R as TeltaLiaR
import app.carddetails.CardDetailsScrollableContent
import app.carddetails.CardDetailsStaticContent
import app.lists.ListState
import app.operations.EmptyOperationsModel
import app.lansaria.R as LansaRiaR
import app.lansaria.ui.BankCardRadioButtons
import app.lansaria.ui.CreditCardSection
import app.lansaria.ui.DebitCardFields
import app.ui.button.AppButton
import app.ui.button.ButtonModel
import app.ui.icons.R as IconsR
import app.ui.layout.withPadding
import app.ui.style.buttonStyle
import app.ui.text.AppText
import app.utils.StringResources.localizedString as resourceString
import app.ui.theme.ColorTokens
import theme.LocalTypography
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.telvoro.carddetailsv2.CardDetailsCommonActions
import ru.telvoro.carddetailsv2.presentation.model.CardDetailsState
import ru.telvoro.carddetailsv2.presentation.ui.compose.widgets.external.ExternalWidgets
import ru.telvoro.lansaria.presentation.model.state.BankCardFormState

/**
 * Kind 0 is the operations list, 1 is card details and 2 is the card form; invoke treats any value
 * other than 0 and 1 as the card form.
 */
class ContentRenderer : @Composable (Any) -> Unit {

    val kind: Int
    val loading: Boolean
    val onValueChange: Function1<*, *>
    /**
     * Holds the LoadState in kind 0, the CardDetailsState in kind 1 and the ScrollState in kind 2;
     * the other Any? fields are reused the same way, as the constructors show.
     */
    val primaryState: Any?
    val onAction: Any?
    val onRefresh: Any?
    val onRetry: Any?
    val formAction: Any?
    val stateHolder: Any?
    val onChange: Any?
    val model: Any?

    constructor(
        loadState: LoadState,
        onRetryClick: Function0<*>,
        pagingItems: LazyPagingItems<*>,
        listState: ListState,
        onValueChange: Function1<*, *>,
        onItemClick: Function1<*, *>,
        onRefreshClick: Function0<*>,
        emptyModel: EmptyOperationsModel,
        loading: Boolean,
        onEmptyAction: Function0<*>,
    ) {
        // Retry goes to onAction, paging items to formAction, list state to stateHolder, item
        // click to onChange, refresh to onRefresh, the empty model to model and the empty-screen
        // action to onRetry.
        this.kind = 0
        this.primaryState = loadState
        this.onAction = onRetryClick
        this.formAction = pagingItems
        this.stateHolder = listState
        this.onValueChange = onValueChange
        this.onChange = onItemClick
        this.onRefresh = onRefreshClick
        this.model = emptyModel
        this.loading = loading
        this.onRetry = onEmptyAction
    }

    constructor(
        scrollState: ScrollState,
        onSubmit: Function0<*>,
        content: BankCardFormState.Content,
        loading: Boolean,
        onValueChange: Function1<*, *>,
        onDebitCardChange: Function1<*, *>,
        onCreditToggle: Function1<*, *>,
        onCreditCardChange: Function1<*, *>,
        buttonHeight: MutableIntState,
        scrollTarget: MutableFloatState,
    ) {
        // Form content goes to onRefresh; the debit, credit toggle and credit card callbacks go to
        // onChange, onRetry and formAction; the shared button height and scroll target go to
        // stateHolder and model.
        this.kind = 2
        this.primaryState = scrollState
        this.onAction = onSubmit
        this.onRefresh = content
        this.loading = loading
        this.onValueChange = onValueChange
        this.onChange = onDebitCardChange
        this.onRetry = onCreditToggle
        this.formAction = onCreditCardChange
        this.stateHolder = buttonHeight
        this.model = scrollTarget
    }

    constructor(
        loading: Boolean,
        state: CardDetailsState,
        widgets: ExternalWidgets,
        actions: CardDetailsCommonActions,
        text: String,
        onValueChange: Function1<*, *>,
        scrollState: ScrollState,
        eventsState: MutableState<*>,
        widgetIndex: MutableIntState,
        scrollOffset: MutableIntState,
    ) {
        // Widgets, actions and text go to onAction, onRefresh and onRetry; the scroll state goes
        // to formAction, the events holder to stateHolder, and the widget index and scroll offset
        // to onChange and model.
        this.kind = 1
        this.loading = loading
        this.primaryState = state
        this.onAction = widgets
        this.onRefresh = actions
        this.onRetry = text
        this.onValueChange = onValueChange
        this.formAction = scrollState
        this.stateHolder = eventsState
        this.onChange = widgetIndex
        this.model = scrollOffset
    }

    /**
     * The casts hold only while each branch reads the fields its own constructor wrote; a
     * mismatched cast to a concrete type throws ClassCastException during composition.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                val loadState = primaryState as LoadState
                val onRetryClick = onAction as () -> Unit
                val pagingItems = formAction as LazyPagingItems<*>
                val listState = stateHolder as ListState
                val onItemClick = onChange as (Any?) -> Unit
                val onRefreshClick = onRefresh as () -> Unit
                val emptyModel = model as EmptyOperationsModel
                val onEmptyAction = onRetry as () -> Unit
                // Load state is checked first: Loading shows the placeholder and Error shows an
                // error view whose button calls retry, whatever the item count. Only a NotLoading
                // state looks at the paging items.
                if (loadState is LoadState.Loading) {
                    OperationsLoading()
                } else if (loadState is LoadState.Error) {
                    OperationsError(
                        subtitle = TeltaLiaR.string.norlafen_operations_error_subtitle,
                        buttonText = TeltaLiaR.string.norlafen_operations_error_button,
                        icon = IconsR.drawable.vienna_icon_heart_broken,
                        onButtonClick = onRetryClick,
                    )
                } else if (pagingItems.itemCount != 0) {
                    OperationsList(
                        pagingItems,
                        listState,
                        onValueChange as (Any?) -> Unit,
                        onItemClick,
                        onRefreshClick
                    )
                } else if (pagingItems.itemCount == 0) {
                    // An empty result shows the title and subtitle from the empty model, together
                    // with the loading flag and the empty-screen action.
                    OperationsEmpty(emptyModel.title, emptyModel.subtitle, loading, onEmptyAction)
                }
            }

            1 -> {
                val state = primaryState as CardDetailsState
                val widgets = onAction as ExternalWidgets
                val actions = onRefresh as CardDetailsCommonActions
                val text = onRetry as String
                val scrollState = formAction as ScrollState
                // The holder's current flow is read during composition, so replacing
                // eventsState.value recomposes this branch with the new flow.
                val eventsState = stateHolder as MutableState<MutableSharedFlow<Any?>>
                val widgetIndex = onChange as MutableIntState
                val scrollOffset = model as MutableIntState
                val onValueChange = onValueChange as (Any?) -> Unit
                // While loading is true, static content is shown with no scroll state or position
                // tracking. Otherwise the scrollable content reports the widget index and scroll
                // offset back through the two callbacks.
                if (loading) {
                    CardDetailsStaticContent(
                        state,
                        widgets,
                        actions,
                        eventsState.value,
                        text,
                        onValueChange,
                        b3_2.c
                    )
                } else {
                    val events = eventsState.value
                    // Without keys, remember keeps the first lambda for this call site, so the
                    // lambda goes on writing to the state objects it captured on first
                    // composition.
                    val onWidgetIndexChange = remember<(Int) -> Unit> {
                        { index -> widgetIndex.intValue = index }
                    }
                    // The stored value is the reported offset plus the widget index as read at
                    // call time: with index 3 and offset 120, scrollOffset becomes 123.
                    val onScrollOffsetChange = remember<(Int) -> Unit> {
                        { offset -> scrollOffset.intValue = offset + widgetIndex.intValue }
                    }
                    CardDetailsScrollableContent(
                        b3_2.c,
                        state,
                        widgets,
                        actions,
                        events,
                        scrollState,
                        text,
                        onWidgetIndexChange,
                        onScrollOffsetChange,
                        onValueChange
                    )
                }
            }

            else -> {
                val scrollState = primaryState as ScrollState
                val onSubmit = onAction as () -> Unit
                val formContent = onRefresh as BankCardFormState.Content
                val onDebitCardChange = onChange as (Any?) -> Unit
                val onCreditToggle = onRetry as (Any?) -> Unit
                val onCreditCardChange = formAction as (Any?) -> Unit
                val buttonHeight = stateHolder as MutableIntState
                val scrollTarget = model as MutableFloatState
                // Here the scope must be PaddingValues, and any other value throws
                // ClassCastException; the padding keeps both the form and the button inside the
                // given insets.
                val paddingValues = scope as PaddingValues
                Box(modifier = b3_2.c(Modifier.padding(paddingValues), 1f)) {
                    Column(
                        modifier = b3_2.c(Modifier.background(ColorTokens.screenBackground()), 1f)
                            .verticalScroll(scrollState)
                    ) {
                        BankCardRadioButtons(formContent.bankCardRadioButtons, onValueChange as (Any?) -> Unit)
                        if (formContent.isCardDetailsInputVisible) {
                            val title = resourceString(LansaRiaR.string.paperless_form_card_screen_card_details_input_title)
                            val titleStyle = LocalTypography.current.title
                            AppText(
                                title,
                                Modifier.padding(start = 24.dp, top = 28.dp, end = 24.dp, bottom = 16.dp),
                                style = titleStyle
                            )
                            DebitCardFields(formContent.debitCardFields, onDebitCardChange)
                        }
                        // The credit section and the spacer after it are composed only when the
                        // credit option is available; without the spacer, scrollTarget keeps
                        // whatever value it last held.
                        if (formContent.isCreditCardOptionAvailable) {
                            CreditCardSection(
                                onCreditToggle,
                                formContent.isCreditCardInputVisible,
                                onCreditCardChange,
                                formContent.creditCardFields
                            )
                            // Spacer as tall as the bottom button; its position is the scroll target
                            val spacerModifier = b3_2.e(Modifier, buttonHeight.intValue.toFloat())
                            // After each layout pass, the spacer's y offset within its parent is
                            // written to scrollTarget; for example, a spacer placed at 840.5 px
                            // gives a target of 840.5.
                            Spacer(
                                spacerModifier.onGloballyPositioned(
                                    remember<(LayoutCoordinates) -> Unit> {
                                        { coordinates -> scrollTarget.floatValue = coordinates.positionInParent().y }
                                    }
                                )
                            )
                        }
                    }
                    // The button overlays the bottom of the Box, and its measured height in pixels
                    // is stored in buttonHeight. Because the spacer above reads buttonHeight
                    // during composition, a new button height recomposes the spacer.
                    val buttonModifier = Modifier.align(Alignment.BottomCenter)
                        .onGloballyPositioned(
                            remember<(LayoutCoordinates) -> Unit> {
                                { coordinates -> buttonHeight.intValue = coordinates.size.height }
                            }
                        )
                    val buttonText = resourceString(LansaRiaR.string.paperless_form_card_screen_main_button_text)
                    // Each press calls onSubmit. The loader flag comes from isSaveBtnLoaderActive,
                    // and the padding is derived from the default style's content padding with 24
                    // dp at start and end and 16 dp at the bottom.
                    AppButton(
                        ButtonModel(buttonText, { onSubmit() }, false, formContent.isSaveBtnLoaderActive),
                        buttonModifier,
                        style = buttonStyle(
                            buttonStyle().contentPadding.withPadding(start = 24.dp, end = 24.dp, bottom = 16.dp)
                        ),
                    )
                    // The effect restarts whenever loading changes and scrolls only when loading
                    // becomes true, to the spacer position truncated to whole pixels: a target of
                    // 840.5 scrolls to 840. A change back to false cancels a running scroll.
                    LaunchedEffect(loading) {
                        if (loading) {
                            scrollState.animateScrollTo(scrollTarget.floatValue.toInt())
                        }
                    }
                }
            }
        }
    }
}
