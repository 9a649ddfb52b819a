/*
 * Handles the two outcomes of a category load for ChangeCategoryViewModel: kind 0 receives the
 * loaded CategoriesEntity, and any other kind receives a Throwable and puts the view model into an
 * error state. On success it reorders both lists, checks the initial and selected categories
 * against them and publishes a state built by the view model's stateMapper.
 */
package app.changecategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.telvoro.dorlevan.domain.entity.CategoriesEntity;
import ru.telvoro.dorlevan.presentation.model.changecategory.ChangeCategoryState;

public final class CategoriesResultHandler implements Function1 {
    public final int kind;
    public final ChangeCategoryViewModel viewModel;

    @Override
    public final Object invoke(Object object) {
        ChangeCategoryViewModel viewModel = this.viewModel;
        switch (this.kind) {
            default: {
                Throwable throwable = (Throwable)object;
                ChangeCategoryState.Error error = new ChangeCategoryState.Error(null, 1, null);
                int n = ChangeCategoryViewModel.DEFAULT_POSITION;
                viewModel.updateState(error);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        CategoriesEntity categoriesEntity = (CategoriesEntity)object;
        // The default and user lists are reordered separately by moveSelectedToTop, and the result
        // replaces viewModel.categories before any check, so the checks below and the state mapper
        // see the reordered lists.
        viewModel.categories = new CategoriesEntity(viewModel.moveSelectedToTop(categoriesEntity.getDefaultCategories()), viewModel.moveSelectedToTop(categoriesEntity.getUserCategories()));
        // The initial category is missing from the loaded list, so the categories are loaded again
        if (!ChangeCategoryViewModel.containsCategory(viewModel, viewModel.categories, viewModel.initialCategory)) {
            viewModel.launchCoroutine(new ChangeCategoryErrorConsumer(viewModel, 1), new LoadCategoriesJob(viewModel, null));
            return Unit.INSTANCE;
        }
        // This runs only after containsCategory found the initial category, so falling back to it
        // leaves the selection on a category present in the lists.
        if (!ChangeCategoryViewModel.containsCategory(viewModel, viewModel.categories, viewModel.selectedCategory)) {
            viewModel.selectedCategory = viewModel.initialCategory;
        }
        viewModel.updateState(viewModel.stateMapper.map(viewModel.transaction, viewModel.categories, viewModel.selectedCategory, viewModel.initialCategory, viewModel.mode, viewModel.source));
        return Unit.INSTANCE;
    }

    public CategoriesResultHandler(ChangeCategoryViewModel changeCategoryViewModel, int n) {
        kind = n;
        viewModel = changeCategoryViewModel;
    }
}
