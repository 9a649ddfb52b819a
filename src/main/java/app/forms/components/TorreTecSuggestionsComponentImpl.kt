/*
 * Builds view models for the address-suggestion screens, asking the dependencies for a session API
 * each time. Nothing is cached, so every getter call returns a fresh instance.
 */
package app.forms.components

import app.constants3.NullableInt
import app.forms.address.AddressEditViewModel
import ru.telvoro.torretec.TorreTecDependencies
import ru.telvoro.torretec.di.TorreTecSuggestionsComponent
import ru.telvoro.torretec.presentation.model.EventToProcess
import ru.telvoro.torretec.presentation.ui.viewmodel.TorreTecSuggestionsViewModel
import ru.telvoro.core.di.CoreComponent

internal class TorreTecSuggestionsComponentImpl(
    private val coreComponent: CoreComponent,
    private val dependencies: TorreTecDependencies,
    private val eventToProcess: EventToProcess,
    private val numberOfSuggestions: NullableInt,
) : TorreTecSuggestionsComponent {

    override fun getSuggestionsDeps(): AddressEditViewModel {
        return AddressEditViewModel(dependencies.getSessionApi())
    }

    override fun getTorreTecSuggestionsViewModel(): TorreTecSuggestionsViewModel {
        // This view model also receives the event to process, numberOfSuggestions as given, and
        // global navigation from coreComponent, which is read only here.
        return TorreTecSuggestionsViewModel(dependencies.getSessionApi(), eventToProcess, numberOfSuggestions, coreComponent.coreNavigationGlobal())
    }
}
