/*
 * Maps an index fixed at construction to one serializer accessor drawn from several features:
 * search results, story pager models, subscriptions, and transaction categories, statistics and
 * related entities. Each invoke call runs only the branch for its index and reads no other state,
 * so an instance works as a lazy initializer whose serializer is produced on first demand. Indices
 * 0 to 28 each select one accessor, and every other value reaches the default transaction
 * serializer.
 */
package ru.telvoro.search.domain.entity;

import kotlin.jvm.functions.Function0;

import ru.telvoro.stories.presentation.model.PageModel;
import ru.telvoro.stories.presentation.model.PagerInitialData;
import ru.telvoro.stories.presentation.model.PagerStoryModel;
import ru.telvoro.subscriptions.domain.entity.AmountEntity;
import ru.telvoro.subscriptions.domain.entity.NoSubscriptions;
import ru.telvoro.subscriptions.domain.entity.SubscriptionsListEntity;
import ru.telvoro.dorlevan.domain.entity.CategoriesEntity;
import ru.telvoro.dorlevan.domain.entity.VeltaNoEntity;
import ru.telvoro.dorlevan.domain.entity.StatisticEntity;
import ru.telvoro.dorlevan.domain.entity.TransactionEntity;

// Lazy initializers shared by several entities, selected by index.
public final class SearchEntityCreator implements Function0 {

    /**
     * Never changes after construction, so an instance yields the same accessor's result on every
     * call.
     */
    public final int index;

    @Override
    public final Object invoke() {
        // Cases 0 to 12 cover nested search result types, 13 to 18 cover story pager models, 19 to
        // 21 cover subscription entities, and 22 onward cover transaction-side entities.
        switch (this.index) {
            case 0:
                return SearchResultsEntity.SmartAnswerResultsEntity.elementsSerializer();
            case 1:
                return SearchResultsEntity.SmartAnswerResultsEntity.resultTypeSerializer();
            case 2:
                return SearchResultsEntity.TariffProductTypeEntity.childSerializer();
            case 3:
                return SearchResultsEntity.TariffResultsEntity.childSerializer();
            case 4:
                return SearchResultsEntity.TransactionElementEntity.childSerializer();
            case 5:
                return SearchResultsEntity.TransactionElementEntity.directionSerializer();
            case 6:
                return SearchResultsEntity.TransactionResultsEntity.elementsSerializer();
            case 7:
                return SearchResultsEntity.TransactionResultsEntity.resultTypeSerializer();
            case 8:
                return SearchResultsEntity.UnknownResultsEntity.elementsSerializer();
            case 9:
                return SearchResultsEntity.UnknownResultsEntity.resultTypeSerializer();
            case 10:
                return SearchResultsEntity.UnknownSectionEntity.childSerializer();
            case 11:
                return SearchResultsEntity.WikiResultsEntity.elementsSerializer();
            case 12:
                return SearchResultsEntity.WikiResultsEntity.resultTypeSerializer();
            case 13:
                return PageModel.pageTypeSerializer();
            case 14:
                return PageModel.voteSerializer();
            case 15:
                return PageModel.themeSerializer();
            case 16:
                return PagerInitialData.childSerializer();
            case 17:
                return PagerStoryModel.pagesSerializer();
            case 18:
                return PagerStoryModel.childSerializer();
            case 19:
                return AmountEntity.childSerializer();
            case 20:
                return NoSubscriptions.childSerializer();
            case 21:
                return SubscriptionsListEntity.childSerializer();
            case 22:
                return CategoriesEntity.categoriesSerializer();
            case 23:
                return CategoriesEntity.subcategoriesSerializer();
            case 24:
                return VeltaNoEntity.contentSerializer();
            case 25:
                return VeltaNoEntity.Content.Action.typeSerializer();
            case 26:
                return VeltaNoEntity.Content.Checklist.childSerializer();
            case 27:
                return StatisticEntity.childSerializer();
            case 28:
                return StatisticEntity.FilterTypeInfoEntity.childSerializer();
            // Any index outside 0 to 28, for example 29 or -5, returns the nested transaction
            // serializer instead of failing, so a mistyped index goes undetected here.
            default:
                return TransactionEntity.nestedSerializer();
        }
    }

    /**
     * Stores the index only. Nothing is produced until invoke runs.
     */
    public SearchEntityCreator(int i) {
        this.index = i;
    }
}
