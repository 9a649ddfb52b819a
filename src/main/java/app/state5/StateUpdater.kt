/*
 * Acts as one function object that, depending on a fixed integer variant, either returns an
 * updated copy of a screen state, formats a value as a string, tests or reads a template id, or
 * creates a view model from creation extras. invoke dispatches on the variant, and each branch
 * casts its argument to the type that branch expects. Variant 15 shares a lazily built component
 * through StringResources.solmeLinComponent.
 */
package app.state5

import android.net.Uri
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.unit.Density
import androidx.lifecycle.viewmodel.CreationExtras
import app.bridge3.ModuleDependenciesAdapter
import appcomponent.AppComponentHolder
import app.filters2.FiltersViewState
import app.cylafen.portfolio.PortfolioState
import prisanix.presentation.PrisaNixViewModel
import app.solmelin.createSolmeLinComponent
import app.utils.StringResources
import authsettings.AuthSettingsComponentHolder
import tortezo.state.ChooseAddressState2
import ru.telvoro.c2cv2.presentation.model.cards.CardsState
import ru.telvoro.carddetailsv2.presentation.model.CardDetailsState
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.norvitro.presentation.model.TemplateModelId
import ru.telvoro.cytelix.presentation.model.galtemex.GalteMexState

class StateUpdater(
        val variant: Int
) : Function1<Any?, Any?> {

    /**
     * Always selects variant 3, the font variation setting formatter.
     */
    constructor(density: Density) : this(3)

    /**
     * An argument of the wrong type throws ClassCastException. Any variant below 0 or above 28
     * falls through to the else branch, which sets isLoading to true on a FiltersViewState.
     */
    override fun invoke(o: Any?): Any? = when (variant) {
        // Returns a Boolean that is true only for TemplateV2 and Template ids.
        0 -> {
            val id = o as TemplateModelId
            id is TemplateModelId.TemplateV2 || id is TemplateModelId.Template
        }
        1 -> (o as TemplateModelId).templateId
        // Produces "key=value" with only the value URI-encoded. For example, key q with value a b
        // gives q=a%20b, and a null value becomes the text null.
        2 -> {
            val entry = o as Map.Entry<*, *>
            "${entry.key}=${Uri.encode(entry.value.toString())}"
        }
        // Yields the result of a() wrapped in single quotes, then a space, then the result of c().
        3 -> {
            val setting = o as FontVariation.Setting
            "'${setting.a()}' ${setting.c()}"
        }
        4 -> (o as CardsState).copy(isCardNumberInputVisible = false)
        5 -> (o as CardsState).copy(isCardNumberInputVisible = true)
        6 -> (o as CardsState).copy(
                isCardNumberInputVisible = true,
                cardNumberState = CardsState.CardNumberState()
        )
        7 -> (o as PortfolioState).copy(isLoading = true)
        8 -> (o as PortfolioState).copy(isError = false)
        9 -> (o as PortfolioState).copy(isLoading = false)
        // Variant 10 clears the whole address, while 11 clears only city and house and keeps
        // region and street.
        10 -> (o as ChooseAddressState2).copy(region = null, city = null, street = null, house = null)
        11 -> (o as ChooseAddressState2).copy(city = null, house = null)
        12 -> (o as CardDetailsState).copy(isLoading = true)
        13 -> (o as CardDetailsState).copy(isLoading = true)
        14 -> {
            o as CardDetailsState
            CardDetailsState.initialState()
        }
        // The component is built once from the core component and then cached. Later calls reuse
        // it and only create a new PrisaNixViewModel.
        15 -> {
            o as CreationExtras
            var component = StringResources.solmeLinComponent
            if (component == null) {
                val coreComponent: CoreComponent = AppComponentHolder.get().getCoreComponent()
                // чтение lateinit-свойства проверяет, что провайдер зависимостей задан
                StringResources.dependenciesProvider
                component = createSolmeLinComponent(coreComponent, ModuleDependenciesAdapter(13))
                StringResources.solmeLinComponent = component
            }
            PrisaNixViewModel(component.interactor())
        }
        16 -> {
            o as CreationExtras
            AuthSettingsComponentHolder.INSTANCE.component.createMainViewModel()
        }
        17, 18, 19 -> {
            o as CreationExtras
            AuthSettingsComponentHolder.INSTANCE.component.createViewModel()
        }
        20 -> (o as GalteMexState).copy(isLoading = false, isError = true)
        21, 22, 23, 24 -> (o as GalteMexState).copy(isLoading = false)
        25 -> (o as GalteMexState).copy(isLoading = true, isError = false)
        // Resets the filter search to an empty query with no selection, no items and no error.
        26 -> (o as FiltersViewState).copy(
                query = "",
                selectedItem = null,
                items = emptyList(),
                error = null
        )
        27 -> (o as FiltersViewState).copy(selectedItem = null)
        28 -> (o as FiltersViewState).copy(isLoading = false)
        else -> (o as FiltersViewState).copy(isLoading = true)
    }

}
