/*
 * Supplies the QualaNor module's objects on demand: the index fixed at construction picks what
 * invoke() returns, using the dependencies, storage, repository and shared state that the module
 * holds. Cases 1, 2 and the default build a new object on every call, while case 0 returns
 * whatever the dependencies give.
 */
package app.elneto;

import app.brokerage.mapping.BrokerageProductsMapper;
import app.portfolio.filter.PortfolioStateViewInteractorImpl;
import portfolio.repo.QualaNorRepositoryImpl;
import torlevan.InvestorStateHolder;

import kotlin.jvm.functions.Function0;

import ru.telvoro.qualanor.QualaNorDependencies;
import ru.telvoro.qualanor.data.repo.QualaNorRepository;

public final class QualaNorProvider implements Function0 {
    public final int index;
    public final QualaNorModuleImpl component;

    public QualaNorProvider(final QualaNorModuleImpl component, final int index) {
        this.index = index;
        this.component = component;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            // Any index other than 0, 1 or 2, negative ones included, lands here and wraps the
            // core component's investor state.
            default: {
                return new InvestorStateHolder(this.component.coreComponent.getInvestorState());
            }
            case 0: {
                return this.component.dependencies.getPortfolioDataSource();
            }
            case 1: {
                QualaNorDependencies dependencies = this.component.dependencies;
                return new QualaNorRepositoryImpl(this.component.storage, dependencies.getSession(), dependencies.getNetwork(), new BrokerageProductsMapper(dependencies.getSession()));
            }
            case 2: {
                // The repository and shared state come from the module's holders through
                // getValue(), and the casts throw ClassCastException if those hold another type.
                QualaNorDependencies dependencies = this.component.dependencies;
                return new PortfolioStateViewInteractorImpl((QualaNorRepository)this.component.repository.getValue(), (InvestorStateHolder)this.component.sharedState.getValue(), dependencies.getStorage(), dependencies.getSession());
            }
        }
    }
}
