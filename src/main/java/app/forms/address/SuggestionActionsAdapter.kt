/*
 * Adapts the suggestions view model to three callback roles (mapping a result list, saving a
 * picked suggestion and a no-argument action), with the integer kind choosing what save and run
 * forward to dadataActions. map leaves the conversion to the view model's shared helper. save
 * reads FIAS ids from the picked Dadata.Address and passes each id as Option.Some, or Option.None
 * when it is null, while run triggers a single dadataActions command.
 */
package app.forms.address

import app.logging2.LoggerHolder
import java.util.Objects
import ru.telvoro.torretec.presentation.model.SuggestionModel
import ru.telvoro.torretec.presentation.ui.viewmodel.TorreTecSuggestionsViewModel
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.core.utils.Option

class SuggestionActionsAdapter(
    private val viewModel: TorreTecSuggestionsViewModel,
    private val kind: Int
) : TorreTecSuggestionsViewModel.ClearSuggestionIdAction,
    TorreTecSuggestionsViewModel.SaveSuggestionAction<Dadata>,
    TorreTecSuggestionsViewModel.ModelMapper<Dadata> {

    override fun map(suggestions: List<Dadata>): List<SuggestionModel<Dadata>> {
        // Each Dadata item is converted by viewModel.toSuggestionModel inside mapSuggestions.
        return TorreTecSuggestionsViewModel.mapSuggestions(suggestions) { suggestion ->
            viewModel.toSuggestionModel(suggestion)
        }
    }

    override fun save(suggestionModel: SuggestionModel<*>?) {
        val none = Option.None
        // Kind 2 sends the region id, kind 3 the area id and kind 4 both the city and settlement
        // ids; any other kind sends nothing to dadataActions.
        when (kind) {
            2 -> {
                // The cast requires the picked model to wrap a Dadata.Address, so a null model or
                // another domain type throws here.
                val regionFiasId = (suggestionModel?.domainModel as Dadata.Address).regionFiasId
                viewModel.dadataActions.onOptionSelected(
                    if (regionFiasId != null) Option.Some(regionFiasId) else none
                )
            }
            3 -> {
                val areaFiasId = (suggestionModel?.domainModel as Dadata.Address).areaFiasId
                viewModel.dadataActions.onFieldSelected(
                    if (areaFiasId != null) Option.Some(areaFiasId) else none
                )
            }
            4 -> {
                val address = suggestionModel?.domainModel as Dadata.Address
                val cityFiasId = address.cityFiasId
                // Example: a null cityFiasId with a set settlementFiasId leads to
                // onRangeChanged(None, Some(settlementFiasId)).
                val cityOption = if (cityFiasId == null) none else Option.Some(cityFiasId)
                val settlementFiasId = address.settlementFiasId
                viewModel.dadataActions.onRangeChanged(
                    cityOption,
                    if (settlementFiasId != null) Option.Some(settlementFiasId) else none
                )
            }
            else -> {
                Objects.toString(viewModel.debugLabel)
                LoggerHolder.logVerbose()
            }
        }
    }

    override fun run() {
        // Kind 0 shows suggestions, kind 7 clears, kind 1 forwards nothing, and every other kind,
        // including 2 to 4, resets the suggestion id.
        when (kind) {
            0 -> viewModel.dadataActions.showSuggestions()
            1 -> {
                Objects.toString(viewModel.debugLabel)
                LoggerHolder.logVerbose()
            }
            7 -> viewModel.dadataActions.clear()
            else -> viewModel.dadataActions.resetSuggestionId()
        }
    }
}
