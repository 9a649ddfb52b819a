/*
 * Holds 29 composable bodies in one Function2 class and picks one by the integer classId fixed at
 * construction; a classId outside 0 to 28 runs the agreement-request success body in the default
 * branch. In most branches, invoke receives a Composer and an Integer of changed flags, casts
 * primary to a screen state or owner and secondary to a callback, and calls the screen's
 * composable. Some branches check the flags, remember callbacks in composer slots and build layout
 * nodes by hand. Branch 20 works at layout time instead: it takes a Density and Constraints and
 * returns grid cell sizes and positions.
 */
package valvinex.ui;

import androidx.compose.foundation.layout.Arrangement$Horizontal;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.foundation.layout.v2_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;

import app.brokerage.TestTagModifier;
import app.codeword.presenter.CodeWordViewModel;
import app.common.result.MultiRoleHolder;
import app.compose11.LicenseFields;
import app.compose6.BackgroundModifiers;
import app.data.ComposeNodeRef;
import app.data.ModifierDefaults;
import app.benefit.ui.ActivatedSubscriptionKt;
import app.image.coil.CreditProductImageState;
import app.passport.ui.BottomSheetComponents;
import app.dordevia.ui.BraviTroStatusScreenKt;
import app.swipe.math.Constraints;
import app.swipe.math.LayoutDirection;
import app.ui.compose12.UiHelpers;
import app.ui.openloan.OpenLoanPropositionsScreens;
import app.ui.openloan.ProductPropositionViews;
import app.utils.StringResources;
import app.vienna.tips.ViennaTipKt;
import app.ui.theme2.ColorTokens;
import ui.components2.MessagesContentKt;
import ui.cells.TipsCarouselItem;
import ui.cells.TipsCarouselDelegate;

import accountselection.ui.AccountSelectionScreenKt;
import accountselection.ui.ActivateCardScreenKt;
import agreementrequest.AgreementRequestSuccessScreen;
import cashorder.atm.ActionDispatcher;
import codeword3.ClickEventAction;
import codeword3.CodeWordContentKt;
import codeword3.HintInputScreenKt;
import certificatecreate.ui.CertificateAttachComponents;
import certificatecreate.ui.CertificateCreateComposables2;
import certificatecreate.ui.CsvDownloadSuccessKt;
import certificatecreate.ui.StatementProductsScreen;
import certificatecreate.ui.StatementReasonsKt;
import torvinia.ui.TorviNiaScreenKt2;
import bravitro.selling.viewmodel.StatusExitEventHandler;
import app.bundle.BundleFactory;
import beldania.OfferStateContent;
import paging.CylaLiaComposables;
import shapes.PaddingFactory;
import successscreen.click.SuccessScreenClickAction;
import successscreen2.SuccessScreenFactory;
import successscreen4.SuccessScreenKt;
import text.parcel.ErrorLogger2;
import transfers.ui.AccrualsBlockKt;
import transfers.ui.PaymentCategoryListKt;
import transfers.ui.SkeletonPreviews;
import garrovo.ViennaSimpleCell;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.telvoro.certificatecreatev2.presentation.model.state.CertificateCreateAttachState;
import ru.telvoro.certificatecreatev2.presentation.model.state.CertificateCreateState;
import ru.telvoro.certificatecreatev2.presentation.model.state.CsvDownloadModel;
import ru.telvoro.certificatecreatev2.presentation.model.state.StatementCreateState;
import ru.telvoro.brivilix3.domain.model.ChatsContentItem;
import ru.telvoro.brivilix3.presentation.delivery.ui.cell.ChatsCellMessageOperatorKt;
import ru.telvoro.codeword.SecureContentPolicyActions;
import ru.telvoro.codeword.presentation.model.ErrorState;
import ru.telvoro.codeword.presentation.model.hintinput.HintInputState;
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams;
import ru.telvoro.mellalio.presentation.fragment.MellaLioFragment;
import ru.telvoro.mellalio.presentation.state.OfferState;
import ru.telvoro.lanroria.presentation.model.licenses.LicensesFormModel;
import ru.telvoro.openloan.presentation.model.OpenLoanPropositionsState;
import ru.telvoro.fenvero.presentation.model.valvinex.ValviNexLevelsViewState;
import ru.telvoro.fenvero.presentation.model.valvinex.ValviNexGalreRoState;
import ru.telvoro.fenvero.presentation.model.valvinex.PolicyInfoModel;
import ru.telvoro.fenvero.presentation.model.valvinex.PolicyIssuedModel;
import ru.telvoro.rcapitalcommon.domain.entity.history.ShowcaseItemEntity;
import ru.telvoro.rcapitalcommon.domain.entity.strategy.history.StrategyOperationEntity;
import ru.telvoro.selfbindingforthecard.presentation.model.ActivateCardState;
import ru.telvoro.selfbindingforthecard.presentation.model.acccountselection.AccountSelectionState;
import ru.telvoro.quabetra.presentation.model.TorviNiaState;
import ru.telvoro.galrodex.presentation.model.ActivatedSubscriptionViewState;
import ru.telvoro.successscreenv2.presentation.model.SuccessScreenState;
import ru.telvoro.successscreenv2.presentation.ui.compose.SuccessScreenContent;
import ru.telvoro.successscreenv2.presentation.ui.fragment.SuccessScreenFragment;
import ru.telvoro.transfersv2.domain.entity.PaymentsDataV2;
import ru.telvoro.transfersv2.presentation.model.AccrualsBlockState;
import ru.telvoro.cytelix.presentation.model.agreementrequest.AgreementRequestSuccessState;
import ru.telvoro.ui.view.openproduct.ProductPropositionModel;

// Several merged composable lambdas; classId selects which one runs.
public final class ComposeContentLambda implements Function2 {
    /**
     * Chooses the switch branch in invoke, and with it the runtime types that primary, secondary
     * and both invoke arguments are cast to; a mismatch fails with ClassCastException on the first
     * use.
     */
    public final int classId;
    /**
     * Most often a screen state, but in branches 21 and 22 the MellaLio fragment, in branch 13 a
     * view model, in branch 20 the GridCells and in branch 25 the product image state; secondary
     * holds the matching callback, handler, arrangement or model.
     */
    public final Object primary;
    public final Object secondary;

    /**
     * Stores the three values exactly as given; nothing is checked here, so a wrong pairing of
     * classId and value types only shows up when invoke casts them.
     */
    public ComposeContentLambda(int classId, Object primary, Object secondary) {
        this.classId = classId;
        this.primary = primary;
        this.secondary = secondary;
    }

    // The third argument is not used; the fourth selects the lambda.
    public ComposeContentLambda(Object primary, Object secondary, int unusedFlag, int classId) {
        // Gives the same state as the three-argument constructor, so either form dispatches
        // identically for a given classId.
        this.classId = classId;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Runs the branch for classId; first is the Composer and second the Integer changed flags,
     * except in branch 20, where they are a Density and Constraints. Every branch returns Unit
     * except branch 11, which returns what the avatar renderer returns, and branch 20, which
     * returns a MultiRoleHolder.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        ActivateCardState.Content content;
        Function1 function1;
        // These are read once before the switch so that the branches building columns and boxes
        // share the same alignment and base modifier values.
        androidx.compose.ui.c_2 horizontal = androidx.compose.ui.b.m;
        Modifier companion = androidx.compose.ui.j_2.b;
        // The Compose sentinel for an unfilled slot: a rememberedValue equal to it means nothing
        // has been stored at this position yet, so the object must be created and saved.
        Object emptyMarker = Composer.Companion.getEmpty();
        Object secondaryValue = this.secondary;
        Object primaryValue = this.primary;
        switch (this.classId) {
            // Plain delegation: primary is the state, secondary the back callback, and the
            // incoming flags are not forwarded; k_2.w(1) is passed in their place, as in the other
            // delegating branches below.
            case 0:
                ValviNexLevelsViewState state = (ValviNexLevelsViewState) primaryValue;
                Function0 onBack = (Function0) secondaryValue;
                Composer composer = (Composer) first;
                ValviNexLevelsUi.ValviNexLevelsStateContent(state, onBack, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 1:
                PolicyInfoModel state2 = (PolicyInfoModel) primaryValue;
                Function1 it = (Function1) secondaryValue;
                Composer composer2 = (Composer) first;
                ValviNexPolicyInfoContent.PolicyInfo(state2, it, composer2, k_2.w(1));
                return Unit.INSTANCE;
            case 2:
                PolicyIssuedModel state3 = (PolicyIssuedModel) primaryValue;
                Function1 it2 = (Function1) secondaryValue;
                Composer composer3 = (Composer) first;
                ValviNexPolicyIssuedContent.PolicyIssued(state3, it2, composer3, k_2.w(1));
                return Unit.INSTANCE;
            case 3:
                ValviNexGalreRoState state4 = (ValviNexGalreRoState) primaryValue;
                Function1 it3 = (Function1) secondaryValue;
                Composer composer4 = (Composer) first;
                ValviNexPrivilegeKt.privilegeContent(state4, it3, composer4, k_2.w(1));
                return Unit.INSTANCE;
            // Branches 1 to 4 follow the same pattern as branch 0, each passing a one-argument
            // callback to its own screen composable.
            case 4:
                AccountSelectionState.Content content2 = (AccountSelectionState.Content) primaryValue;
                Function1 function12 = (Function1) secondaryValue;
                Composer composer5 = (Composer) first;
                AccountSelectionScreenKt.ContentScreen(content2, function12, composer5, k_2.w(1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) first;
                int flags5 = ((Integer) second).intValue();
                // Compose skip check: when the low two bits of the flags equal 2, no argument is
                // marked changed and the body may be skipped. Flags 2 give (2 & 3) == 2, so false
                // is passed and the composer may skip; flags 0 or 1 give true and the body runs.
                // The low bit is passed too, so the composer can still force a run.
                if (composer6.shouldExecute((flags5 & 3) != 2, flags5 & 1)) {
                    content = (ActivateCardState.Content) primaryValue;
                    Function1 function13 = (Function1) secondaryValue;
                    boolean innerChanged = content.isLoading();
                    // changed compares the callback by equality, so the click wrapper below is
                    // rebuilt only when an unequal callback arrives or the slot is still empty.
                    boolean changed = composer6.changed(function13);
                    Object it4 = composer6.rememberedValue();
                    if (changed || it4 == emptyMarker) {
                        // Wraps the callback as the Function0 that ContinueButton needs; keeping
                        // it in the slot gives the button the same instance across recompositions,
                        // as long as the callback is unchanged.
                        it4 = new AccountComponent(11, function13);
                        composer6.updateRememberedValue(it4);
                    }
                    // The loading flag taken from the content state is passed last, after the
                    // remembered click action.
                    ActivateCardScreenKt.ContinueButton(0, composer6, (Function0) it4, innerChanged);
                    return Unit.INSTANCE;
                }
                // Tells the composer to keep this group's previous output when the skip check says
                // nothing changed; every checking branch below ends this way.
                composer6.skipToGroupEnd();
                return Unit.INSTANCE;
            case 6:
                CertificateCreateAttachState state5 = (CertificateCreateAttachState) primaryValue;
                Function1 it5 = (Function1) secondaryValue;
                Composer composer7 = (Composer) first;
                CertificateAttachComponents.attachmentsContent(state5, it5, composer7, k_2.w(1));
                return Unit.INSTANCE;
            case 7:
                CsvDownloadModel.SuccessState state6 = (CsvDownloadModel.SuccessState) primaryValue;
                Function0 function02 = (Function0) secondaryValue;
                Composer composer8 = (Composer) first;
                CsvDownloadSuccessKt.SuccessContent(state6, function02, composer8, k_2.w(1));
                return Unit.INSTANCE;
            case 8:
                CertificateCreateState.DateState state7 = (CertificateCreateState.DateState) primaryValue;
                Function2 function2 = (Function2) secondaryValue;
                Composer composer9 = (Composer) first;
                // Here the callback is a Function2, and k_2.w(7) is passed instead of the k_2.w(1)
                // used by most other delegating branches.
                CertificateCreateComposables2.DateSelectionContent(state7, function2, composer9, k_2.w(7));
                return Unit.INSTANCE;
            case 9:
                StatementCreateState.StatementProducts state8 = (StatementCreateState.StatementProducts) primaryValue;
                Function1 it6 = (Function1) secondaryValue;
                Composer composer10 = (Composer) first;
                StatementProductsScreen.ProductsContent(state8, it6, composer10, k_2.w(1));
                return Unit.INSTANCE;
            case 10:
                StatementCreateState.StatementReasons state9 = (StatementCreateState.StatementReasons) primaryValue;
                Function1 it7 = (Function1) secondaryValue;
                Composer composer11 = (Composer) first;
                StatementReasonsKt.ReasonsSheet(state9, it7, composer11, k_2.w(1));
                return Unit.INSTANCE;
            case 11:
                ChatsContentItem.Message item = (ChatsContentItem.Message) primaryValue;
                Function3 avatar = (Function3) secondaryValue;
                Composer composer12 = (Composer) first;
                // This branch returns the renderer's own result and forwards the raw Integer flags
                // unchanged, unlike the others, which return Unit.
                return ChatsCellMessageOperatorKt.renderAvatarContent(item, avatar, composer12, (Integer) second);
            case 12:
                Composer composer13 = (Composer) first;
                int flags12 = ((Integer) second).intValue();
                if (composer13.shouldExecute((flags12 & 3) != 2, flags12 & 1)) {
                    TorviNiaState state10 = (TorviNiaState) primaryValue;
                    Function1 it8 = (Function1) secondaryValue;
                    // Button and description text are read from the state on every run that is not
                    // skipped, so they always reflect the current TorviNia state.
                    String button = state10.getButton();
                    String description = state10.getDescription();
                    boolean changed2 = composer13.changed(it8);
                    Object it9 = composer13.rememberedValue();
                    if (changed2 || it9 == emptyMarker) {
                        // The Function1 is wrapped into the Function0 that infoBlock needs and
                        // kept in the slot until changed reports a different callback.
                        it9 = new AccountComponent(20, it8);
                        composer13.updateRememberedValue(it9);
                    }
                    TorviNiaScreenKt2.infoBlock(button, description, (Function0) it9, composer13, 0);
                    return Unit.INSTANCE;
                }
                composer13.skipToGroupEnd();
                return Unit.INSTANCE;
            case 13:
                CodeWordViewModel viewModel = (CodeWordViewModel) primaryValue;
                SecureContentPolicyActions actions = (SecureContentPolicyActions) secondaryValue;
                Composer composer14 = (Composer) first;
                CodeWordContentKt.CodeWordRoute(viewModel, actions, composer14, k_2.w(1));
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) first;
                int flags14 = ((Integer) second).intValue();
                if (composer15.shouldExecute((flags14 & 3) != 2, flags14 & 1)) {
                    function1 = (Function1) secondaryValue;
                    ErrorState state11 = (ErrorState) primaryValue;
                    // The button modifier is built fresh on each run from the shared base
                    // modifier; only the click action is remembered.
                    Modifier buttonModifier = b3_2.d(j2_2.m(companion, 24), 1.0f);
                    // The label comes from the resource id held in ErrorState, so a different id
                    // on the next state changes the text at the next recomposition.
                    String button2 = StringResources.stringResource(composer15, state11.getBottomButtonResId());
                    boolean changed3 = composer15.changed(function1);
                    Object it10 = composer15.rememberedValue();
                    // ClickEventAction is recreated only when function1 changes, keeping the
                    // TorleVia callback stable.
                    if (changed3 || it10 == emptyMarker) {
                        it10 = new ClickEventAction(0, function1);
                        composer15.updateRememberedValue(it10);
                    }
                    UiHelpers.TorleVia(button2, (Function0) it10, buttonModifier, false, false, false, null, null, null, composer15, 384, 1016);
                    return Unit.INSTANCE;
                }
                composer15.skipToGroupEnd();
                return Unit.INSTANCE;
            case 15:
                HintInputState state12 = (HintInputState) primaryValue;
                Function1 it11 = (Function1) secondaryValue;
                Composer composer16 = (Composer) first;
                HintInputScreenKt.HintInputBody(state12, it11, composer16, k_2.w(1));
                return Unit.INSTANCE;
            case 16:
                ActivatedSubscriptionViewState state13 = (ActivatedSubscriptionViewState) primaryValue;
                Function1 it12 = (Function1) secondaryValue;
                Composer composer17 = (Composer) first;
                ActivatedSubscriptionKt.ActivatedSubscriptionContent(state13, it12, composer17, k_2.w(1));
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) first;
                int flags17 = ((Integer) second).intValue();
                if (composer18.shouldExecute((flags17 & 3) != 2, flags17 & 1)) {
                    TipsCarouselItem item2 = (TipsCarouselItem) primaryValue;
                    TipsCarouselDelegate delegate = (TipsCarouselDelegate) secondaryValue;
                    // The color is read from the current theme on each run, not remembered, so a
                    // theme change shows up without any extra key.
                    long dynamicColorLowerA = ColorTokens.dynamicColorLowerA(composer18);
                    List messages = item2.messages;
                    // changedInstance compares by identity, so a new delegate object rebuilds both
                    // callbacks even when it would compare equal.
                    boolean changedInstance = composer18.changedInstance(delegate);
                    Object it13 = composer18.rememberedValue();
                    if (changedInstance || it13 == emptyMarker) {
                        it13 = new ActionDispatcher(delegate, 14);
                        composer18.updateRememberedValue(it13);
                    }
                    Function1 function14 = (Function1) it13;
                    // Each rememberedValue call reads the next slot in order, so these two
                    // remember steps must keep their order and must not be made conditional, or
                    // the values would be read from the wrong slots.
                    boolean changedInstance2 = composer18.changedInstance(delegate);
                    Object it14 = composer18.rememberedValue();
                    if (changedInstance2 || it14 == emptyMarker) {
                        it14 = new app.ui.callbacks.ActionDispatcher(delegate, 18);
                        composer18.updateRememberedValue(it14);
                    }
                    // Both callbacks route through the same delegate: the Function1 handles
                    // message-level events and the Function0 the second action.
                    MessagesContentKt.MessagesContent(dynamicColorLowerA, messages, function14, (Function0) it14, composer18, 0);
                    return Unit.INSTANCE;
                }
                composer18.skipToGroupEnd();
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) first;
                int flags18 = ((Integer) second).intValue();
                if (composer19.shouldExecute((flags18 & 3) != 2, flags18 & 1)) {
                    SuccessScreenState successScreenState = (SuccessScreenState) primaryValue;
                    SuccessScreenFragment successScreenFragment = (SuccessScreenFragment) secondaryValue;
                    Object it15 = composer19.rememberedValue();
                    // This slot has no key, so the content provider is asked only once for this
                    // position in the composition and the same SuccessScreenContent is reused
                    // afterwards, even if the fragment changes.
                    if (it15 == emptyMarker) {
                        it15 = SuccessScreenFactory.INSTANCE.getProvider().provideSuccessScreenContent();
                        composer19.updateRememberedValue(it15);
                    }
                    SuccessScreenContent successScreenContent = (SuccessScreenContent) it15;
                    // The four callbacks below are all keyed on the fragment's identity; three are
                    // SuccessScreenClickAction with selectors 0, 1 and 2 and one is an
                    // ActionDispatcher, so a new fragment instance rebuilds all of them in slot
                    // order.
                    boolean changedInstance3 = composer19.changedInstance(successScreenFragment);
                    Object it16 = composer19.rememberedValue();
                    if (changedInstance3 || it16 == emptyMarker) {
                        it16 = new SuccessScreenClickAction(successScreenFragment, 0);
                        composer19.updateRememberedValue(it16);
                    }
                    Function0 function03 = (Function0) it16;
                    boolean changedInstance4 = composer19.changedInstance(successScreenFragment);
                    Object it17 = composer19.rememberedValue();
                    if (changedInstance4 || it17 == emptyMarker) {
                        it17 = new SuccessScreenClickAction(successScreenFragment, 1);
                        composer19.updateRememberedValue(it17);
                    }
                    Function0 function04 = (Function0) it17;
                    boolean changedInstance5 = composer19.changedInstance(successScreenFragment);
                    Object it18 = composer19.rememberedValue();
                    if (changedInstance5 || it18 == emptyMarker) {
                        it18 = new ActionDispatcher(successScreenFragment, 15);
                        composer19.updateRememberedValue(it18);
                    }
                    Function1 function15 = (Function1) it18;
                    boolean changedInstance6 = composer19.changedInstance(successScreenFragment);
                    Object it19 = composer19.rememberedValue();
                    if (changedInstance6 || it19 == emptyMarker) {
                        it19 = new SuccessScreenClickAction(successScreenFragment, 2);
                        composer19.updateRememberedValue(it19);
                    }
                    // The remembered pieces are passed in order: state, content, the first two
                    // click actions, the Function1, then the third click action; the trailing null
                    // leaves the last optional parameter unset.
                    SuccessScreenKt.successScreen(successScreenState, successScreenContent, function03, function04, function15, (Function0) it19, null, composer19, 0);
                    return Unit.INSTANCE;
                }
                composer19.skipToGroupEnd();
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) first;
                int flags19 = ((Integer) second).intValue();
                if (composer20.shouldExecute((flags19 & 3) != 2, flags19 & 1)) {
                    StrategyOperationEntity state14 = (StrategyOperationEntity) primaryValue;
                    Function0 onBack2 = (Function0) secondaryValue;
                    // The outer column's modifier adds a background color from BackgroundModifiers
                    // to the shared base modifier; it covers the drag handle, the operation body
                    // and the inner card.
                    Modifier columnModifier = BackgroundModifiers.background$default(b3_2.d(companion, 1.0f), BackgroundModifiers.backgroundColor(0, composer20, 1), false, 14);
                    androidx.compose.foundation.layout.e_2 vertical = androidx.compose.foundation.layout.i_2.c;
                    MeasurePolicy measurePolicy = z_2.a(vertical, horizontal, composer20, 0);
                    // The composite key hash and the current composition locals are read before
                    // the node is opened, because the setters below write them into the new or
                    // reused node.
                    int compositeKeyHashCode = Long.hashCode(composer20.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer20.getCurrentCompositionLocalMap();
                    Modifier materialized = BundleFactory.materialize(composer20, columnModifier);
                    var constructor = ModifierDefaults.defaultLayoutScope;
                    // Nodes can be emitted only through an applier; without one this path ends by
                    // throwing instead of building the layout.
                    if (composer20.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    composer20.startReusableNode();
                    // On the first composition the composer is inserting and creates the node with
                    // the shared constructor; on later runs it reuses the node already at this
                    // position.
                    if (composer20.getInserting()) {
                        composer20.createNode(constructor);
                    } else {
                        composer20.useNode();
                    }
                    var nodeSetter = ModifierDefaults.defaultMeasureScope;
                    // The node gets its measure policy, composition locals, key hash and
                    // materialized modifier through the ModifierDefaults setters; the same setters
                    // are used again for the inner column.
                    k_2.t(composer20, measurePolicy, nodeSetter);
                    var nodeSetter2 = ModifierDefaults.defaultPlacementScope;
                    k_2.t(composer20, currentCompositionLocalMap, nodeSetter2);
                    Integer keyHash = compositeKeyHashCode;
                    var nodeSetter3 = ModifierDefaults.defaultDrawScope;
                    k_2.i(composer20, keyHash, nodeSetter3);
                    var composeNodeRef = ModifierDefaults.defaultPointerScope;
                    k_2.q(composer20, composeNodeRef);
                    var nodeSetter4 = ModifierDefaults.defaultLookaheadScope;
                    k_2.t(composer20, materialized, nodeSetter4);
                    // The drag handle and operation details are emitted first, so they sit above
                    // the card built below inside the same outer column.
                    BottomSheetComponents.DragHandle(null, 0L, composer20, 0, 3);
                    CylaLiaComposables.OperationDetailsBody(state14, onBack2, composer20, (StrategyOperationEntity.$stable << 3) | 6);
                    // The inner column is a card: a shaped background in a theme color, holding
                    // the showcase cells and the optional tip.
                    Modifier backgroundWithShape = BackgroundModifiers.backgroundWithShape(companion, ColorTokens.dynamicColorLowerG(composer20), PaddingFactory.padding(12, 12, 0.0f, 0.0f, 12));
                    MeasurePolicy measurePolicy2 = z_2.a(vertical, horizontal, composer20, 0);
                    int compositeKeyHashCode2 = Long.hashCode(composer20.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap2 = composer20.getCurrentCompositionLocalMap();
                    Modifier materialized2 = BundleFactory.materialize(composer20, backgroundWithShape);
                    if (composer20.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    composer20.startReusableNode();
                    if (composer20.getInserting()) {
                        composer20.createNode(constructor);
                    } else {
                        composer20.useNode();
                    }
                    k_2.t(composer20, measurePolicy2, nodeSetter);
                    k_2.t(composer20, currentCompositionLocalMap2, nodeSetter2);
                    androidx.compose.runtime.k_2.i(composer20, compositeKeyHashCode2, nodeSetter3); androidx.compose.runtime.k_2.q(composer20, composeNodeRef);
                    k_2.t(composer20, materialized2, nodeSetter4);
                    j2_2.c(composer20, b3_2.e(companion, 16));
                    // The showcase cells sit in their own replace group, so a change in the number
                    // of items replaces this group only and leaves the nodes around it alone.
                    composer20.startReplaceGroup(-202126393);
                    Iterable<ShowcaseItemEntity> showcase = state14.getShowcase();
                    ArrayList arrayList = new ArrayList(CollectionsKt.n(showcase));
                    // Each showcase entity becomes one cell with its title and text; two entries
                    // give two cells in list order, and an empty list emits no cells but still
                    // opens and closes the group.
                    for (ShowcaseItemEntity showcaseItemEntity : showcase) {
                        app.ui.cells.Modifier title = new app.ui.cells.Modifier(new app.ui.layout.TextValue(showcaseItemEntity.getTitle()), new app.ui.layout.TextValue(showcaseItemEntity.getText()));
                        ViennaSimpleCell.CellWithError(title, null, null, false, false, null, null, null, null, composer20, 0, 510);
                        arrayList.add(Unit.INSTANCE);
                    }
                    composer20.endReplaceGroup();
                    // Only the first message is shown as a tip; later messages in the list are
                    // ignored here, and an empty list yields null.
                    String message = (String) CollectionsKt.firstOrNull(state14.getMessages());
                    // The null branch opens an empty group with its own key, so switching between
                    // no tip and a tip swaps groups instead of mixing slot contents.
                    if (message == null) {
                        composer20.startReplaceGroup(-1970519924);
                        composer20.endReplaceGroup();
                    } else {
                        composer20.startReplaceGroup(-1970519923);
                        j2_2.c(composer20, b3_2.e(companion, 16));
                        ViennaTipKt.ViennaTipWithDefaults(j2_2.n(companion, 16, 0), null, message, null, null, null, null, null, null, composer20, 6, 1018);
                        j2_2.c(composer20, b3_2.e(companion, 16));
                        composer20.endReplaceGroup();
                    }
                    j2_2.c(composer20, b3_2.e(companion, 16));
                    // The first endNode closes the inner card and the second the outer column,
                    // matching the two startReusableNode calls in reverse order.
                    composer20.endNode();
                    composer20.endNode();
                    return Unit.INSTANCE;
                }
                composer20.skipToGroupEnd();
                return Unit.INSTANCE;
            case 20:
                GridCells cells = (GridCells) primaryValue;
                Arrangement$Horizontal horizontalArrangement = (Arrangement$Horizontal) secondaryValue;
                Density $this$Layout = (Density) first;
                // The raw packed value is unpacked from Constraints so that its max width can be
                // read.
                long j = ((Constraints) second).value;
                // An unbounded width, as in a horizontally scrolling parent, is only logged; the
                // calculation then continues with Integer.MAX_VALUE as the width.
                if (Constraints.maxWidth(j) == Integer.MAX_VALUE) {
                    ErrorLogger2.logError("LazyVerticalGrid's width should be bound by parent.");
                }
                int maxWidth = Constraints.maxWidth(j);
                // The gap between cells comes from the arrangement's a() value, passed through
                // $this$Layout.a1, and GridCells subtracts it when it splits the width.
                int spacing = $this$Layout.a1(horizontalArrangement.a());
                // GridCells splits the width into one size per column; with fixed three columns,
                // width 300 and no spacing, this gives three sizes of 100.
                int[] sizes = CollectionsKt.toIntArray(cells.calculateCrossAxisCellSizes($this$Layout, maxWidth, spacing));
                int[] itemPositions = new int[sizes.length];
                // Positions are written into itemPositions in place, one per size, and always for
                // left-to-right order, whatever the actual layout direction.
                horizontalArrangement.arrange($this$Layout, maxWidth, sizes, LayoutDirection.Ltr, itemPositions);
                // The sizes and their positions are returned together in one holder, tagged 14.
                return new MultiRoleHolder(14, sizes, itemPositions);
            case 21:
                MellaLioFragment mellaLioFragment = (MellaLioFragment) primaryValue;
                OfferState offerState = (OfferState) secondaryValue;
                Composer composer21 = (Composer) first;
                // Rendering is left to the fragment itself, which receives the offer state; branch
                // 22 does the same for the offer content.
                mellaLioFragment.renderState(offerState, composer21, k_2.w(1));
                return Unit.INSTANCE;
            case 22:
                MellaLioFragment mellaLioFragment2 = (MellaLioFragment) primaryValue;
                OfferStateContent offerStateContent = (OfferStateContent) secondaryValue;
                Composer composer22 = (Composer) first;
                mellaLioFragment2.renderOffer(offerStateContent, composer22, k_2.w(1));
                return Unit.INSTANCE;
            case 23:
                LicensesFormModel state15 = (LicensesFormModel) primaryValue;
                Function1 it20 = (Function1) secondaryValue;
                Composer composer23 = (Composer) first;
                LicenseFields.LicensesTopBar(state15, it20, composer23, k_2.w(1));
                return Unit.INSTANCE;
            case 24:
                OpenLoanPropositionsState state16 = (OpenLoanPropositionsState) primaryValue;
                Function1 onEvent = (Function1) secondaryValue;
                Composer composer24 = (Composer) first;
                // Events from the propositions screen flow back through onEvent; this branch only
                // forwards it.
                OpenLoanPropositionsScreens.renderState(state16, onEvent, composer24, k_2.w(1));
                return Unit.INSTANCE;
            case 25:
                Composer composer25 = (Composer) first;
                int flags25 = ((Integer) second).intValue();
                if (composer25.shouldExecute((flags25 & 3) != 2, flags25 & 1)) {
                    CreditProductImageState productImageState = (CreditProductImageState) primaryValue;
                    ProductPropositionModel state17 = (ProductPropositionModel) secondaryValue;
                    // Outer column with the shared alignment; it holds a box with the image and
                    // title, then the feature row.
                    MeasurePolicy measurePolicy3 = z_2.a(androidx.compose.foundation.layout.i_2.c, horizontal, composer25, 0);
                    int compositeKeyHashCode3 = Long.hashCode(composer25.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap3 = composer25.getCurrentCompositionLocalMap();
                    Modifier materialized3 = BundleFactory.materialize(composer25, companion);
                    var constructor2 = ModifierDefaults.defaultLayoutScope;
                    if (composer25.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    composer25.startReusableNode();
                    if (composer25.getInserting()) {
                        composer25.createNode(constructor2);
                    } else {
                        composer25.useNode();
                    }
                    var nodeSetter5 = ModifierDefaults.defaultMeasureScope;
                    k_2.t(composer25, measurePolicy3, nodeSetter5);
                    var nodeSetter6 = ModifierDefaults.defaultPlacementScope;
                    k_2.t(composer25, currentCompositionLocalMap3, nodeSetter6);
                    Integer keyHash2 = compositeKeyHashCode3;
                    var nodeSetter7 = ModifierDefaults.defaultDrawScope;
                    k_2.i(composer25, keyHash2, nodeSetter7);
                    var composeNodeRef2 = ModifierDefaults.defaultPointerScope;
                    k_2.q(composer25, composeNodeRef2);
                    var nodeSetter8 = ModifierDefaults.defaultLookaheadScope;
                    k_2.t(composer25, materialized3, nodeSetter8);
                    // The box fills the available width and lays out its two children with the
                    // measure policy from s_2.d.
                    Modifier boxModifier = b3_2.d(companion, 1.0f);
                    MeasurePolicy BoxMeasurePolicy = s_2.d(androidx.compose.ui.b.a, false);
                    int compositeKeyHashCode4 = Long.hashCode(composer25.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap4 = composer25.getCurrentCompositionLocalMap();
                    Modifier materialized4 = BundleFactory.materialize(composer25, boxModifier);
                    if (composer25.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    composer25.startReusableNode();
                    if (composer25.getInserting()) {
                        composer25.createNode(constructor2);
                    } else {
                        composer25.useNode();
                    }
                    k_2.t(composer25, BoxMeasurePolicy, nodeSetter5);
                    k_2.t(composer25, currentCompositionLocalMap4, nodeSetter6);
                    androidx.compose.runtime.k_2.i(composer25, compositeKeyHashCode4, nodeSetter7); androidx.compose.runtime.k_2.q(composer25, composeNodeRef2);
                    k_2.t(composer25, materialized4, nodeSetter8);
                    // The product image gets a fixed height of 180 across the full width; the
                    // title is emitted after it in the same box.
                    BackgroundModifiers.imageContent(productImageState, null, b3_2.e(b3_2.d(companion, 1.0f), 180), null, androidx.compose.ui.layout.m.a, 0.0f, null, composer25, 25008, 104);
                    ProductPropositionViews.productPropositionTitle(state17, composer25, 6);
                    // Closes the box so that the feature row below becomes a sibling inside the
                    // column rather than a child of the box.
                    composer25.endNode();
                    // The row carries the test tag product_feature_list, so UI tests can find the
                    // three feature items as one node.
                    Modifier testTag = TestTagModifier.testTag(j2_2.m(companion, 16), "product_feature_list");
                    MeasurePolicy rowMeasurePolicy = v2_2.a(androidx.compose.foundation.layout.i_2.a, androidx.compose.ui.b.j, composer25, 0);
                    int compositeKeyHashCode5 = Long.hashCode(composer25.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap5 = composer25.getCurrentCompositionLocalMap();
                    Modifier materialized5 = BundleFactory.materialize(composer25, testTag);
                    if (composer25.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    composer25.startReusableNode();
                    if (composer25.getInserting()) {
                        composer25.createNode(constructor2);
                    } else {
                        composer25.useNode();
                    }
                    k_2.t(composer25, rowMeasurePolicy, nodeSetter5);
                    k_2.t(composer25, currentCompositionLocalMap5, nodeSetter6);
                    androidx.compose.runtime.k_2.i(composer25, compositeKeyHashCode5, nodeSetter7); androidx.compose.runtime.k_2.q(composer25, composeNodeRef2);
                    k_2.t(composer25, materialized5, nodeSetter8);
                    // The feature items are emitted in a fixed order with indices 0, 1 and 2,
                    // taken from the model's first, second and third feature.
                    ProductPropositionViews.productFeatureItem(0, state17.firstFeature, composer25, 54);
                    ProductPropositionViews.productFeatureItem(1, state17.secondFeature, composer25, 54);
                    ProductPropositionViews.productFeatureItem(2, state17.thirdFeature, composer25, 54);
                    // Closes the row, then the column; the order must mirror how the nodes were
                    // opened.
                    composer25.endNode();
                    composer25.endNode();
                    return Unit.INSTANCE;
                }
                composer25.skipToGroupEnd();
                return Unit.INSTANCE;
            case 26:
                BraviTroStatusScreenParams state18 = (BraviTroStatusScreenParams) primaryValue;
                StatusExitEventHandler exitHandler = (StatusExitEventHandler) secondaryValue;
                Composer composer26 = (Composer) first;
                // The handler passed here is a StatusExitEventHandler rather than a function type,
                // and like branch 8 this call passes k_2.w(7).
                BraviTroStatusScreenKt.StatusScreen(state18, exitHandler, composer26, k_2.w(7));
                return Unit.INSTANCE;
            case 27:
                AccrualsBlockState.Content content3 = (AccrualsBlockState.Content) primaryValue;
                Function0 onBack3 = (Function0) secondaryValue;
                Composer composer27 = (Composer) first;
                AccrualsBlockKt.AccrualsContent(content3, onBack3, composer27, k_2.w(1));
                return Unit.INSTANCE;
            case 28:
                Composer composer28 = (Composer) first;
                int flags28 = ((Integer) second).intValue();
                if (composer28.shouldExecute((flags28 & 3) != 2, flags28 & 1)) {
                    PaymentsDataV2 data = (PaymentsDataV2) primaryValue;
                    Function1 it21 = (Function1) secondaryValue;
                    // The loading flag picks between a skeleton list and the categories, each
                    // inside its own replace group, so a switch fully replaces the other branch's
                    // content.
                    if (data.isLoading()) {
                        composer28.startReplaceGroup(1336555264);
                        SkeletonPreviews.SkeletonList(0, composer28, 0);
                        composer28.endReplaceGroup();
                    } else {
                        composer28.startReplaceGroup(1336609700);
                        PaymentCategoryListKt.PaymentCategoryList(data.getCategories(), it21, composer28, 0);
                        composer28.endReplaceGroup();
                    }
                    return Unit.INSTANCE;
                }
                composer28.skipToGroupEnd();
                return Unit.INSTANCE;
            // The fallback branch: any classId not matched above is treated as the
            // agreement-request success screen, so an unknown id fails on the casts if the stored
            // values are of other types.
            default:
                AgreementRequestSuccessState state19 = (AgreementRequestSuccessState) primaryValue;
                Function1 onEvent2 = (Function1) secondaryValue;
                Composer composer29 = (Composer) first;
                AgreementRequestSuccessScreen.SuccessContent(state19, onEvent2, composer29, k_2.w(1));
                return Unit.INSTANCE;
        }
    }
}
