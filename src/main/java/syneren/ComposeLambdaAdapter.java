/*
 * Captures up to three arguments and a Compose changed mask so that one composable call can be
 * replayed later through Function2.invoke(composer, changed). Construction only stores values.
 * Each constructor either takes an identifier or fixes one. invoke switches on that identifier,
 * casts first, second and third to the types the chosen branch expects, and calls one composable
 * with the supplied Composer. Most branches forward the stored mask as updateChangedFlags(flags |
 * 1), a few pass it as an ordinary argument instead, and a wrong slot type shows up only at invoke
 * time as a ClassCastException.
 */
package syneren;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import app.carddelivery2.CardDeliveryWidgetState;
import app.carddetails.widgets.BelbeTiaComposables;
import app.carddetails.widgets.ComposableWidgets;
import app.carddetails.widgets.QuickActionsWidgetKt;
import app.cardform.ui.HistoryScreenKt;
import app.compose.zaldemex.AmountInputComposables;
import app.talbenia.ui.TalbeNiaComposables;
import app.talbenia.ui.TalbeNiaComposablesKt;
import app.brasavo.ui2.BrasaVoScreens;
import app.lambdas2.PdfWidgetViewModel;
import app.quickactions.ui.QuickActionsApiImpl;
import app.rename.RenameCardViewState;
import app.storefront.ui.StorefrontSections;
import app.transactionfilter.chips.TransactionTypeFilterKt;
import app.ui.compose7.TrackingBannerComposables;
import app.web.DocumentsUploadKt;
import taltatix.di.ZalleLixGraph;
import accountdetails.ui2.AccountDetailsComponentsKt;
import accountdetails.ui2.CurrentPaymentsKt;
import app.ui.lambda.BondFullCardContent;
import ui.inputbutton.InputButtonScreen;
import dalrarix.DalraRixWidgetKt;
import columnsection.ColumnSectionKt;
import sectionmodel.SectionState;
import formfield.FieldComponent;
import formfield.FieldState2;
import fielddecoration.FieldDecoration;
import historymodel.HistoryScreenState;
import retry.RetryController;
import insurance.ui.TermGroupListKt;
import textlabel.TextLabelComponent;
import lifecycle.observer.ComposeFragmentOwner;
import lifecycle.observer.LifecycleComposable;
import lifecycle.observer.LifecycleObserverProvider;
import pdfviewer.ui.PdfWidgetKt;
import ru.telvoro.accountdetailsv2.presentation.ui.miles.model.DalraRixWidgetState;
import ru.telvoro.addressv2.presentation.model.details.MapClusterDetailsSuccessData;
import ru.telvoro.fennolia.presentation.model.screenerfullcard.BrivoLioFullCardState;
import ru.telvoro.jalraria.presentation.model.BrasaVoInfo;
import ru.telvoro.carddetailsv2.presentation.model.widgets.belbeTiaWidget.BelbeTiaWidgetState;
import ru.telvoro.carddetailsv2.presentation.model.widgets.quickActionsWidget.CardQuickActionsWidgetState;
import ru.telvoro.carddetailsv2.presentation.model.widgets.quickActionsWidget.CardQuickActionsWidgetTooltip;
import ru.telvoro.carddetailsv2.presentation.model.widgets.quickActionsWidget.QuickActionButton;
import ru.telvoro.brimemex.presentation.model.AccountDetailsModel;
import ru.telvoro.brimemex.presentation.model.CurrentPaymentsModel;
import ru.telvoro.brarelin.domain.entity.TransactionTypeEntity;
import ru.telvoro.talbenia.presentation.model.TalbeNiaState;
import ru.telvoro.lantenex.InsuranceActions;
import ru.telvoro.pdfviewer.presentation.model.pdfwidget.PdfWidgetParams;
import ru.telvoro.pdfviewer.presentation.model.pdfwidget.PdfWidgetState;
import ru.telvoro.renraria.presentation.model.PribeBexUiModel;
import ru.telvoro.zaldemex.presentation.model.amountinput.AmountInputState;

public final class ComposeLambdaAdapter implements Function2 {
    /**
     * Selects the branch in invoke: values 0 to 28 have their own cases, and any other value,
     * negative ones included, goes to the default branch.
     */
    public final int identifier;
    /**
     * The three untyped slots take their meaning from identifier, and branches do not always read
     * them in slot order; identifier 1, for example, takes its primary callback from third and its
     * secondary one from second.
     */
    public final Object third;
    public final Object second;
    public final Object first;
    /**
     * Changed mask recorded from the original call; most branches forward it with the lowest bit
     * set, but identifiers 1, 12 and 20 hand it to the composable as a plain argument.
     */
    public final int flags;

    /**
     * General constructor: the order is first, second, third, then flags, with identifier last,
     * which differs from several specialised overloads below, so mixing up overloads swaps what
     * the two ints mean.
     */
    public ComposeLambdaAdapter(Object first, Object second, Object third, int flags, int identifier) {
        this.identifier = identifier;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Fixes identifier 1 and stores onAction in third and onSecondaryAction in second, which is
     * where case 1 reads them back; the trailing int is ignored.
     */
    public ComposeLambdaAdapter(int flags, TransactionTypeEntity transactionTypeEntity, Function1 onAction, Function1 onSecondaryAction, int unused) {
        this.identifier = 1;
        this.flags = flags;
        this.first = transactionTypeEntity;
        this.third = onAction;
        this.second = onSecondaryAction;
    }

    /**
     * Here the ints come first, flags then identifier, and third must be a Function1 at compile
     * time, so this overload only fits identifiers whose branch casts third to Function1, not ones
     * such as 5 or 19 that read a PaddingValues or Modifier there.
     */
    public ComposeLambdaAdapter(int flags, int identifier, Object first, Object second, Function1 third) {
        this.identifier = identifier;
        this.first = first;
        this.third = third;
        this.second = second;
        this.flags = flags;
    }

    /**
     * Fixes identifier 12; unlike the general constructor, flags is the last int and the fourth is
     * ignored, and Java picks this more specific overload whenever the static argument types are
     * Modifier, FieldState2 and Function1.
     */
    public ComposeLambdaAdapter(Modifier modifier, FieldState2 fieldState, Function1 onValueChange, int unused, int flags) {
        this.identifier = 12;
        this.first = modifier;
        this.second = fieldState;
        this.third = onValueChange;
        this.flags = flags;
    }

    /**
     * Fixes identifier 20 with flags as the fourth argument and the last int ignored; it wins over
     * the general constructor when the static types are BrasaVoInfo and two Function0 values.
     */
    public ComposeLambdaAdapter(BrasaVoInfo brasaVoInfo, Function0 onPrimaryClick, Function0 onSecondaryClick, int flags, int unused) {
        this.identifier = 20;
        this.first = brasaVoInfo;
        this.second = onPrimaryClick;
        this.third = onSecondaryClick;
        this.flags = flags;
    }

    /**
     * composer must be a Composer and changed a boxed Integer; each branch casts and unboxes
     * changed but discards the value, so a null changed throws NullPointerException and the mask
     * actually used comes from the flags field.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // identifier selects which composable is recomposed with the captured arguments
        switch (this.identifier) {
            // The partner ATM item, the LinkedHashMap from second and the click callback are
            // forwarded in slot order to PartnerAtmItem.
            case 0: {
                MapClusterDetailsSuccessData.Item.PartnerAtm partnerAtm = (MapClusterDetailsSuccessData.Item.PartnerAtm) this.first;
                LinkedHashMap atmItems = (LinkedHashMap) this.second;
                Function1 atmItemClicked = (Function1) this.third;
                ((Integer) changed).intValue();
                MapClusterDetailsKt.PartnerAtmItem(partnerAtm, atmItems, atmItemClicked, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                TransactionTypeEntity transactionType = (TransactionTypeEntity) this.first;
                Function1 onAction = (Function1) this.third;
                Function1 onSecondaryAction = (Function1) this.second;
                ((Integer) changed).intValue();
                // The chip takes flags as its first argument, so the recorded value is not used as
                // the changed mask here and a fixed constant goes through updateChangedFlags
                // instead.
                TransactionTypeFilterKt.TransactionTypeChip(this.flags, transactionType, onAction, onSecondaryAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(3505));
                return Unit.INSTANCE;
            }
            case 2: {
                TextLabelComponent labelComponent = (TextLabelComponent) this.first;
                Modifier modifier = (Modifier) this.second;
                String text = (String) this.third;
                ((Integer) changed).intValue();
                // Content takes the mask and composer before modifier and text, so the argument
                // order differs from the slot order.
                labelComponent.Content(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), (Composer) composer, modifier, text);
                return Unit.INSTANCE;
            }
            // The ColumnScope receiver travels as an ordinary value in first and becomes
            // ColumnSection's first argument.
            case 3: {
                ColumnScope columnScope = (ColumnScope) this.first;
                SectionState sectionState = (SectionState) this.second;
                Function1 onAction = (Function1) this.third;
                ((Integer) changed).intValue();
                ColumnSectionKt.ColumnSection(columnScope, sectionState, onAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                // The cast requires first to be an ArrayList, not just any List; third supplies
                // DocumentGrid's first callback and second the other one.
                ArrayList documents = (ArrayList) this.first;
                Function1 onAction = (Function1) this.third;
                Function1 onSecondaryAction = (Function1) this.second;
                ((Integer) changed).intValue();
                DocumentsUploadKt.DocumentGrid(documents, onAction, onSecondaryAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                ZalleLixGraph zalleLixGraph = (ZalleLixGraph) this.first;
                Modifier modifier = (Modifier) this.second;
                PaddingValues paddingValues = (PaddingValues) this.third;
                ((Integer) changed).intValue();
                // renderBanner is an instance call on the object in first, so a null there throws
                // NullPointerException at this point rather than at construction.
                zalleLixGraph.renderBanner(modifier, paddingValues, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            // Cases 6 and 7 share the modifier, model and callback layout and differ only in the
            // composable they call.
            case 6: {
                Modifier modifier = (Modifier) this.first;
                AccountDetailsModel accountDetailsModel = (AccountDetailsModel) this.second;
                Function1 onAction = (Function1) this.third;
                ((Integer) changed).intValue();
                AccountDetailsComponentsKt.InstallmentTooltipButton(modifier, accountDetailsModel, onAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                Modifier modifier = (Modifier) this.first;
                CurrentPaymentsModel currentPaymentsModel = (CurrentPaymentsModel) this.second;
                Function1 onAction = (Function1) this.third;
                ((Integer) changed).intValue();
                CurrentPaymentsKt.PaymentsContent(modifier, currentPaymentsModel, onAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                PaddingValues paddingValues = (PaddingValues) this.first;
                BrivoLioFullCardState brivoLioFullCardState = (BrivoLioFullCardState) this.second;
                Function1 onAction = (Function1) this.third;
                ((Integer) changed).intValue();
                BondFullCardContent.BondFullCardLayout(paddingValues, brivoLioFullCardState, onAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            // second must be a Function0 here, not a Function1, because InputWithButton receives
            // it as the button click.
            case 9: {
                RenameCardViewState renameCardViewState = (RenameCardViewState) this.first;
                Function1 onAction = (Function1) this.third;
                Function0 onButtonClick = (Function0) this.second;
                ((Integer) changed).intValue();
                InputButtonScreen.InputWithButton(renameCardViewState, onAction, onButtonClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                QuickActionsApiImpl quickActionsApi = (QuickActionsApiImpl) this.first;
                Modifier modifier = (Modifier) this.second;
                Flow actions = (Flow) this.third;
                ((Integer) changed).intValue();
                // third holds a Flow of actions; renderQuickActions takes the mask and composer
                // first, then the modifier and the Flow.
                quickActionsApi.renderQuickActions(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), (Composer) composer, modifier, actions);
                return Unit.INSTANCE;
            }
            case 11: {
                DalraRixWidgetState dalraRixWidgetState = (DalraRixWidgetState) this.first;
                Modifier modifier = (Modifier) this.second;
                Function1 onAction = (Function1) this.third;
                ((Integer) changed).intValue();
                DalraRixWidgetKt.DalraRixWidget(dalraRixWidgetState, modifier, onAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 12: {
                Modifier modifier = (Modifier) this.first;
                FieldState2 fieldState = (FieldState2) this.second;
                Function1 onValueChange = (Function1) this.third;
                ((Integer) changed).intValue();
                // Field receives updateChangedFlags(1) as its changed mask and the recorded flags
                // as a separate trailing argument, so the value stored in flags here never reaches
                // the mask.
                FieldComponent.Field(modifier, fieldState, onValueChange, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
                return Unit.INSTANCE;
            }
            // Uses the same FieldState2 type as case 12 but reads it from first, with a
            // FieldDecoration in third.
            case 13: {
                FieldState2 fieldState = (FieldState2) this.first;
                Modifier modifier = (Modifier) this.second;
                FieldDecoration fieldDecoration = (FieldDecoration) this.third;
                ((Integer) changed).intValue();
                FieldComponent.FieldContent(fieldState, modifier, fieldDecoration, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 14: {
                HistoryScreenState screenState = (HistoryScreenState) this.first;
                RetryController retryController = (RetryController) this.second;
                Function1 onAction = (Function1) this.third;
                ((Integer) changed).intValue();
                HistoryScreenKt.HistoryScreen(screenState, retryController, onAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 15: {
                // The cast makes first a String or null; the current text comes first and the
                // change callback last.
                String amount = (String) this.first;
                AmountInputState amountInputState = (AmountInputState) this.second;
                Function1 onAmountChange = (Function1) this.third;
                ((Integer) changed).intValue();
                AmountInputComposables.AmountTextField(amount, amountInputState, onAmountChange, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            // Cases 16 and 18 read the callback from third and the modifier from second, and pass
            // the callback before the modifier.
            case 16: {
                TalbeNiaState.Content.Button button = (TalbeNiaState.Content.Button) this.first;
                Function1 onAction = (Function1) this.third;
                Modifier modifier = (Modifier) this.second;
                ((Integer) changed).intValue();
                TalbeNiaComposables.renderButton(button, onAction, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 17: {
                TalbeNiaState.TransactionSelection transactionSelection = (TalbeNiaState.TransactionSelection) this.first;
                Function1 onAction = (Function1) this.third;
                Modifier modifier = (Modifier) this.second;
                ((Integer) changed).intValue();
                // TransactionSelectionPanel takes the mask, composer, modifier and callback before
                // the selection itself, the reverse of the slot order.
                TalbeNiaComposablesKt.TransactionSelectionPanel(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), (Composer) composer, modifier, onAction, transactionSelection);
                return Unit.INSTANCE;
            }
            case 18: {
                PdfWidgetState pdfWidgetState = (PdfWidgetState) this.first;
                Function1 onAction = (Function1) this.third;
                Modifier modifier = (Modifier) this.second;
                ((Integer) changed).intValue();
                PdfWidgetKt.PdfWidgetContent(pdfWidgetState, onAction, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            // Unlike case 18, this branch passes a view model and params rather than a state, and
            // reads the modifier from third.
            case 19: {
                PdfWidgetViewModel pdfWidgetViewModel = (PdfWidgetViewModel) this.first;
                PdfWidgetParams pdfWidgetParams = (PdfWidgetParams) this.second;
                Modifier modifier = (Modifier) this.third;
                ((Integer) changed).intValue();
                PdfWidgetKt.PdfWidget(pdfWidgetViewModel, pdfWidgetParams, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 20: {
                BrasaVoInfo brasaVoInfo = (BrasaVoInfo) this.first;
                Function0 onPrimaryClick = (Function0) this.second;
                Function0 onSecondaryClick = (Function0) this.third;
                ((Integer) changed).intValue();
                // flags is passed to BrasaVoContent as an argument, so the changed mask is a
                // fixed constant.
                BrasaVoScreens.BrasaVoContent(brasaVoInfo, onPrimaryClick, onSecondaryClick, this.flags, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
            }
            case 21: {
                Modifier modifier = (Modifier) this.first;
                PribeBexUiModel.ProductBasicUi product = (PribeBexUiModel.ProductBasicUi) this.second;
                Function1 onProductClick = (Function1) this.third;
                ((Integer) changed).intValue();
                StorefrontSections.renderProductCard(modifier, product, onProductClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 22: {
                // Only List is required of first, unlike case 4, which needs an ArrayList.
                List termGroups = (List) this.first;
                InsuranceActions insuranceActions = (InsuranceActions) this.second;
                Function1 onAction = (Function1) this.third;
                ((Integer) changed).intValue();
                TermGroupListKt.showTermGroups(termGroups, insuranceActions, onAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            // Cases 23 to 25 all read an event callback from third, but each calls a different
            // effect, and the slot that holds the LifecycleOwner differs.
            case 23: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.first;
                LifecycleObserverProvider observerProvider = (LifecycleObserverProvider) this.second;
                Function1 onEvent = (Function1) this.third;
                ((Integer) changed).intValue();
                LifecycleComposable.ObserverProviderEffect(lifecycleOwner, observerProvider, onEvent, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 24: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.first;
                ComposeFragmentOwner fragmentOwner = (ComposeFragmentOwner) this.second;
                Function1 onEvent = (Function1) this.third;
                ((Integer) changed).intValue();
                LifecycleComposable.FragmentOwnerEffect(lifecycleOwner, fragmentOwner, onEvent, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 25: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.second;
                Function1 onEvent = (Function1) this.third;
                ((Integer) changed).intValue();
                // first is passed uncast as Object, so any value, null included, reaches
                // LifecycleOwnerEffect without a cast check here.
                LifecycleComposable.LifecycleOwnerEffect(this.first, lifecycleOwner, onEvent, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 26: {
                CardDeliveryWidgetState cardDeliveryWidgetState = (CardDeliveryWidgetState) this.first;
                Modifier modifier = (Modifier) this.second;
                // third is a Function2 content lambda, the same interface this class implements,
                // so an instance of this class can fill that slot.
                Function2 content = (Function2) this.third;
                ((Integer) changed).intValue();
                TrackingBannerComposables.TrackingBanner(cardDeliveryWidgetState, modifier, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            // The casts are inline here, with the callback from third passed before the modifier
            // from second.
            case 27:
                ((Integer) changed).intValue();
                ComposableWidgets.QuickActionsContent((CardQuickActionsWidgetState.Content) this.first, (Function1) this.third, (Modifier) this.second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 28: {
                QuickActionButton quickActionButton = (QuickActionButton) this.first;
                CardQuickActionsWidgetTooltip tooltip = (CardQuickActionsWidgetTooltip) this.second;
                Function1 onAction = (Function1) this.third;
                ((Integer) changed).intValue();
                // The button, its tooltip and the callback are passed in slot order.
                QuickActionsWidgetKt.QuickActionWithTooltip(quickActionButton, tooltip, onAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            // Reached for identifier 29 and above and for all negatives, so a mistyped identifier
            // ends up here and fails only if these casts fail.
            default: {
                Modifier modifier = (Modifier) this.first;
                BelbeTiaWidgetState belbeTiaWidgetState = (BelbeTiaWidgetState) this.second;
                String text = (String) this.third;
                ((Integer) changed).intValue();
                BelbeTiaComposables.BelbeTiaWidget(modifier, belbeTiaWidgetState, text, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
