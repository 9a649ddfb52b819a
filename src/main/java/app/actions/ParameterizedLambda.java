/*
 * Bundles nearly thirty unrelated no-argument callbacks behind one Function0, and each instance
 * captures up to two values. invoke casts first and second to whatever the chosen branch expects.
 * It then either builds a new object from dependency-injection components and dependency holders,
 * or turns a UI model into an event or identifier and hands it to a Function1 callback. Some
 * branches work on Compose runtime structures, and one of them searches a slot table. Instances
 * share no state: each call reads only its own three fields, and every object-building branch
 * constructs a fresh result on each call.
 */
package app.actions;

import melvolio.di.BelbeVikComponentImpl;
import melvolio.di.AuthNtbComponentImpl;
import melvolio.di.TelneVexComponentImpl;
import melvolio.validation.ActiveOperationInteractorImpl;
import belbevik.AuthNtbImpl;
import app.melvolio.repository.TelneVexRepositoryImpl;
import app.bridge3.MultiFeatureActions;
import app.mitetec.AppCoreDependencies;
import belbevik.data.network.DemoSwitchingRestApi;
import app.prirelix.ActionFunctionReference;
import app.prirelix.PrireLixComponentImpl;
import app.ixmeza.PrireLixApiImpl;
import app.autotest.MockInterceptor;
import teltafen.StubbableDadataRestApi;
import velvorio.DemoRestApi;
import ui.actions.ActionFunction;

import android.content.Context;

import androidx.compose.foundation.lazy.layout.b1_2;
import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.l2_2;
import androidx.compose.runtime.p2_2;
import androidx.compose.runtime.q2_2;
import androidx.compose.runtime.s2_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.tooling.a_2;
import androidx.compose.runtime.tooling.c_2;
import androidx.compose.runtime.tooling.g_2;
import androidx.compose.runtime.tooling.k_2;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import retrofit2.mock.BehaviorDelegate;

import ru.telvoro.belbevik.BelbeVikDependencies;
import ru.telvoro.belbevik.AuthNtbDependencies;
import ru.telvoro.belbevik.TelneVexDependencies;
import ru.telvoro.belbevik.data.network.api.telnevex.RestApi;
import ru.telvoro.belbevik.domain.repo.BelbeVikRepository;
import ru.telvoro.businessmodel.card.Card;
import ru.telvoro.cardblockV2.presentation.model.DorviDorBlockEvent;
import ru.telvoro.cardblockV2.presentation.model.DorviDorBlockState;
import ru.telvoro.garronia.presentation.model.operationscheck.OperationsCheckModel;
import ru.telvoro.qualetra.domain.entity.InstallmentOptionsEntity;
import ru.telvoro.qualetra.presentation.model.calculation.QualeTraCalcEvent;
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.ValvoRixEvent;
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.component.AccountCellModel;
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.component.DestinationAccountCellModel;
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.component.SourceAccountCellModel;
import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.core.model.DemoMode;
import ru.telvoro.dadata.DadataDependencies;
import ru.telvoro.talsara.presentation.model.ApplicationStatusModel;
import ru.telvoro.talsara.presentation.model.BranchGeoPointItemModel;
import ru.telvoro.talsara.presentation.model.CancelMeetingReasonModel;
import ru.telvoro.talsara.presentation.model.DeliverySlotModel;
import ru.telvoro.talsara.presentation.model.FieldEditorNavigationButton;
import ru.telvoro.talsara.presentation.model.FormEditorModel;
import ru.telvoro.talsara.presentation.model.FormFieldModel;
import ru.telvoro.talsara.presentation.model.MeetingTimeModel;
import ru.telvoro.talsara.presentation.model.DorriVanItemModel;
import ru.telvoro.talsara.presentation.model.event.ApplicationStatusEvent;
import ru.telvoro.talsara.presentation.model.event.ApplicationStatusXSellEvent;
import ru.telvoro.talsara.presentation.ui.compose.OnDialogNavButtonClickListener;
import ru.telvoro.fenrovik.presentation.model.ChooseAccountCurrencyViewState;
import ru.telvoro.prirelix.PrireLixDependencies;
import ru.telvoro.teldara.domain.entity.UpgradeEntity;
import ru.telvoro.teldara.presentation.model.ChartBarItemModel;
import ru.telvoro.teldara.presentation.model.ComponentItem;
import ru.telvoro.teldara.presentation.model.PeriodModel;
import ru.telvoro.teldara.presentation.model.PrivilegeModel;

// One Function0 shared by many small lambdas; the id selects which body runs.
public final class ParameterizedLambda implements Function0 {
   /**
    * Values 0 to 28 select their own case; any other value, including negatives, falls into the
    * default account-cell branch.
    */
   public final int id;
   /**
    * Untyped on purpose: each branch casts it, so a value of the wrong type fails with
    * ClassCastException only when invoke runs, not at construction. The order differs by branch:
    * cases 1, 2 and default expect the model here and the callback in second, while most other
    * callback branches expect the callback here.
    */
   public final Object first;
   public final Object second;

   /**
    * No checks are made here, so nulls and mismatched pairs are stored as given and any failure is
    * deferred to invoke.
    */
   public ParameterizedLambda(int id, Object first, Object second) {
      this.id = id;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke() {
      switch(this.id) {
      case 0: {
         DadataDependencies dependencies = (DadataDependencies)this.first;
         AppCoreDependencies coreDependencies = (AppCoreDependencies)this.second;
         // Gson and the BehaviorDelegate come from the Dadata dependencies, but the Context comes
         // from the core component, so both holders must be supplied in this order.
         Gson gson = dependencies.gson();
         BehaviorDelegate delegate = dependencies.behaviorDelegate();
         Context context = coreDependencies.coreComponent.getContext();
         return new StubbableDadataRestApi(context, gson, delegate);
      }
      case 1: {
         ApplicationStatusModel.ApplicationNotInWorkModel model = (ApplicationStatusModel.ApplicationNotInWorkModel)this.first;
         Function1 callback = (Function1)this.second;
         // Exactly one event is sent per call, chosen by the model's type: if it has a secondary
         // button, the secondary click is reported, otherwise the primary click.
         if (model.getType().getHasSecondaryBtn()) {
            callback.invoke(ApplicationStatusEvent.StatusNotInWorkSecondaryBtnClicked.INSTANCE);
         } else {
            callback.invoke(ApplicationStatusEvent.StatusNotInWorkPrimaryBtnClicked.INSTANCE);
         }

         return Unit.INSTANCE;
      }
      case 2: {
         DorriVanItemModel.MainProduct product = (DorriVanItemModel.MainProduct)this.first;
         Function1 callback = (Function1)this.second;
         DorriVanItemModel.ProductDetailsData details = product.getData().getDetails();
         // Without product details no event is sent at all, yet Unit is still returned, so a click
         // on such a product is silently ignored.
         if (details != null) {
            callback.invoke(new ApplicationStatusXSellEvent.ProductClicked(details));
         }

         return Unit.INSTANCE;
      }
      case 3: {
         Function1 callback = (Function1)this.first;
         DorriVanItemModel.ProductDetailsData details = (DorriVanItemModel.ProductDetailsData)this.second;
         // Unlike case 2, the details are passed on without a null check, in whatever state the
         // caller captured them.
         callback.invoke(new ApplicationStatusXSellEvent.ProductClicked(details));
         return Unit.INSTANCE;
      }
      case 4: {
         Function1 callback = (Function1)this.first;
         // The callback receives only the branch code string, not the whole geo-point model.
         String code = ((BranchGeoPointItemModel)this.second).getCode();
         callback.invoke(code);
         return Unit.INSTANCE;
      }
      case 5: {
         Function1 callback = (Function1)this.first;
         // As in cases 4, 7 and 8, the model is reduced to a String identifier before reaching the
         // callback.
         String reasonId = ((CancelMeetingReasonModel)this.second).getId();
         callback.invoke(reasonId);
         return Unit.INSTANCE;
      }
      case 6: {
         ru.telvoro.talsara.presentation.model.FormEditorModel editor = (FormEditorModel)this.first;
         ru.telvoro.talsara.presentation.ui.compose.OnDialogNavButtonClickListener listener = (OnDialogNavButtonClickListener)this.second;
         FormFieldModel field = editor.getField();
         // Calls the listener directly, not through a Function1, always with the CENTER button and
         // the field the editor holds at invocation time.
         listener.onNavButtonClick(FieldEditorNavigationButton.CENTER, field);
         return Unit.INSTANCE;
      }
      case 7: {
         Function1 callback = (Function1)this.first;
         // The identifier is taken from the nested date object, so a slot's own fields play no
         // part.
         String dateId = ((DeliverySlotModel)this.second).getDate().getId();
         callback.invoke(dateId);
         return Unit.INSTANCE;
      }
      case 8: {
         Function1 callback = (Function1)this.first;
         String timeId = ((MeetingTimeModel)this.second).getId();
         callback.invoke(timeId);
         return Unit.INSTANCE;
      }
      case 9: {
         Function1 callback = (Function1)this.first;
         ChooseAccountCurrencyViewState.Data.Account account = (ChooseAccountCurrencyViewState.Data.Account)this.second;
         // Cases 9, 19, 20, 21, 22 and 24 forward the captured model unchanged, so the callback's
         // parameter type must accept it.
         callback.invoke(account);
         return Unit.INSTANCE;
      }
      case 10: {
         BelbeVikComponentImpl component = (BelbeVikComponentImpl)this.first;
         BelbeVikDependencies dependencies = (BelbeVikDependencies)this.second;
         // The repository is read from the component's provider when invoke runs, not when this
         // instance is built.
         BelbeVikRepository repository = (BelbeVikRepository)component.routerProvider.getValue();
         // This uses the interactor actions, whereas case 11 takes the REST API actions from the
         // same kind of holder.
         MultiFeatureActions actions = dependencies.interactorActions();
         return new ActiveOperationInteractorImpl(repository, actions);
      }
      case 11: {
         CoreComponent coreComponent = (CoreComponent)this.first;
         BelbeVikDependencies dependencies = (BelbeVikDependencies)this.second;
         // Cases 11 and 14 share this shape: demo mode, feature actions and mock interceptor feed
         // different API classes.
         DemoMode demoMode = coreComponent.demoMode();
         MultiFeatureActions actions = dependencies.restApiActions();
         MockInterceptor interceptor = coreComponent.mockInterceptor();
         return new DemoSwitchingRestApi(demoMode, actions, interceptor);
      }
      case 12: {
         AuthNtbComponentImpl component = (AuthNtbComponentImpl)this.first;
         AuthNtbDependencies dependencies = (AuthNtbDependencies)this.second;
         // The component and dependencies are wrapped in reference objects instead of being read
         // now; the integer passed with each selects which member the reference stands for, so
         // changing it rewires the result.
         DependencyPropertyRef firstRef = new DependencyPropertyRef(component, 2);
         DependencyPropertyRef secondRef = new DependencyPropertyRef(component, 3);
         ActionFunction action = new ActionFunction(dependencies, 7);
         return new AuthNtbImpl(firstRef, secondRef, action);
      }
      case 13: {
         TelneVexComponentImpl component = (TelneVexComponentImpl)this.first;
         CoreComponent coreComponent = (CoreComponent)this.second;
         // The RestApi comes from the component's api property, while the call handler comes from
         // the core component.
         return new TelneVexRepositoryImpl((RestApi)component.api.getValue(), coreComponent.apiCallHandler());
      }
      case 14: {
         CoreComponent coreComponent = (CoreComponent)this.first;
         TelneVexDependencies dependencies = (TelneVexDependencies)this.second;
         DemoMode demoMode = coreComponent.demoMode();
         MultiFeatureActions actions = dependencies.restApiActions();
         MockInterceptor interceptor = coreComponent.mockInterceptor();
         return new DemoRestApi(demoMode, actions, interceptor);
      }
      case 15: {
         Function1 callback = (Function1)this.first;
         DorviDorBlockState.OnInterest state = (DorviDorBlockState.OnInterest)this.second;
         Card cardDetails = state.getCardDetails();
         // The limit passed on is the string value of the state's current limits, taken at click
         // time.
         String limit = state.getCurrentLimits().getValue();
         callback.invoke(new DorviDorBlockEvent.PayInterestClickedEvent(cardDetails, limit));
         return Unit.INSTANCE;
      }
      case 16: {
         Function1 callback = (Function1)this.first;
         DorviDorBlockState.OnInterestCall state = (DorviDorBlockState.OnInterestCall)this.second;
         Card cardDetails = state.getCardDetails();
         String limit = state.getCurrentLimits().getValue();
         // The call state yields the same PayInterestClickedEvent as case 15, so consumers cannot
         // tell the two states apart.
         callback.invoke(new DorviDorBlockEvent.PayInterestClickedEvent(cardDetails, limit));
         return Unit.INSTANCE;
      }
      case 17: {
         Function1 callback = (Function1)this.first;
         DorviDorBlockState.OnDebt state = (DorviDorBlockState.OnDebt)this.second;
         Card cardDetails = state.getCardDetails();
         String limit = state.getCurrentLimits().getValue();
         // Same extraction as cases 15 and 16, but for a debt state, producing a pay-debt event.
         callback.invoke(new DorviDorBlockEvent.PayDebtClickedEvent(cardDetails, limit));
         return Unit.INSTANCE;
      }
      case 18: {
         PrireLixComponentImpl component = (PrireLixComponentImpl)this.first;
         PrireLixDependencies dependencies = (PrireLixDependencies)this.second;
         DependencyPropertyRef firstRef = new DependencyPropertyRef(component, 7);
         DependencyPropertyRef secondRef = new DependencyPropertyRef(component, 8);
         DependencyPropertyRef thirdRef = new DependencyPropertyRef(component, 9);
         DependencyPropertyRef fourthRef = new DependencyPropertyRef(component, 10);
         ActionFunctionReference firstAction = new ActionFunctionReference(dependencies, 0);
         DependencyPropertyRef fifthRef = new DependencyPropertyRef(component, 11);
         ActionFunctionReference secondAction = new ActionFunctionReference(dependencies, 1);
         // The constructor takes references and actions interleaved: four component refs (7 to
         // 10), the first action (0), a fifth ref (11) and the second action (1); the argument
         // order must stay in step with those selectors.
         return new PrireLixApiImpl(firstRef, secondRef, thirdRef, fourthRef, firstAction, fifthRef, secondAction);
      }
      case 19: {
         Function1 callback = (Function1)this.first;
         OperationsCheckModel.OperationItemModel item = (OperationsCheckModel.OperationItemModel)this.second;
         callback.invoke(item);
         return Unit.INSTANCE;
      }
      case 20: {
         Function1 callback = (Function1)this.first;
         PrivilegeModel privilege = (PrivilegeModel)this.second;
         callback.invoke(privilege);
         return Unit.INSTANCE;
      }
      case 21: {
         Function1 callback = (Function1)this.first;
         PeriodModel period = (PeriodModel)this.second;
         callback.invoke(period);
         return Unit.INSTANCE;
      }
      case 22: {
         Function1 callback = (Function1)this.first;
         ChartBarItemModel bar = (ChartBarItemModel)this.second;
         callback.invoke(bar);
         return Unit.INSTANCE;
      }
      case 23: {
         Function1 callback = (Function1)this.first;
         ComponentItem item = (ComponentItem)this.second;
         // The cast assumes a primary button item; any other ComponentItem subtype throws
         // ClassCastException, and only its link reaches the callback.
         callback.invoke(((ComponentItem.PrimaryButtonItem)item).getLink());
         return Unit.INSTANCE;
      }
      case 24: {
         Function1 callback = (Function1)this.first;
         UpgradeEntity.UpgradeBenefitEntity benefit = (UpgradeEntity.UpgradeBenefitEntity)this.second;
         callback.invoke(benefit);
         return Unit.INSTANCE;
      }
      case 25: {
         SaveableStateRegistry registry = (SaveableStateRegistry)this.first;
         SaveableStateHolder holder = (SaveableStateHolder)this.second;
         // The new object starts with no restored values, so nothing saved earlier is carried into
         // it.
         Map restoredValues = MapsKt.emptyMap();
         return new b1_2(registry, restoredValues, holder);
      }
      case 26: {
         s_2 composition = (s_2)this.first;
         e1_2 reference = (e1_2)this.second;
         // The three values read from the reference are passed on together with a fixed true flag.
         composition.j0(reference.c(), reference.e(), reference.g(), true);
         return Unit.INSTANCE;
      }
      case 27: {
         // Looks for the group or slot holding the target and builds the path to it.
         s_2 composition = ((g_2)this.first).o;
         Object target = this.second;
         q2_2 slotTable = composition.c;
         // The reader opened here is closed through reader.c() in the finally block, which runs on
         // every exit: normal end, labeled break or exception.
         p2_2 reader = slotTable.o();

         k_2 location = null;
         try {
            // Group indexes are scanned from 0 while below slotTable.p, so an empty table skips
            // the loop and leaves location null.
            int group = 0;
            search:
            while(true) {
               if (group >= slotTable.p) {
                  break;
               }

               // The group-level value from reader.n is compared only when reader.l reports true
               // for that group, and this check runs before the group's slots.
               if (reader.l(group)) {
                  Object slot = reader.n(group);
                  boolean found;
                  if (slot == target) {
                     found = true;
                  } else {
                     l2_2 entry;
                     if (slot instanceof l2_2) {
                        entry = (l2_2)slot;
                     } else {
                        entry = null;
                     }

                     // Matching is by identity, never equals: a slot counts as found if it is the
                     // target itself or an l2_2 whose field a is the target.
                     found = (entry != null ? entry.a : null) == target;
                  }

                  if (found) {
                     // A group-level match records a null slot index, which tells the path builder
                     // that the group itself holds the target.
                     location = new k_2(group, (Integer)null);
                     break;
                  }
               }

               int[] groups = reader.b;
               // The slot range runs from s2_2.d's start up to the next group's entry at offset 4
               // of its five-int record; for group 2 that reads groups[19].
               int slotStart = s2_2.d(group, groups);
               int nextGroup = group + 1;
               int slotEnd;
               if (nextGroup < reader.c) {
                  slotEnd = groups[nextGroup * 5 + 4];
               } else {
                  // The last group has no following record, so its end comes from reader.e
                  // instead.
                  slotEnd = reader.e;
               }

               int slotCount = slotEnd - slotStart;

               // If slotEnd does not exceed slotStart, slotCount is zero or negative and no slots
               // are checked for this group.
               for(int index = 0; index < slotCount; ++index) {
                  Object slot = reader.h(group, index);
                  boolean found;
                  if (slot == target) {
                     found = true;
                  } else {
                     l2_2 entry;
                     if (slot instanceof l2_2) {
                        entry = (l2_2)slot;
                     } else {
                        entry = null;
                     }

                     found = (entry != null ? entry.a : null) == target;
                  }

                  if (found) {
                     Integer slotIndex = index;
                     location = new k_2(group, slotIndex);
                     // The labeled break leaves both loops, so the first match in scan order wins;
                     // later duplicates of the same target are never seen.
                     break search;
                  }
               }

               group = nextGroup;
            }
         } finally {
            reader.c();
         }

         List list;
         if (location != null) {
            int group = location.a;
            Integer slotIndex = location.b;
            // A second reader is opened for building the path, because the first was already
            // closed in the finally block above.
            p2_2 pathReader = slotTable.o();

            ArrayList path;
            try {
               path = c_2.f(pathReader, group, slotIndex);
            } finally {
               pathReader.c();
            }

            // The path found from the slot table is followed by the composition's own l0 entries
            // to form the full list.
            list = CollectionsKt.plus(path, composition.l0());
            if (list == null) {
               list = CollectionsKt.emptyList();
            }
         } else {
            // When no group or slot holds the target, an empty list is still wrapped, so callers
            // always get an a_2 and never null.
            list = CollectionsKt.emptyList();
         }

         return new a_2(list);
      }
      case 28: {
         Function1 callback = (Function1)this.first;
         InstallmentOptionsEntity option = (InstallmentOptionsEntity)this.second;
         // The chosen installment option is wrapped in an OnOptionChanged event rather than passed
         // on bare.
         callback.invoke(new QualeTraCalcEvent.OnOptionChanged(option));
         return Unit.INSTANCE;
      }
      default: {
         // Reached for every id not listed above; here the model is first and the callback second.
         AccountCellModel model = (AccountCellModel)this.first;
         Function1 callback = (Function1)this.second;
         if (model instanceof SourceAccountCellModel) {
            // A source cell is identified by its String agreement key, while a destination cell
            // uses a long id key, so the two events carry different key types.
            String agreementIdKey = ((SourceAccountCellModel)model).getAgreementIdKey();
            callback.invoke(new ValvoRixEvent.AccountSelectionEvent.OnSourceAccountSelected(agreementIdKey));
         } else {
            if (!(model instanceof DestinationAccountCellModel)) {
               // Any AccountCellModel that is neither source nor destination throws
               // NoWhenBranchMatchedException, and no event is sent.
               throw new NoWhenBranchMatchedException();
            }

            long idKey = ((DestinationAccountCellModel)model).getIdKey();
            callback.invoke(new ValvoRixEvent.AccountSelectionEvent.OnDestinationAccountSelected(idKey));
         }

         return Unit.INSTANCE;
      }
      }
   }
}
