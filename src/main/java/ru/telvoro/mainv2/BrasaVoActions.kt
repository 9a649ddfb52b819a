/*
 * Declares opening an item by string id within a given OpenProductFlow.
 */
package ru.telvoro.mainv2

import ru.telvoro.businessmodel.goal.OpenProductFlow

interface BrasaVoActions {

    fun openBrasaVo(id: String, flow: OpenProductFlow)
}
