/*
 * Keeps one deferred composable call that can be run again later through the generic Function2
 * interface. A constructor captures two arguments, a changed bitmask and a branch index. invoke
 * then switches on that index and casts the two stored objects and the incoming composer to the
 * types that branch expects. It calls the target with the stored mask, after setting bit 0 on it
 * and passing it through RecomposeScopeImplKt.updateChangedFlags. Indices 0 to 28 each have their
 * own branch, and every other value goes to the default branch. All four fields are final, so one
 * instance replays the same call with the same arguments each time.
 */
package app.ui.compose7;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import callatro.DetailsScreenKt;

import belbevik.ui.CardRecipientScreen;
import belbevik.ui.TelneVexScreenKt;

import app.calriro.ui.CalriRoComposables;
import app.actions3.SuccessCloseScreenKt;
import app.carddetails.widgets.CardTypeWidgetKt;
import app.cashback.ui2.LoadingViewState;
import app.compose.lambdas3.ProfileScreenKt2;
import app.livedata.QueuedLiveData;
import app.receipt.compose.ReceiptScreenKt;
import app.templates.events.TemplatesComposablesKt;
import app.transfer.compose.HowToOrderReportScreens;
import app.transfer.compose.PledgeLocationSearchScreens;
import app.transfer.compose.RecommendedListScreens;
import app.ui.compose8.TordeFenSettingsKt;

import zallelix.ui2.PromoStepsComposables;

import dispute.ui2.TalbeNiaScreenKt;
import dispute.ui2.TransactionHistoryItemsKt;

import insurance.screen.InsuranceScreenKt2;

import prirelix.ui.PrireLixScreenKt;

import lansaria.mapping.ComposeUtilsKt;

import mitebex.ui.MiteBexComposables;
import mitebex.ui.MiteBexComposablesKt;

import norleren.ui.NorlerenTransferScreen;

import cylafen.strategy.ui.StrategyScreenKt;

import app.tariffs.ui.ValdeTorScreens;

import screens.EldeRiaScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.telvoro.privivo.presentation.model.details.DetailsModel;
import ru.telvoro.calriro.presentation.model.CalriRoViewState;
import ru.telvoro.belbevik.presentation.model.CardRecipientState;
import ru.telvoro.belbevik.presentation.model.TelneVexState;
import ru.telvoro.torretec.api.AmountInputApiImpl;
import ru.telvoro.carddeliverytracking.presentation.model.StatusItemModel;
import ru.telvoro.carddetailsv2.presentation.model.widgets.cardTypeWidget.CardTypeWidgetState;
import ru.telvoro.tortezo.presentation.ui.alternative.model.SuccessCloseState;
import ru.telvoro.torterix.TorteRixApi;
import ru.telvoro.talbenia.presentation.model.TalbeNiaState;
import ru.telvoro.talbenia.presentation.model.TransactionHistoryItem;
import ru.telvoro.sybeza.presentation.model.insurance.InsuranceState;
import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexItemModel;
import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexState;
import ru.telvoro.sybeza.presentation.model.securedloan.howtoorderreport.HowToOrderReportState;
import ru.telvoro.sybeza.presentation.model.securedloan.pledgelocationsearch.PledgeLocationSearchState;
import ru.telvoro.sybeza.presentation.model.securedloan.recommendedlist.RecommendedListState;
import ru.telvoro.prirelix.presentation.model.PrireLixState;
import ru.telvoro.profile.presentation.model.ProfileViewState;
import ru.telvoro.norlafen.presentation.viewmodel.strategy.StrategyState$ScreenState;
import ru.telvoro.receipt.presentation.model.ShareButtonState;
import ru.telvoro.tordefen.presentation.model.TordeFenState;
import ru.telvoro.valdetor.presentation.model.ValdeTorUiState;
import ru.telvoro.valvorio.presentation.model.templates.TemplatesState;

/**
 * Диспетчер Compose-композаблов.
 * Каждый вызов {@link #invoke(Object, Object)} определяет,
 * какой конкретно композабл перезапустить, по полю {@code caseIndex}.
 */
public final class ComposableDispatcher implements Function2 {

    /**
     * First argument for the chosen branch, and its type depends on caseIndex. It is usually a
     * screen state or model. It is a String in cases 0 and 23, a Modifier in case 15,
     * PaddingValues in case 18, and the object whose method is called in case 2 and the default
     * branch.
     */
    public final Object firstArg;
    /**
     * Second argument for the chosen branch. It is usually a Function1 action callback and a
     * Function3 in case 7. It is a Modifier in cases 2, 3, 20 and the default, and a model, state
     * or API object in cases 0, 15, 18 and 23.
     */
    public final Object secondArg;
    /**
     * Changed bitmask captured at construction and never altered. Each invoke passes changedFlags
     * | 1 through updateChangedFlags, so a stored 4 leads to updateChangedFlags(5) on every call,
     * and a stored 5 gives the same result.
     */
    public final int changedFlags;
    /**
     * Picks the switch branch in invoke. It must agree with the runtime types of firstArg and
     * secondArg, because a mismatch is not caught when the object is built and only appears as a
     * ClassCastException when invoke runs.
     */
    public final int caseIndex;

    /**
     * General constructor. The index comes last in the parameter list, and nothing here checks
     * that first and second have the types that index's branch will cast them to.
     */
    public ComposableDispatcher(Object first, Object second, int changed, int index) {
        this.caseIndex    = index;
        this.firstArg     = first;
        this.secondArg    = second;
        this.changedFlags = changed;
    }

    /**
     * The second parameter is ignored. The flags always come from the stored changedFlags, and
     * every branch returns Unit.INSTANCE after the composable call completes.
     */
    @Override
    public final Object invoke(Object composer, Object changedObj) {
        // Each branch returns directly, so none falls through into the next. An index outside 0 to
        // 28 does not fail here; it reaches the default branch instead.
        switch (this.caseIndex) {

            // case 0 — StatusComposables.StatusIconSection
            case 0: {
                // Case 0 is one of two branches whose first argument is a String. Here it pairs
                // with a StatusItemModel rather than a callback.
                String   type   = (String)   this.firstArg;
                StatusItemModel    statusModel = (StatusItemModel)    this.secondArg;
                Composer
                c = (Composer) composer;
                // StatusComposables has no import, so it resolves within this package. As in every
                // branch, bit 0 is set before normalising, so a stored changedFlags of 0 becomes
                // updateChangedFlags(1).
                StatusComposables.StatusIconSection(type, statusModel, c, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }

            // case 1 — InsuranceScreenKt2.showFooter
            case 1: {
                // Only the Content subtype of InsuranceState is accepted. An instance built with
                // any other InsuranceState value fails at this cast.
                InsuranceState.Content c = (InsuranceState.Content) this.firstArg;
                Function1 onAction = (Function1) this.secondArg;
                Composer composerLocal = (Composer) composer;
                InsuranceScreenKt2.showFooter(c, onAction, composerLocal, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }

            // case 2 — AmountInputApiImpl.Content
            case 2: {
                // Case 2 calls an instance method. firstArg is the receiver, so only the Modifier,
                // the composer and the flags are passed as parameters.
                AmountInputApiImpl api     = (AmountInputApiImpl) this.firstArg;
                Modifier modifier          = (Modifier) this.secondArg;
                Composer composerLocal     = (Composer) composer;
                api.Content(modifier, composerLocal, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }

            // case 3 — CardTypeWidgetKt.CardTypeContent
            case 3: {
                // The card-type branch expects the Content subtype of CardTypeWidgetState together
                // with a Modifier, not an action callback.
                CardTypeWidgetState.Content state   = (CardTypeWidgetState.Content) this.firstArg;
                Modifier modifier              = (Modifier)    this.secondArg;
                Composer
                composerLocal                      = (Composer)     composer;
                CardTypeWidgetKt.CardTypeContent(state, modifier, composerLocal, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }

            // case 4 — TordeFenSettingsKt.settingItem
            case 4: {
                // The settings row takes one SettingItemModel plus the same Function1 callback
                // shape that most branches use.
                TordeFenState.SettingItemModel item   = (TordeFenState.SettingItemModel) this.firstArg;
                Function1 onAction            = (Function1) this.secondArg;
                Composer composerLocal         = (Composer) composer;
                TordeFenSettingsKt.settingItem(item, onAction, composerLocal, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }

            // case 5 — ProfileScreenKt2.TordeFenSettingsTooltip
            case 5: {
                // Case 5 takes the whole ProfileViewState rather than a nested subtype of it.
                ProfileViewState state  = (ProfileViewState) this.firstArg;
                Function1 onAction       = (Function1)     this.secondArg;
                Composer composerLocal    = (Composer)         composer;
                ProfileScreenKt2.TordeFenSettingsTooltip(state, onAction, composerLocal, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }

            // case 6 — CalriRoComposables.CalriRoContent
            case 6: {
                // Only the Data variant of CalriRoViewState passes this cast.
                CalriRoViewState.Data data  = (CalriRoViewState.Data) this.firstArg;
                Function1 onAction                    = (Function1)    this.secondArg;
                Composer composerLocal                = (Composer)    composer;
                CalriRoComposables.CalriRoContent(data, onAction, composerLocal, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }

            // case 7 — ValdeTorScreens.showFullTariff
            case 7: {
                ValdeTorUiState.Content.TariffItem.FullTariff tariff    = (ValdeTorUiState.Content.TariffItem.FullTariff) this.firstArg;
                // Case 7 is the only branch that casts its callback to Function3. A callback that
                // does not implement Function3 fails this cast.
                Function3 onAction                  = (Function3)    this.secondArg;
                Composer composerLocal             = (Composer)    composer;
                ValdeTorScreens.showFullTariff(tariff, onAction, composerLocal, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }

            // case 8 — TemplatesComposablesKt.TemplatesBody
            case 8: {
                TemplatesState state   = (TemplatesState) this.firstArg;
                Function1 onAction      = (Function1)     this.secondArg;
                Composer composerLocal   = (Composer)         composer;
                TemplatesComposablesKt.TemplatesBody(state, onAction, composerLocal, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }

            // case 9 — EldeRiaScreens.CommentCommandsContent
            case 9: {
                // Cases 9 and 20 both take a QueuedLiveData first, so only the index decides which
                // composable receives it.
                QueuedLiveData data    = (QueuedLiveData) this.firstArg;
                Function1 onAction      = (Function1)      this.secondArg;
                Composer composerLocal   = (Composer)          composer;
                EldeRiaScreens.CommentCommandsContent(data, onAction, composerLocal, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }

            // case 10 — CardRecipientScreen.CardRecipientContent
            case 10: {
                // Cases 10 and 11 pair their screen state with a Function1 callback, the same
                // layout as most branches.
                CardRecipientState state = (CardRecipientState) this.firstArg;
                Function1 onAction        = (Function1)          this.secondArg;
                Composer composerLocal     = (Composer)             composer;
                CardRecipientScreen.CardRecipientContent(state, onAction, composerLocal, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }

            // case 11 — TelneVexScreenKt.TelneVexScreen
            case 11: {
                TelneVexState state = (TelneVexState) this.firstArg;
                Function1        onAction = (Function1)        this.secondArg;
                Composer composerLocal    = (Composer)            composer;
                TelneVexScreenKt.TelneVexScreen(state, onAction, composerLocal, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }

            // case 12 — StrategyScreenKt.ScreenStateContent
            case 12: {
                // The screen state type is written with its binary nested-class name,
                // StrategyState$ScreenState.
                StrategyState$ScreenState ss = (StrategyState$ScreenState) this.firstArg;
                Function1                   onAction = (Function1)                    this.secondArg;
                Composer composerLocal                = (Composer)                        composer;
                StrategyScreenKt.ScreenStateContent(ss, onAction, composerLocal, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }

            // case 13 — MiteBexComposablesKt.PhoneTextField
            case 13: {
                // Cases 13 and 14 both call MiteBexComposablesKt but need different
                // MiteBexItemModel subtypes, Phone here and Chips in the next branch.
                MiteBexItemModel.Phone phone  = (MiteBexItemModel.Phone) this.firstArg;
                Function1 onAction                     = (Function1)                   this.secondArg;
                Composer composerLocal                 = (Composer)                       composer;
                MiteBexComposablesKt.PhoneTextField(phone, onAction, composerLocal, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }

            // case 14 — MiteBexComposablesKt.ChipsGroup
            case 14: {
                MiteBexItemModel.Chips model   = (MiteBexItemModel.Chips)   this.firstArg;
                Function1 onAction                      = (Function1)                     this.secondArg;
                Composer composerLocal                  = (Composer)                        composer;
                MiteBexComposablesKt.ChipsGroup(model, onAction, composerLocal, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }

            // case 15 — MiteBexComposables.ScannerOverlay
            case 15: {
                // Case 15 reverses the usual order. The Modifier is firstArg and the MiteBexState
                // is secondArg, which matches the parameter order of ScannerOverlay.
                Modifier           modifier = (Modifier)          this.firstArg;
                MiteBexState state   = (MiteBexState) this.secondArg;
                Composer composerLocal       = (Composer)           composer;
                MiteBexComposables.ScannerOverlay(modifier, state, composerLocal, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }

            // case 16 — PrireLixScreenKt.RequestButton
            case 16: {
                // Only the PrireLixContentState subtype of PrireLixState is accepted by this
                // branch.
                PrireLixState.PrireLixContentState state = (PrireLixState.PrireLixContentState) this.firstArg;
                Function1 onAction                   = (Function1)             this.secondArg;
                Composer composerLocal               = (Composer)                 composer;
                PrireLixScreenKt.RequestButton(state, onAction, composerLocal, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }

            // case 17 — ReceiptScreenKt.ShareButton
            case 17: {
                ShareButtonState state = (ShareButtonState) this.firstArg;
                Function1        onAction = (Function1)        this.secondArg;
                Composer composerLocal    = (Composer)            composer;
                ReceiptScreenKt.ShareButton(state, onAction, composerLocal, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }

            // case 18 — SuccessCloseScreenKt.SuccessCloseContent
            case 18: {
                // Case 18 also puts layout input first, with PaddingValues in firstArg and the
                // SuccessCloseState in secondArg.
                PaddingValues    padding = (PaddingValues)    this.firstArg;
                SuccessCloseState    state  = (SuccessCloseState) this.secondArg;
                Composer composerLocal   = (Composer)            composer;
                SuccessCloseScreenKt.SuccessCloseContent(padding, state, composerLocal, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }

            // case 19 — PromoStepsComposables.renderPromo
            case 19: {
                // The promo branch expects a LoadingViewState as its first argument, paired with a
                // Function1 callback.
                LoadingViewState promo  = (LoadingViewState) this.firstArg;
                Function1 onAction     = (Function1)     this.secondArg;
                Composer composerLocal  = (Composer)         composer;
                PromoStepsComposables.renderPromo(promo, onAction, composerLocal, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }

            // case 20 — DetailsScreenKt.renderCopyInformation
            case 20: {
                // As in case 9, a QueuedLiveData comes first, but here it pairs with a Modifier
                // instead of a callback.
                QueuedLiveData info    = (QueuedLiveData) this.firstArg;
                Modifier modifier       = (Modifier)        this.secondArg;
                Composer composerLocal  = (Composer)            composer;
                DetailsScreenKt.renderCopyInformation(info, modifier, composerLocal, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }

            // case 21 — DetailsScreenKt.renderElementBlocks
            case 21: {
                // Cases 21 and 22 both call into DetailsScreenKt. They differ only in the
                // DetailsModel type they cast to, ElementModel here and BlockModel next.
                DetailsModel.ElementModel el   = (DetailsModel.ElementModel) this.firstArg;
                Function1 onAction            = (Function1)                 this.secondArg;
                Composer composerLocal         = (Composer)                    composer;
                DetailsScreenKt.renderElementBlocks(el, onAction, composerLocal, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }

            // case 22 — DetailsScreenKt.renderBlock
            case 22: {
                DetailsModel.BlockModel block   = (DetailsModel.BlockModel) this.firstArg;
                Function1 onAction                   = (Function1)                 this.secondArg;
                Composer composerLocal                = (Composer)                    composer;
                DetailsScreenKt.renderBlock(block, onAction, composerLocal, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }

            // case 23 — ComposeUtilsKt.CardTransactionsEntry
            case 23: {
                // Case 23 can also be built with the three-argument constructor below, which fixes
                // the index at 23 and keeps this String-then-API order.
                String backStackPrefix = (String)    this.firstArg;
                TorteRixApi api = (TorteRixApi) this.secondArg;
                Composer composerLocal         = (Composer)               composer;
                ComposeUtilsKt.CardTransactionsEntry(backStackPrefix, api, composerLocal, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }

            // case 24 — HowToOrderReportScreens.content
            case 24: {
                // Cases 24, 25 and 26 each take one state type from the securedloan model
                // packages, together with a Function1 callback.
                HowToOrderReportState state = (HowToOrderReportState) this.firstArg;
                Function1               onAction = (Function1)               this.secondArg;
                Composer composerLocal           = (Composer)                   composer;
                HowToOrderReportScreens.content(state, onAction, composerLocal, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }

            // case 25 — PledgeLocationSearchScreens.locationList
            case 25: {
                PledgeLocationSearchState state = (PledgeLocationSearchState) this.firstArg;
                Function1                  onAction = (Function1)                  this.secondArg;
                Composer composerLocal              = (Composer)                      composer;
                PledgeLocationSearchScreens.locationList(state, onAction, composerLocal, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }

            // case 26 — RecommendedListScreens.recommendedList
            case 26: {
                RecommendedListState state = (RecommendedListState) this.firstArg;
                Function1               onAction = (Function1)               this.secondArg;
                Composer composerLocal           = (Composer)                   composer;
                RecommendedListScreens.recommendedList(state, onAction, composerLocal, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }

            // case 27 — TalbeNiaScreenKt.NavBar
            case 27: {
                // The nav bar receives the whole TalbeNiaState and the screen's action callback.
                TalbeNiaState state = (TalbeNiaState) this.firstArg;
                Function1               onAction = (Function1)               this.secondArg;
                Composer composerLocal           = (Composer)                   composer;
                TalbeNiaScreenKt.NavBar(state, onAction, composerLocal, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }

            // case 28 — TransactionHistoryItemsKt.OperationRow
            case 28: {
                // Case 28 also has a dedicated constructor below that sets the index to 28.
                TransactionHistoryItem.Operation op  = (TransactionHistoryItem.Operation) this.firstArg;
                Function1 onAction                     = (Function1)                      this.secondArg;
                Composer composerLocal                  = (Composer)                          composer;
                TransactionHistoryItemsKt.OperationRow(op, onAction, composerLocal, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }

            // default — NorlerenTransferScreen.showPlaceholder
            default: {
                // Catch-all for any caseIndex not listed above, negative values included. An index
                // meant for a new composable needs its own label first. Otherwise firstArg is cast
                // to NorlerenTransferScreen here.
                NorlerenTransferScreen screen = (NorlerenTransferScreen) this.firstArg;
                Modifier modifier                  = (Modifier)                       this.secondArg;
                Composer composerLocal              = (Composer)                           composer;
                // Like case 2, this calls a method on firstArg itself and passes only the
                // Modifier, the composer and the flags.
                screen.showPlaceholder(modifier, composerLocal, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Shortcut for case 23. It stores the pair in the order that branch casts it, with the String
     * first and the TorteRixApi second.
     */
    public ComposableDispatcher(String backStackPrefix, TorteRixApi api, int changed) {
        this.caseIndex    = 23;
        this.firstArg     = backStackPrefix;
        this.secondArg    = api;
        this.changedFlags = changed;
    }

    /**
     * Shortcut for case 28. It stores the Operation first and its callback second, in the order
     * that branch casts them.
     */
    public ComposableDispatcher(TransactionHistoryItem.Operation op, Function1 onAction, int changed) {
        this.caseIndex    = 28;
        this.firstArg     = op;
        this.secondArg    = onAction;
        this.changedFlags = changed;
    }
}
