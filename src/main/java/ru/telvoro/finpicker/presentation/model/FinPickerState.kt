/*
 * Holds the immutable UI state of a screen split into two independent sections, filters and
 * product. Each section is a sealed set of skeleton, error and content cases, so the view can show
 * loading, failure or data for each part on its own. The companion's skeleton value starts both
 * sections in their placeholder case. The nested models carry ready-made strings plus
 * design-system icon and color names for rendering.
 */
package ru.telvoro.finpicker.presentation.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import app.finpicker.FinPickerStringIds
import ru.telvoro.businessmodel.alrelio.entity.widget.WidgetEntity
import ru.telvoro.businessmodel.vienna.ViennaColorName
import ru.telvoro.businessmodel.vienna.ViennaIconName
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class FinPickerState(
    val filters: FiltersState,
    val product: ProductState,
) : CoreViewState {
    companion object {
        /**
         * This is the initial state, with both sections shown as placeholders before any data
         * arrives.
         */
        val skeleton = FinPickerState(
            filters = FiltersState.Skeleton,
            product = ProductState.Skeleton,
        )
    }

    @Immutable
    sealed interface FiltersState {
        /**
         * Every filters case shares this one nav bar title resource, because it is a default
         * getter that none of the cases override.
         */
        @get:StringRes
        val navBarTitle: Int
            get() = FinPickerStringIds.finpicker_nav_bar_title

        data object Skeleton : FiltersState

        data class Error(
            val icon: ViennaIconName,
            val title: String,
            val text: String,
            val centerButtonTitle: String,
            val bottomButtonTitle: String,
        ) : FiltersState

        data class Content(
            val sumSlider: SumSliderModel,
            val termButton: TermButtonModel,
            val options: List<OptionModel>,
        ) : FiltersState {

            @Immutable
            data class TermButtonModel(
                val title: String,
                val icon: ViennaIconName,
                val selectedTerm: Int,
            )

            /**
             * Each option carries its own selection flag, so the list type itself does not limit
             * how many options are selected.
             */
            @Immutable
            data class OptionModel(
                val title: String,
                val value: String,
                val isSelected: Boolean,
            )
        }
    }

    @Immutable
    sealed interface ProductState {
        data object Skeleton : ProductState

        /**
         * The button title defaults to null, which lets a product error be built without any
         * action button.
         */
        data class Error(
            val icon: ViennaIconName,
            val title: String,
            val text: String,
            val buttonTitle: String? = null,
        ) : ProductState

        /**
         * The accumulate color and accumulate info are separately nullable, so either can be
         * present without the other.
         */
        data class Content(
            val title: String,
            val subtitle: String,
            val accumulateBackgroundColor: ViennaColorName? = null,
            val accumulateInfo: AccumulateInfoModel? = null,
            val benefits: List<WidgetEntity>,
            val acceptOfferButton: AcceptOfferButtonModel,
        ) : ProductState {

            @Immutable
            data class AccumulateInfoModel(
                val title: String,
                val subtitle: String,
            )

            /**
             * The accept button pairs its label with the deeplink string it opens.
             */
            @Immutable
            data class AcceptOfferButtonModel(
                val title: String,
                val deeplink: String,
            )
        }
    }
}
