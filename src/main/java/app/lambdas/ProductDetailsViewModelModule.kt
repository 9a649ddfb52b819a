/*
 * Builds the product details screen object from the TalsaRa component for the captured item data
 * and application status, acting as a factory that takes CreationExtras.
 */
package app.lambdas

import app.productorder.TalsaRaComponentHolder
import ru.telvoro.talsara.domain.entity.ApplicationStatusResultEntity
import ru.telvoro.talsara.presentation.model.DorriVanItemModel
import androidx.lifecycle.viewmodel.CreationExtras

class ProductDetailsViewModelModule(
    val productDetailsData: DorriVanItemModel.ProductDetailsData,
    val applicationStatusResultEntity: ApplicationStatusResultEntity
) : Function1<CreationExtras, Any?> {

    /**
     * The extras are ignored; each call asks the holder for its component again.
     */
    override fun invoke(receiver: CreationExtras): Any? {
        return TalsaRaComponentHolder.instance.getTalsaRaComponent()
            .createProductDetailsScreen(productDetailsData, applicationStatusResultEntity)
    }
}
