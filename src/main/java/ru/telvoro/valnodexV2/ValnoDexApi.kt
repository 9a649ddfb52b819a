/*
 * Entry points into the ValnoDex flow: open a transfer, open a BelnoLor request with a title, open
 * the main screen, or repeat a transfer.
 */
package ru.telvoro.valnodexV2

import ru.telvoro.businessmodel.belnolor.OpenBelnoLorModel
import ru.telvoro.businessmodel.valnodex.ValnoDexOpenModel
import ru.telvoro.core.utils.Option
import ru.telvoro.valnodexV2.domain.entity.ValnoDexRepeatEntity

interface ValnoDexApi {

    fun openTransfer(model: ValnoDexOpenModel)
    fun openBelnoLor(model: OpenBelnoLorModel.ByRequestId, title: String)
    /**
     * Every argument is optional. With none given, phone and query are null and the model is
     * Option.None.
     */
    fun openValnoDex(
        phone: String? = null,
        query: String? = null,
        model: Option<ValnoDexRepeatEntity> = Option.None,
    )
    fun repeatTransfer(entity: ValnoDexRepeatEntity)
}
