/*
 * Stores the arguments of one composable call so that the call can be run again later with
 * whatever Composer is handed in. Each constructor fills three object slots, a flags int and a
 * classId. invoke(composer, changed) switches on classId, casts the slots back to the types the
 * chosen composable takes, and calls it with the supplied Composer and flags built from the stored
 * value. All fields are final and set once, so one instance can be invoked any number of times
 * with the same arguments. Whoever builds an instance must store objects whose types match the
 * case its classId selects, or invoke fails with ClassCastException.
 */
package app.carddetails.widgets;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import app.compose.lambdas3.ProfileScreenKt;
import app.compose.lambdas3.ProfileScreenKt2;

import app.templates.events.TemplatesComposablesKt;

import screens.TransactionHistoryFilterChipsKt;

import prirelix.ui.PremiumGhostOfferScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.telvoro.belbevik.presentation.model.orderedcardswidget.TelneVexWidgetState;
import ru.telvoro.valnovia.presentation.viewmodel.foreignextdoc.form.ForeignExtendingDocFormViewModel;
import ru.telvoro.businessmodel.talmevel.TalmeVelEntryPoint;
import ru.telvoro.carddetailsv2.presentation.model.widgets.belbeTiaWidget.BelbeTiaState;
import ru.telvoro.cashorder.presentation.mapper.AmountModelMapper;
import ru.telvoro.cashorder.presentation.model.CashOrderAtmState;
import ru.telvoro.prirelix.presentation.model.PremiumGhostOfferState;
import ru.telvoro.premiumcommon.presentation.model.PrivilegeItemViewType;
import ru.telvoro.profile.presentation.model.ProfileViewState;
import ru.telvoro.profile.presentation.ui.compose.ProfileScreenContent;
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity;
import ru.telvoro.receipt.presentation.model.C2CReceiptSelectionState;
import ru.telvoro.receipt.presentation.model.ReceiptViewState;
import ru.telvoro.receipt.presentation.ui.compose.PdfViewerContent;
import ru.telvoro.salaryaccount.presentation.model.SalaryAccountState;
import ru.telvoro.salaryaccount.presentation.ui.compose.widgets.ExternalWidgets;
import ru.telvoro.valvorio.presentation.model.loading.LoadingState;
import ru.telvoro.valvorio.presentation.model.templates.FilterType;
import ru.telvoro.dorlevan.presentation.model.changecategory.ChangeCategoryState;
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryState;
import ru.telvoro.solmelin.domain.entity.SenderResidencyType;

import app.input.AboutTransferScreenKt;
import talmevel.TalmeVelApiImpl;
import app.keyboard.UiKeyboardKeyConfig;
import app.keyboard.KeyboardKt;
import cashorder.ui.CardSelectionKt;
import cashorder.ui.AmountScreenKt;
import app.premium.PelbeZoApiImpl;
import app.ui.compose8.AuthSettingsContentImpl;
import app.ui.layout.TitleFirstContent;
import app.tariffs.ui.TariffInfoKt;
import app.ui.colors.SquircleTextModel;
import app.tariffs.ui.ValdeTorScreens;
import app.templates.events.TortaniaTransactionsComposables;
import app.templates.events.LoadingScreens;
import screens.ChangeCategoryKt;
import belbevik.ui.TelneVexWidgetKt;
import melvolio.personalinfo.TelneVexWidgetViewModel;
import cylafen.strategy.ui.StrategyContractContent;
import app.receipt.compose.C2CReceiptSelectionUi;
import app.receipt.compose.ReceiptScreenKt;
import belnolor.impl.BelnoLorApiImpl;
import actions2.ConfirmationCodeKt;
import app.livedata.RequestQueueHolder;
import actions2.SalaryAccountScreenKt;
import jj0.ForeignExtendingDocFormScreen;
import app.cache.state.ComposableLambda;

/**
 * Implements Function2 over (Composer, flags) so it can go wherever a two-argument function of
 * that shape is expected; invoke returns Unit.INSTANCE on every branch.
 */
public final class ComposableInvokerLambda implements Function2 {
   // Selects which composable call invoke() restarts.
   public final int classId;
   /**
    * Slot read first by every case, though its value does not always become the callee's first
    * argument (cases 3 and 16 pass it second).
    */
   public final Object first;
   /**
    * Holds the Modifier in the cases that take one (0, 2, 3, 6, 7, 16, 17, 20, 21 and default);
    * elsewhere it holds a state, list, lambda or helper object.
    */
   public final Object second;
   /**
    * Flags passed on as this.changed | 1 in every case but 8, where the value is instead
    * FloatingImage's own int argument.
    */
   public final int changed;
   /**
    * Mostly the callback slot: a Function1 or Function0, or in cases 11 and 12 a Function3, and in
    * cases 6 and default a state or view model.
    */
   public final Object third;

   /**
    * Only constructor that fixes classId to 8, with two State values and a callback; the int is
    * kept in changed but is used as data by case 8, and defaults is not stored in any field.
    */
   public ComposableInvokerLambda(State first, State second, int changed, Function1 third, int defaults) {
      this.classId = 8;
      this.first = first;
      this.second = second;
      this.changed = changed;
      this.third = third;
   }

   /**
    * Places the Modifier in second and the object in first, which matches the slot layout of every
    * case that reads a Modifier.
    */
   public ComposableInvokerLambda(Modifier modifier, Object first, Function1 function, int changed, int classId) {
      this.classId = classId;
      this.second = modifier;
      this.first = first;
      this.third = function;
      this.changed = changed;
   }

   /**
    * Positional form: arguments go into first, second and third unchanged, so the caller must
    * already know which slot the chosen case reads for each value.
    */
   public ComposableInvokerLambda(Object first, Object second, Object third, int changed, int classId) {
      this.classId = classId;
      this.first = first;
      this.second = second;
      this.third = third;
      this.changed = changed;
   }

   /**
    * The second parameter lands in third and the third in second, so a caller can pass values in
    * the callee's own order for cases 6, 13, 17, 23, 25, 27, 28 and default, which pass third
    * before second; the boolean is not kept.
    */
   public ComposableInvokerLambda(Object first, Object third, Object second, boolean flag, int changed, int classId) {
      this.classId = classId;
      this.first = first;
      this.third = third;
      this.second = second;
      this.changed = changed;
   }

   /**
    * Fixed to classId 15, the ErrorContent branch, so a LoadingError with its two actions always
    * reaches that case.
    */
   public ComposableInvokerLambda(LoadingState.LoadingError first, Function0 second, Function0 third, int changed) {
      this.classId = 15;
      this.first = first;
      this.second = second;
      this.third = third;
      this.changed = changed;
   }

   /**
    * Fixed to classId 14, the LoadingStateContent branch, taking the state and its two actions in
    * call order.
    */
   public ComposableInvokerLambda(LoadingState first, Function0 second, Function0 third, int changed) {
      this.classId = 14;
      this.first = first;
      this.second = second;
      this.third = third;
      this.changed = changed;
   }

   /**
    * composerArg must be a Composer and changedArg a non-null Number. changedArg is only checked
    * and its result discarded, so the flags come from the stored fields and never from changedArg.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Each classId from 0 to 28 has its own case; any other value, negatives included, falls to
      // default, which casts first to p2_2 and throws ClassCastException if a different type was
      // stored.
      switch(this.classId) {
      case 0: {
         BelbeTiaState state = (BelbeTiaState)this.first;
         Modifier modifier = (Modifier)this.second;
         Function1 callback = (Function1)this.third;
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         // changed | 1 sets bit 0 before updateChangedFlags rewrites the value: a stored 4 becomes
         // 5, a stored 5 stays 5. Every case except 8 builds its flags this way.
         BelbeTiaComposables.BelbeTiaBanner(state, modifier, callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
         return Unit.INSTANCE;
      }
      case 1: {
         List items = (List)this.first;
         SenderResidencyType residencyType = (SenderResidencyType)this.second;
         Function1 callback = (Function1)this.third;
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).getClass();
         AboutTransferScreenKt.SenderResidencySelector(items, residencyType, callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
         return Unit.INSTANCE;
      }
      case 2: {
         TalmeVelApiImpl api = (TalmeVelApiImpl)this.first;
         Modifier modifier = (Modifier)this.second;
         TalmeVelEntryPoint entryPoint = (TalmeVelEntryPoint)this.third;
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         // Instance call on the stored api object, so the object in first is the receiver and is
         // not passed as an argument.
         api.Content(modifier, entryPoint, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
         return Unit.INSTANCE;
      }
      case 3: {
         Modifier modifier = (Modifier)this.second;
         UiKeyboardKeyConfig keyConfig = (UiKeyboardKeyConfig)this.first;
         Function1 callback = (Function1)this.third;
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).getClass();
         // keyConfig is read from first but goes second in the call, after the Modifier from
         // second.
         KeyboardKt.OperatorRow(modifier, keyConfig, callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
         return Unit.INSTANCE;
      }
      case 4: {
         List firstList = (List)this.first;
         List secondList = (List)this.second;
         Function1 callback = (Function1)this.third;
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         CardSelectionKt.CardList(firstList, secondList, callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
         return Unit.INSTANCE;
      }
      case 5: {
         CashOrderAtmState state = (CashOrderAtmState)this.first;
         AmountModelMapper mapper = (AmountModelMapper)this.second;
         Function1 callback = (Function1)this.third;
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         // The mapper sits in second and goes between the state and the callback.
         AmountScreenKt.AmountContent(state, mapper, callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
         return Unit.INSTANCE;
      }
      case 6: {
         PelbeZoApiImpl api = (PelbeZoApiImpl)this.first;
         PrivilegeItemViewType viewType = (PrivilegeItemViewType)this.third;
         Modifier modifier = (Modifier)this.second;
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         // viewType comes from third and the Modifier from second, matching the swapped
         // six-argument constructor.
         api.showPrivilegeItem(viewType, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
         return Unit.INSTANCE;
      }
      case 7: {
         AuthSettingsContentImpl content = (AuthSettingsContentImpl)this.first;
         Modifier modifier = (Modifier)this.second;
         Function1 callback = (Function1)this.third;
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         // showLogoutButton takes the flags and the Composer before the Modifier and the callback,
         // unlike the other calls, which end with the Composer and the flags.
         content.showLogoutButton(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, modifier, callback);
         return Unit.INSTANCE;
      }
      case 8: {
         State firstState = (State)this.first;
         State secondState = (State)this.second;
         Function1 callback = (Function1)this.third;
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).getClass();
         // Fixed flags instead of this.changed | 1, because changed here carries FloatingImage's
         // own int argument and cannot also serve as flags.
         int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(3127);
         ProfileScreenKt.FloatingImage(firstState, secondState, this.changed, callback, composer, updatedFlags);
         return Unit.INSTANCE;
      }
      case 9: {
         ProfileScreenContent content = (ProfileScreenContent)this.first;
         ProfileViewState state = (ProfileViewState)this.second;
         Function1 callback = (Function1)this.third;
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         // Arguments go in reverse of slot order: flags, composer, callback, state, then the
         // content object from first.
         ProfileScreenKt2.SubscriptionAndPremiumWidgets(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, callback, state, content);
         return Unit.INSTANCE;
      }
      case 10: {
         TitleFirstContent content = (TitleFirstContent)this.first;
         SquircleTextModel textModel = (SquircleTextModel)this.second;
         Function0 action = (Function0)this.third;
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).getClass();
         // This callback is a Function0, not a Function1; the instance must hold a no-argument
         // lambda in third.
         TariffInfoKt.SquircleRow(content, textModel, action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
         return Unit.INSTANCE;
      }
      case 11: {
         String title = (String)this.first;
         List items = (List)this.second;
         Function3 itemContent = (Function3)this.third;
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         // third must be a Function3 item-content lambda; items and title pass through unchanged.
         ValdeTorScreens.showCollapsibleSection(title, items, itemContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
         return Unit.INSTANCE;
      }
      case 12: {
         List items = (List)this.first;
         Function3 firstContent = (Function3)this.second;
         // second becomes the first content lambda and third the second, so swapping them when
         // building the instance swaps their roles in showTariffItems.
         Function3 secondContent = (Function3)this.third;
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).getClass();
         ValdeTorScreens.showTariffItems(items, firstContent, secondContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
         return Unit.INSTANCE;
      }
      case 13: {
         String title = (String)this.first;
         Function1 callback = (Function1)this.third;
         // The content held in second is a ComposableLambda and is passed after the callback from
         // third.
         ComposableLambda content = (ComposableLambda)this.second;
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).getClass();
         TortaniaTransactionsComposables.ScreenWithTitle(title, callback, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
         return Unit.INSTANCE;
      }
      case 14: {
         LoadingState state = (LoadingState)this.first;
         Function0 firstAction = (Function0)this.second;
         Function0 secondAction = (Function0)this.third;
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).getClass();
         // Cases 14 and 15 share the same slot layout and differ only in the state type and the
         // LoadingScreens function called.
         LoadingScreens.LoadingStateContent(state, firstAction, secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
         return Unit.INSTANCE;
      }
      case 15: {
         LoadingState.LoadingError error = (LoadingState.LoadingError)this.first;
         Function0 firstAction = (Function0)this.second;
         Function0 secondAction = (Function0)this.third;
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).getClass();
         LoadingScreens.ErrorContent(error, firstAction, secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
         return Unit.INSTANCE;
      }
      case 16: {
         Modifier modifier = (Modifier)this.second;
         FilterType filterType = (FilterType)this.first;
         Function1 callback = (Function1)this.third;
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         // The FilterType from first goes second in the call, after the Modifier from second.
         TemplatesComposablesKt.OnboardingCard(modifier, filterType, callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
         return Unit.INSTANCE;
      }
      case 17: {
         ChangeCategoryState state = (ChangeCategoryState)this.first;
         Function1 callback = (Function1)this.third;
         Modifier modifier = (Modifier)this.second;
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).getClass();
         // Callback from third goes before the Modifier from second, as the swapped constructor
         // lays them out.
         ChangeCategoryKt.ChangeCategoryContent(state, callback, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
         return Unit.INSTANCE;
      }
      case 18: {
         // The LazyItemScope is kept as ordinary data in first and passed as productChip's first
         // argument.
         LazyItemScope itemScope = (LazyItemScope)this.first;
         TransactionHistoryState.ProductChipState chipState = (TransactionHistoryState.ProductChipState)this.second;
         Function1 callback = (Function1)this.third;
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         TransactionHistoryFilterChipsKt.productChip(itemScope, chipState, callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
         return Unit.INSTANCE;
      }
      case 19: {
         LazyItemScope itemScope = (LazyItemScope)this.first;
         TransactionHistoryState.AmountChipState chipState = (TransactionHistoryState.AmountChipState)this.second;
         Function1 callback = (Function1)this.third;
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         // Same layout as case 18; only the chip state type and the callee differ.
         TransactionHistoryFilterChipsKt.amountChip(itemScope, chipState, callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
         return Unit.INSTANCE;
      }
      case 20: {
         TelneVexWidgetViewModel viewModel = (TelneVexWidgetViewModel)this.first;
         Modifier modifier = (Modifier)this.second;
         Function0 action = (Function0)this.third;
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).getClass();
         // Cases 20 and 21 share a slot layout; case 20 takes a view model and case 21 a state
         // object for the same widget.
         TelneVexWidgetKt.TelneVexWidgetScreen(viewModel, modifier, action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
         return Unit.INSTANCE;
      }
      case 21: {
         TelneVexWidgetState state = (TelneVexWidgetState)this.first;
         Modifier modifier = (Modifier)this.second;
         Function0 action = (Function0)this.third;
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).getClass();
         TelneVexWidgetKt.TelneVexContent(state, modifier, action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
         return Unit.INSTANCE;
      }
      case 22: {
         StrategyContractContent content = (StrategyContractContent)this.first;
         StrategyContractEntity contract = (StrategyContractEntity)this.second;
         Function1 callback = (Function1)this.third;
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         // Instance call on the stored content object, with the contract from second and the
         // callback from third.
         content.showContent(contract, callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
         return Unit.INSTANCE;
      }
      case 23: {
         PremiumGhostOfferState.Content content = (PremiumGhostOfferState.Content)this.first;
         Function1 secondCallback = (Function1)this.second;
         Function1 firstCallback = (Function1)this.third;
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         // The lambda from third goes before the one from second, so naming follows call position,
         // not slot.
         PremiumGhostOfferScreenKt.ConditionsSection(content, firstCallback, secondCallback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
         return Unit.INSTANCE;
      }
      case 24: {
         C2CReceiptSelectionState state = (C2CReceiptSelectionState)this.first;
         PaddingValues padding = (PaddingValues)this.second;
         Function1 callback = (Function1)this.third;
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         // PaddingValues in second is passed between the state and the callback.
         C2CReceiptSelectionUi.showContent(state, padding, callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
         return Unit.INSTANCE;
      }
      case 25: {
         ReceiptViewState state = (ReceiptViewState)this.first;
         Function1 callback = (Function1)this.third;
         PdfViewerContent pdfContent = (PdfViewerContent)this.second;
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         // Callback from third precedes the PdfViewerContent from second in the call.
         ReceiptScreenKt.ReceiptContent(state, callback, pdfContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
         return Unit.INSTANCE;
      }
      case 26: {
         BelnoLorApiImpl api = (BelnoLorApiImpl)this.first;
         Function0 firstAction = (Function0)this.second;
         Function0 secondAction = (Function0)this.third;
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).getClass();
         // Instance call on the stored api object with two no-argument actions; no Modifier is
         // involved.
         api.Content(firstAction, secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
         return Unit.INSTANCE;
      }
      case 27: {
         String code = (String)this.first;
         RequestQueueHolder queueHolder = (RequestQueueHolder)this.second;
         Function1 callback = (Function1)this.third;
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).getClass();
         // The callback from third goes between the code text from first and the holder from
         // second.
         ConfirmationCodeKt.CodeInputField(code, callback, queueHolder, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
         return Unit.INSTANCE;
      }
      case 28: {
         SalaryAccountState.SalaryAccountData accountData = (SalaryAccountState.SalaryAccountData)this.first;
         Function1 callback = (Function1)this.third;
         ExternalWidgets externalWidgets = (ExternalWidgets)this.second;
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         // Data from first, callback from third, widgets from second, as the swapped constructor
         // stores them.
         SalaryAccountScreenKt.accountDataScreen(accountData, callback, externalWidgets, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
         return Unit.INSTANCE;
      }
      default: {
         p2_2 scope = (p2_2)this.first;
         ForeignExtendingDocFormViewModel viewModel = (ForeignExtendingDocFormViewModel)this.third;
         Modifier modifier = (Modifier)this.second;
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).getClass();
         // Reached for every classId outside 0 to 28; the view model from third goes before the
         // Modifier from second.
         ForeignExtendingDocFormScreen.FormContent(scope, viewModel, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
         return Unit.INSTANCE;
      }
      }
   }
}
