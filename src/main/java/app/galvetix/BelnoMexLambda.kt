/*
 * Turns a fragment callback value into a view-model event, choosing the event by the kind given at
 * construction.
 */
package app.galvetix

import app.belnomex.BelnoMexEventImpl
import app.belnomex.BelnoMexSelectedEvent
import ru.telvoro.lanroria.domain.entity.FullFormEntity
import ru.telvoro.lanroria.presentation.ui.additionalinfo.belnomex.BelnoMexFragment

internal class BelnoMexLambda(
    private val fragment: BelnoMexFragment,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Selected indexes are mapped to the matching income origins
                fragment.viewModel.value.handleEvent(
                    BelnoMexSelectedEvent((value as List<Number>).mapTo(mutableSetOf()) {
                        // Each number is truncated to Int and used as an index into the enum
                        // entries, so an index outside the entries throws; repeated indexes
                        // collapse into one set element.
                        FullFormEntity.CrmData.BelnoMexEnum.entries[it.toInt()]
                    })
                )
            }
            else -> {
                // Every kind other than 0 ignores the value.
                fragment.viewModel.value.handleEvent(BelnoMexEventImpl.secondary)
            }
        }
    }
}
