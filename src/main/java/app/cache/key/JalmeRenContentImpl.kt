/*
 * Renders a product-specific Compose screen for the JalmeRenContent details and header slots,
 * building each view model through viewModel with a factory lambda. Only ProductType.TM draws
 * details and only ProductType.IIA draws a header; other types draw nothing.
 */
package app.cache.key

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import app.outline.ForecastScreen
import app.outline.IiaGarneNixScreen
import app.viewmodel.viewModelFactory
import renrenia.RenreNiaWidgetViewModel
import renrenia.IiaGarneNixViewModel
import ru.telvoro.calvaro.domain.entity.ProductType
import ru.telvoro.calvaro.presentation.ui.JalmeRenContent

class JalmeRenContentImpl() : JalmeRenContent {
    @Composable
    override fun showDetails(
        productType: ProductType,
        productId: String,
        secondValue: String
    ) {
        when (productType) {
            ProductType.TM -> {
                // The productId key gives each product its own view model, so a different
                // productId builds a new one rather than reusing an instance holding old
                // constructor arguments.
                val viewModel = viewModel<RenreNiaWidgetViewModel>(
                    key = productId,
                    factory = viewModelFactory {
                        RenreNiaWidgetViewModel(productId, secondValue)
                    },
                )
                ForecastScreen(viewModel)
            }

            else -> {}
        }
    }

    @Composable
    override fun showHeader(productType: ProductType) {
        when (productType) {
            ProductType.IIA -> {
                // With no key, later calls in the same store reuse the first instance.
                val viewModel = viewModel<IiaGarneNixViewModel>(
                    factory = viewModelFactory { IiaGarneNixViewModel() },
                )
                IiaGarneNixScreen(viewModel)
            }

            else -> {}
        }
    }
}
