/*
 * Stores a received ID in the owner's boundIds under a Bound key chosen by type: 0 area, 1 city, 2
 * settlement, anything else region.
 */
package app.dadata.search

import ru.telvoro.dadata.data.network.dto.BoundBodyParam.Bound

class BoundParamSetter(private val owner: DadataRepositoryImpl, private val type: Int) : (String) -> Unit {
    override fun invoke(p1: String) {
        when (type) {

            0 -> owner.boundIds[Bound.AREA] = p1
            1 -> owner.boundIds[Bound.CITY] = p1
            2 -> owner.boundIds[Bound.SETTLEMENT] = p1
            else -> owner.boundIds[Bound.REGION] = p1
        }
    }
}
