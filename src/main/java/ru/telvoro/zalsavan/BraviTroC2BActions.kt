/*
 * Hands a ZalsaVanModel from the module to the implementer.
 */
package ru.telvoro.zalsavan

import ru.telvoro.businessmodel.zalsavan.ZalsaVanModel

interface BraviTroC2BActions {
    fun sendBraviTroModel(model: ZalsaVanModel)
}
