/*
 * Builds the services of the BelnoLor component on demand. The id chosen at construction picks
 * which object invoke creates. Its dependencies are pulled from the shared BelnoLorComponentImpl,
 * either from its core component or by calling getValue on the component's holder fields. Because
 * these reads happen at invoke time, the holders a case uses must be usable before that case is
 * invoked.
 */
package belnolor.di;

import app.belnolor.mapping.DefaultRuleValuesMapper;
import app.belnolor.mapping.TemplateNameErrorMapper;

import belnolor.impl.BelnoLorApiImpl;
import alralia.BelnoLorInteractorImpl;
import alralia.InitParamsInteractorImpl;
import alralia.LastDateInteractorImpl;
import alralia.ValidateInteractorImpl;

import kotlin.jvm.functions.Function0;

import navigation5.DatePickerRouter;

import ru.telvoro.belnolor.data.local.LocalRuleSettingsDataSource;
import ru.telvoro.belnolor.domain.repo.BelnoLorInitParamsRepository;
import ru.telvoro.belnolor.domain.repo.FirstPaymentRepository;
import ru.telvoro.belnolor.domain.repo.FormDataRepository;
import ru.telvoro.belnolor.domain.repo.SelectedLastDateRepository;
import ru.telvoro.belnolor.domain.usecase.GetDefaultSelectionUseCase;
import ru.telvoro.belnolor.domain.usecase.GetFirstPaymentDateUseCase;
import ru.telvoro.belnolor.domain.usecase.TemplateNameValidator;

import transactionhistory.di.ComponentPropertyReference;

public final class ProviderFactory implements Function0 {
    public final int id;
    /**
     * The same component instance can back many providers, and every dependency lookup in invoke
     * goes through it.
     */
    public final BelnoLorComponentImpl component;

    public ProviderFactory(BelnoLorComponentImpl automatictemplatecomponentimpl, int i) {
        this.id = i;
        this.component = automatictemplatecomponentimpl;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                BelnoLorComponentImpl componentImpl = this.component;
                // Instead of values read through getValue, the API gets three
                // ComponentPropertyReference objects over this component, with ids 6, 7 and 8,
                // plus the core resource manager.
                return new BelnoLorApiImpl(new ComponentPropertyReference(componentImpl, 6), new ComponentPropertyReference(componentImpl, 7), new ComponentPropertyReference(componentImpl, 8), componentImpl.core.getResourceManager());
            case 1:
                BelnoLorComponentImpl componentImpl2 = this.component;
                LocalRuleSettingsDataSource ruleSettingsDataSource = (LocalRuleSettingsDataSource) componentImpl2.localRuleSettingsDataSource.getValue();
                // The monthly and weekly defaults share the type GetDefaultSelectionUseCase, so
                // swapping them would still compile; only the order of the arguments keeps them
                // apart.
                return new DefaultRuleValuesMapper((GetDefaultSelectionUseCase) componentImpl2.monthlyDefaultSelection.getValue(), (GetDefaultSelectionUseCase) componentImpl2.weeklyDefaultSelection.getValue(), ruleSettingsDataSource);
            case 2:
                return new DatePickerRouter(this.component.core.getGlobalNavigator());
            case 3:
                return new LastDateInteractorImpl((SelectedLastDateRepository) this.component.selectedLastDateRepository.getValue());
            case 4:
                return new InitParamsInteractorImpl((BelnoLorInitParamsRepository) this.component.initParamsRepository.getValue());
            case 5:
                BelnoLorComponentImpl componentImpl3 = this.component;
                TemplateNameValidator templateNameValidator = (TemplateNameValidator) componentImpl3.templateNameValidator.getValue();
                return new ValidateInteractorImpl((FormDataRepository) componentImpl3.formDataRepository.getValue(), templateNameValidator);
            case 6:
                BelnoLorComponentImpl componentImpl4 = this.component;
                // The three first-payment use cases share one type and are passed in the order
                // monthly, weekly, daily. Only their position tells them apart.
                return new BelnoLorInteractorImpl((FormDataRepository) componentImpl4.formDataRepository.getValue(), (FirstPaymentRepository) componentImpl4.firstPaymentRepository.getValue(), (GetFirstPaymentDateUseCase) componentImpl4.firstPaymentDateMonthly.getValue(), (GetFirstPaymentDateUseCase) componentImpl4.firstPaymentDateWeekly.getValue(), (GetFirstPaymentDateUseCase) componentImpl4.firstPaymentDateDaily.getValue());
            default:
                // Any id other than 0 to 6 builds a TemplateNameErrorMapper, so an out-of-range id
                // yields this mapper rather than an error.
                return new TemplateNameErrorMapper(this.component.core.getResourceManager());
        }
    }
}
