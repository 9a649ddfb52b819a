/*
 * Wraps, as a Kotlin Function0, a choice among thirty static serializer accessors that is fixed
 * once by classId. invoke() switches on that id and returns whatever the chosen accessor returns,
 * calling it afresh each time. The targets come from three areas: ids 0–1 reach
 * UpdatedProductsEntity, ids 2–4 reach the GoalParams settings models, and ids 5 onward reach the
 * search-domain entities, most of them nested in SearchResultsEntity.
 */
package ru.telvoro.pririnix.domain.entity;

import kotlin.jvm.functions.Function0;

import ru.telvoro.pririnix.presentation.model.settings.GoalParams;
import ru.telvoro.search.domain.entity.PredictionsEntity;
import ru.telvoro.search.domain.entity.RecommendationsEntity;
import ru.telvoro.search.domain.entity.ScenarioEntity;
import ru.telvoro.search.domain.entity.SearchResultsByScenarioEntity;
import ru.telvoro.search.domain.entity.SearchResultsEntity;

public final class SearchEntityFactory implements Function0 {
    // Selects which value invoke() returns
    public final int classId;

    /**
     * No validation is done; an out-of-range id is only noticed, silently, when invoke() falls to
     * the default branch.
     */
    public SearchEntityFactory(int classId) {
        this.classId = classId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Keep the numbering stable when editing, because each number is bound to one accessor,
        // and renumbering changes what every existing instance built with that id returns.
        switch (this.classId) {
            case 0:
                return UpdatedProductsEntity.pendingProductsSerializer();
            case 1:
                return UpdatedProductsEntity.SelectedPendingProduct.productTypeSerializer();
            // Ids 2–4 reach into the presentation-layer GoalParams classes, even though this class
            // lives in the domain entity package.
            case 2:
                return GoalParams.GoalDetailsParams.entryPointSerializer();
            case 3:
                return GoalParams.GoalSettingsParams.productTypeSerializer();
            case 4:
                return GoalParams.GoalSettingsParams.productAttributesSerializer();
            case 5:
                return PredictionsEntity.buttonsSerializer();
            case 6:
                return RecommendationsEntity.recommendationsSerializer();
            case 7:
                return ScenarioEntity.scenarioTypeSerializer();
            case 8:
                return SearchResultsByScenarioEntity.sourcesSerializer();
            case 9:
                return SearchResultsEntity.createSectionsSerializer();
            case 10:
                return SearchResultsEntity.AccountCashbackElementEntity.createCashbackSerializer();
            case 11:
                return SearchResultsEntity.AccountCashbackResultsEntity.createElementsSerializer();
            case 12:
                return SearchResultsEntity.AccountCashbackResultsEntity.createTypeSerializer();
            case 13:
                return SearchResultsEntity.AccountResultsEntity.elementsSerializer();
            case 14:
                return SearchResultsEntity.AccountResultsEntity.resultTypeSerializer();
            case 15:
                return SearchResultsEntity.AccountTariffEntity.typeSerializer();
            case 16:
                return SearchResultsEntity.AmountEntity.valueSerializer();
            case 17:
                return SearchResultsEntity.CardResultsEntity.elementsSerializer();
            case 18:
                return SearchResultsEntity.CardResultsEntity.typeSerializer();
            case 19:
                return SearchResultsEntity.CashbackAmountEntity.valueSerializer();
            case 20:
                return SearchResultsEntity.CashbackEntity.typeSerializer();
            case 21:
                return SearchResultsEntity.CashbackEntity.statusTypeSerializer();
            case 22:
                return SearchResultsEntity.CashbackPeriodEntity.periodTypeSerializer();
            case 23:
                return SearchResultsEntity.ClientSectionEntity.dataSourceTypeSerializer();
            case 24:
                return SearchResultsEntity.FunctionResultsEntity.elementSerializer();
            case 25:
                return SearchResultsEntity.FunctionResultsEntity.typeSerializer();
            case 26:
                return SearchResultsEntity.HistoryIcon.historyIconTypeSerializer();
            case 27:
                return SearchResultsEntity.PaymentProviderResultsEntity.elementsSerializer();
            case 28:
                return SearchResultsEntity.PaymentProviderResultsEntity.typeSerializer();
            // Any id outside 0–28, for example 29 or -1, falls through to here, so an out-of-range
            // id returns ServerSectionEntity.dataSourceOwnerSerializer() rather than failing.
            default:
                return SearchResultsEntity.ServerSectionEntity.dataSourceOwnerSerializer();
        }
    }
}
