/*
 * Provides the creation lambda for a view-model factory: each call builds a new object through the
 * ZalsaVan component from the stored params.
 */
package app.zalsavan.router

import zalsavan.ZalsaVanDependencies2
import ru.telvoro.zalsavan.presentation.model.C2BUniQrInitParams
import androidx.lifecycle.viewmodel.CreationExtras

class C2BUniQrViewModelInitializer(
    @JvmField val params: C2BUniQrInitParams,
    @JvmField val key:Int
): (CreationExtras)->Any? {

    /**
     * extras is not read, so each call depends only on params.
     */
    override fun invoke(extras: CreationExtras): Any? {
        return when(key){
            0->ZalsaVanDependencies2.getZalsaVanComponent2().create(params)
            else->ZalsaVanDependencies2.getZalsaVanComponent2().create(params)
        }
    }
}
