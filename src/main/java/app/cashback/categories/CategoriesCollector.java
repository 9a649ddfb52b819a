package app.cashback.categories;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import app.address2.MultiMapper;

import ru.telvoro.quabebex.domain.entity.QuabeBexCategoryEntity;
import ru.telvoro.quabebex.presentation.model.CategoryModel;
import ru.telvoro.quabebex.presentation.model.QuabeBexModel;
import ru.telvoro.quabebex.presentation.model.QuabeBexState;

/**
 * Each emitted category list replaces the whole screen state with Content.
 */
public final class CategoriesCollector implements FlowCollector {
    public final QuabeBexViewModel owner;

    public CategoriesCollector(QuabeBexViewModel quabeBexViewModel) {
        owner = quabeBexViewModel;
    }
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        List list = (List<QuabeBexCategoryEntity>) obj;
        QuabeBexViewModel quabeBexViewModel = owner;
        MultiMapper multiMapper = quabeBexViewModel.categoriesUiMapper;
        ArrayList<CategoryModel> arrayList = new ArrayList<>(CollectionsKt.n(list));
        Iterator<QuabeBexCategoryEntity> it = list.iterator();
        while (it.hasNext()) {
            QuabeBexCategoryEntity category = it.next();
            // Mapping keeps the source order, one model per entity.
            arrayList.add((CategoryModel) multiMapper.map(category));
        }
        // Popular offers come from the mapped models, so every category must be mapped first.
        List popularOffers = (List) quabeBexViewModel.popularOffersMapper.map(arrayList);
        // An empty list still yields a Content state, never a different state type.
        quabeBexViewModel.updateState(new QuabeBexState.Content(new QuabeBexModel(popularOffers, arrayList)));
        // Completes without suspending.
        return Unit.INSTANCE;
    }
}
