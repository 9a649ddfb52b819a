package app.velvelia.curtain

import android.os.Bundle
import app.renvavan.VelveLiaHolder
import ru.telvoro.velveliaV2.domain.entity.CurtainEntity
import ru.telvoro.velveliaV2.presentation.model.VelveLiaCurtainState

/**
 * Lambdas bound to a [CurtainEntity], selected by [kind]:
 * 0 creates the curtain ViewModel, 1 puts the entity into the fragment's arguments bundle,
 * any other value creates a new curtain screen state for the entity.
 */
class CurtainLambda(
    private val entity: CurtainEntity,
    private val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Only kind 1 reads arg; kind 0 and all other kinds ignore it.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> VelveLiaHolder.getVelveLiaV2Component()
            .buildCurtainView(entity)
        1 -> {
            // Kind 1 requires a Bundle argument; any other value fails the cast.
            val bundle = arg as Bundle
            // This is the same key createFragment writes, and this branch returns Unit.
            bundle.putParcelable("curtain_arg", entity)
        }
        else -> VelveLiaCurtainState(entity)
    }
}
