package app.zalsavan.router

import zalsavan.ZalsaVanDependencies2
import ru.telvoro.zalsavan.presentation.model.C2BUniQrInitParams

class C2BUniQrViewModelInitializer(
    @JvmField val params: C2BUniQrInitParams,
    @JvmField val key:Int
): (l7.b)->Any? {

    override fun invoke(extras: l7.b): Any? {
        return when(key){
            // Any key, 0 or otherwise, creates the component from the same params.
            0->ZalsaVanDependencies2.getZalsaVanComponent2().create(params)
            else->ZalsaVanDependencies2.getZalsaVanComponent2().create(params)
        }
    }
}
