/*
 * Builds one PriviNia component dependency per call, chosen by id, and wires it from other lazily
 * held component values. The slider input handler needs the value mapper, which needs the term
 * formatter. The calculator mapper needs the resource manager and the term formatter. The
 * interactor needs the loan details repository.
 */
package app.openloan.di;

import kotlin.jvm.functions.Function0;

import app.autotest.MockInterceptor;
import app.calculator.slider.SliderInputHandler;
import app.calculator.slider.SliderValueMapper;
import app.calculator.slider.TermFormatter;
import openloan.interactor.PriviNiaInteractorImpl;
import openloan.repo.LoanDetailsRepositoryImpl;
import privinia.api.DemoAwareLdpApi;
import cylaria.WalkInAmplitudeTracker;
import app.zennonix.WalkInCalculatorMapper;

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager;
import ru.telvoro.core.model.DemoMode;
import ru.telvoro.core.model.client.ClientManager;
import ru.telvoro.privinia.AmplitudeActions;
import ru.telvoro.privinia.NetworkActions;

// Lazy factory; the id selects which component dependency is created.
public final class OpenLoanModuleProvider implements Function0 {
    /**
     * Id 0 builds the amplitude tracker, 1 the slider input handler, 2 the slider value mapper, 3
     * the calculator mapper, 4 the term formatter and 5 the LDP API. Any other id builds the
     * interactor.
     */
    public final int id;
    public final PriviNiaComponentImpl component;

    public OpenLoanModuleProvider(PriviNiaComponentImpl priviNiaComponentImpl, int i) {
        this.id = i;
        this.component = priviNiaComponentImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return new WalkInAmplitudeTracker((AmplitudeActions) this.component.amplitudeActions.getValue(), (ClientManager) this.component.clientManager.getValue());
            case 1:
                return new SliderInputHandler((SliderValueMapper) this.component.sliderValueMapper.getValue());
            case 2:
                return new SliderValueMapper((TermFormatter) this.component.termFormatter.getValue());
            case 3:
                return new WalkInCalculatorMapper((ResourceManager) this.component.resourceManager.getValue(), (TermFormatter) this.component.termFormatter.getValue());
            case 4:
                return new TermFormatter((ResourceManager) this.component.resourceManager.getValue());
            case 5:
                // The LDP API combines demo mode, the mock interceptor and network actions, all
                // read from the component.
                return new DemoAwareLdpApi((DemoMode) this.component.demoMode.getValue(), (MockInterceptor) this.component.mockInterceptor.getValue(), (NetworkActions) this.component.networkActions.getValue());
            default:
                // Any id outside 0 to 5 yields the interactor, so a mistyped id builds it silently
                // instead of failing.
                return new PriviNiaInteractorImpl((LoanDetailsRepositoryImpl) this.component.loanDetailsRepository.getValue());
        }
    }
}
