/*
 * Creates one object per invoke, chosen by the id fixed at construction. The results include
 * repositories, a form data store, day-selection and payment-date helpers, a validator, a mapper,
 * flow and state holders, serializers for several entity types, a timestamp, or Unit. Cases that
 * call a constructor build a fresh object on every invoke, so any caching is up to whoever holds
 * this factory.
 */
package belnolor.di;

import app.belnolor.mapping.BelnoLorRulesMapper;
import app.eventflow.EventFlowHolder;
import app.flow3.ConflatedFlowHolder;
import app.flow3.RendezvousFlowHolder;
import app.goal.impl.GoalSettingsProductsInteractorImpl;
import app.goal.settings.GoalSettingsStateHolder;
import app.repo.state.BelnoLorFormDataStore;
import app.repo.state.FirstPaymentRepositoryImpl;
import app.repo.state.SelectedLastDateRepositoryImpl;
import app.schedule.DaySelectionDefaults;
import app.schedule.PaymentDateCalculator;
import belnolor.data.LocalRuleSettingsDataSourceImpl;
import loadermanager.holder.LoaderManagerHolderImpl;
import paymentselection.PaymentSelectionStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.belnolor.domain.usecase.TemplateNameValidator;
import ru.telvoro.valnovia.domain.entity.MissingBelriRioReasonEntity;
import ru.telvoro.valnovia.domain.entity.SessionFlowType;
import ru.telvoro.businessmodel.belnolor.BelnoLorFormData;
import ru.telvoro.personinfo.presentation.model.ChangePersonalDataModel;
import ru.telvoro.pelbezo.domain.entity.ContactEntity;
import ru.telvoro.pelbezo.domain.entity.FeedbackEntity;
import ru.telvoro.pelbezo.domain.entity.ManagerEntity;
import ru.telvoro.ui.view.openproduct.UiExpandableTextListView;

public final class ObjectFactory implements Function0 {
    /**
     * Picks the branch in invoke: values 0 to 28 have their own cases, and every other value
     * yields a new EventFlowHolder.
     */
    public final int id;

    public ObjectFactory(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return new SelectedLastDateRepositoryImpl();
            case 1:
                return new FirstPaymentRepositoryImpl();
            case 2:
                BelnoLorFormDataStore automatictemplateformdatastore = new BelnoLorFormDataStore();
                // formData is set right after construction, so the store this case returns never
                // has it unset. Its first argument is an empty string and its second is null.
                automatictemplateformdatastore.formData = new BelnoLorFormData("", null);
                return automatictemplateformdatastore;
            case 3:
                return new LocalRuleSettingsDataSourceImpl();
            case 4:
                // Cases 4 and 5 differ only in the int passed to DaySelectionDefaults. Cases 6, 7
                // and 8 pass 1, 2 and 0 to PaymentDateCalculator, so the case number does not
                // equal the argument; for example, case 8 gives the 0 variant.
                return new DaySelectionDefaults(0);
            case 5:
                return new DaySelectionDefaults(1);
            case 6:
                return new PaymentDateCalculator(1);
            case 7:
                return new PaymentDateCalculator(2);
            case 8:
                return new PaymentDateCalculator(0);
            case 9:
                return new TemplateNameValidator();
            case 10:
                return new BelnoLorRulesMapper();
            case 11:
                int defaultState = UiExpandableTextListView.DEFAULT_STATE;
                return Unit.INSTANCE;
            case 12:
                return new LoaderManagerHolderImpl();
            case 13:
                return new PaymentSelectionStore();
            case 14:
                // Returns the wall-clock time in milliseconds, boxed as Long and read when invoke
                // runs, so each call gives a new value.
                return Long.valueOf(System.currentTimeMillis());
            case 15:
                // Cases 15 to 19 and 24 to 28 return objects from static serializer factory
                // methods on the entity classes instead of calling a constructor here.
                return MissingBelriRioReasonEntity.createSerializer();
            case 16:
                return SessionFlowType.createSerializer();
            case 17:
                return ChangePersonalDataModel.createSerializer();
            case 18:
                return ChangePersonalDataModel.ChangePhoneModel.createSerializer();
            case 19:
                return ChangePersonalDataModel.ChangeRegionModel.createSerializer();
            case 20:
                return new RendezvousFlowHolder();
            case 21:
                return new ConflatedFlowHolder();
            case 22:
                return new GoalSettingsProductsInteractorImpl();
            case 23:
                return new GoalSettingsStateHolder();
            case 24:
                return ContactEntity.createManagerStatusSerializer();
            case 25:
                return FeedbackEntity.createCategorySerializer();
            case 26:
                return FeedbackEntity.createFeedbackEntryPointSerializer();
            case 27:
                return FeedbackEntity.FeedbackEntryPoint.createPelbeZoEntrySerializer();
            case 28:
                return ManagerEntity.createPhoneNumberSerializer();
            default:
                // Any id outside 0 to 28, negative ones included, ends here and gives a new
                // EventFlowHolder rather than an error.
                return new EventFlowHolder();
        }
    }
}
