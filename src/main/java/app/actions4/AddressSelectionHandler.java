/*
 * Handles three field actions of a paperless address form, chosen by actionId: 0 opens a new
 * editor state for the field, 1 refreshes an existing one, and any other value commits the pending
 * address and country choices. Both editor branches pass the provider's result through the view
 * model's withCountryDefault before calling updateState, and they skip the update when the
 * provider returns null. The commit branch changes the view model's addressVariantsState and
 * obroLinState in place, then reports the field click and pushes a fields update.
 */
package app.actions4;

import app.animation.AuthFlowHandler;
import app.obrolin.ObroLinProvider;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lansaria.ui.FormStateUpdater;
import ru.telvoro.businessmodel.dadata.Dadata;
import ru.telvoro.lansaria.domain.entity.FormAddressEntity;
import ru.telvoro.lansaria.presentation.model.DropdownEditorVariantModel;
import ru.telvoro.lansaria.presentation.model.FormEditorStateModel;
import ru.telvoro.lansaria.presentation.model.FormFieldModel;

public final class AddressSelectionHandler implements Function0 {
    /**
     * Selects the branch in invoke; every value other than 0 and 1 reaches the commit branch.
     */
    public final int actionId;
    public final PaperlessEditableFormViewModel viewModel;
    public final FormFieldModel field;

    public AddressSelectionHandler(PaperlessEditableFormViewModel paperlessEditableFormViewModel, FormFieldModel formFieldModel, int i) {
        this.actionId = i;
        this.viewModel = paperlessEditableFormViewModel;
        this.field = formFieldModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                FormEditorStateModel createEditorState = this.viewModel.fieldsState.createEditorState(this.field);
                if (createEditorState != null) {
                    PaperlessEditableFormViewModel paperlessEditableFormViewModel = this.viewModel;
                    paperlessEditableFormViewModel.updateState(new FormStateUpdater(paperlessEditableFormViewModel.withCountryDefault(createEditorState), 4));
                }
                return Unit.INSTANCE;
            case 1:
                FormEditorStateModel updateEditorState = this.viewModel.fieldsState.updateEditorState(this.field);
                if (updateEditorState != null) {
                    PaperlessEditableFormViewModel paperlessEditableFormViewModel2 = this.viewModel;
                    paperlessEditableFormViewModel2.updateState(new FormStateUpdater(paperlessEditableFormViewModel2.withCountryDefault(updateEditorState), 4));
                }
                return Unit.INSTANCE;
            default:
                PaperlessEditableFormViewModel paperlessEditableFormViewModel3 = this.viewModel;
                AuthFlowHandler authFlowHandler = paperlessEditableFormViewModel3.addressVariantsState;
                LinkedHashMap third = (LinkedHashMap) authFlowHandler.third;
                // Copies every pending entry from third into second, and a key already in second
                // takes the pending value; third itself is left as it is.
                if (!third.isEmpty()) {
                    for (Map.Entry entry : (Set<Map.Entry>) third.entrySet()) {
                        ((LinkedHashMap) authFlowHandler.second).put((String) entry.getKey(), (FormAddressEntity) entry.getValue());
                    }
                }
                // Commit the pending country variant and resolve its country
                ObroLinProvider obroLinState = paperlessEditableFormViewModel3.obroLinState;
                LinkedHashMap obroLin = obroLinState.obroLin;
                DropdownEditorVariantModel pendingVariant = obroLinState.pendingVariant;
                // selectedVariant is replaced even when nothing is pending, so a null
                // pendingVariant clears the previous selection.
                obroLinState.selectedVariant = pendingVariant;
                if (pendingVariant != null) {
                    String id = pendingVariant.getId();
                    if (id != null) {
                        // The lookup must run before obroLin.clear(); an id missing from the map
                        // sets selectedCountry to null, while a null id leaves both
                        // selectedCountry and the map untouched.
                        obroLinState.selectedCountry = (Dadata.Country) obroLin.get(id);
                        obroLin.clear();
                    }
                }
                obroLinState.pendingVariant = null;
                paperlessEditableFormViewModel3.fieldsState.onFieldClick(this.field);
                paperlessEditableFormViewModel3.updateState(new FieldsStateUpdate(paperlessEditableFormViewModel3, 1));
                return Unit.INSTANCE;
        }
    }
}
