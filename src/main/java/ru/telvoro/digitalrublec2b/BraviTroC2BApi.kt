package ru.telvoro.digitalrublec2b

import ru.telvoro.businessmodel.zalsavan.ZalsaVanModel

/**
 * Публичный API модуля платежа по QR (C2B).
 */
interface BraviTroC2BApi {

    /**
     * Запустить платёжный флоу.
     * @param model данные для платежа.
     */
    fun launch(
        model: ZalsaVanModel,
    )
}
