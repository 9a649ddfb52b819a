/*
 * Builds the dependencies of a TortaniaTransactionsComponentImpl on demand. Each instance is a
 * Function0 bound to one owner and one id, and invoke() uses that pair to pick which object to
 * construct. The builders read the owner's featureDependencies, featureComponent,
 * historyModelProvider and defaultLazyValue, so those must be set before invoke() runs.
 */
package app.tortania.transactions;

import app.templates.events.TransactionHistoryContentImpl;

import app.templates.impl.TortaniaTransactionsInteractorImpl;

import kotlin.jvm.functions.Function0;

import app.core.mapping.TortaniaTransactionsMapper;

import ru.telvoro.valvorio.data.mapper.TortaniaTransactionsDtoToEntityMapper;
import ru.telvoro.valvorio.domain.repo.TortaniaTransactionsRepository;

import templatesdata.ValviNexLevelsRoute;

public final class ProviderFactory implements Function0 {
    // selects which dependency invoke() builds
    public final int id;
    public final TortaniaTransactionsComponentImpl owner;

    /**
     * Arguments come as owner then id, the reverse of the field order.
     */
    public ProviderFactory(TortaniaTransactionsComponentImpl tortaniaTransactionsComponentImpl, int i) {
        this.id = i;
        this.owner = tortaniaTransactionsComponentImpl;
    }

    /**
     * Creates a new object on every call. Any id other than 0, 1 or 2, negatives included, yields
     * a TortaniaTransactionsMapper.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (id) {
            case 0:
                TransactionHistoryContentImpl transactionHistoryContentImpl = new TransactionHistoryContentImpl(this.owner.featureDependencies.getResourceProvider());
                return transactionHistoryContentImpl;
            case 1:
                // The repository comes from the owner's historyModelProvider value and is cast to
                // TortaniaTransactionsRepository; the two use cases come from featureComponent.
                TortaniaTransactionsInteractorImpl tortaniaTransactionsInteractorImpl = new TortaniaTransactionsInteractorImpl((TortaniaTransactionsRepository) this.owner.historyModelProvider.getValue(), this.owner.featureComponent.getRefreshTemplatesUseCase(), this.owner.featureComponent.getOnAddTemplateResultUseCase());
                return tortaniaTransactionsInteractorImpl;
            case 2:
                // Combines the owner's template repository with the mapper held in
                // defaultLazyValue.
                ValviNexLevelsRoute valviNexLevelsRoute = new ValviNexLevelsRoute(this.owner.featureComponent.getTemplateRepository(), (TortaniaTransactionsDtoToEntityMapper) this.owner.defaultLazyValue.getValue());
                return valviNexLevelsRoute;
            default:
                TortaniaTransactionsMapper tortaniaTransactionsMapper = new TortaniaTransactionsMapper(this.owner.featureDependencies.getResourceProvider());
                return tortaniaTransactionsMapper;
        }
    }
}
