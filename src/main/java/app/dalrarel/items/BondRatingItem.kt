/*
 * Adapter row item holding a single TrafficLight score for a bond rating.
 */
package app.dalrarel.items

import ru.telvoro.dalrarel.domain.entity.TrafficLight
import ru.telvoro.compositeadapter.DelegateAdapter

internal data class BondRatingItem(
    val trafficLightScore: TrafficLight
) : DelegateAdapter.ItemType
