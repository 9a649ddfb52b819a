/*
 * Single-method contract that receives a ValnoDexOpenModel in order to open ValnoDex.
 */
package ru.telvoro.transferbyphonewidget

import ru.telvoro.businessmodel.valnodex.ValnoDexOpenModel

interface ValnoDexActions {
    fun openValnoDex(model: ValnoDexOpenModel)
}
