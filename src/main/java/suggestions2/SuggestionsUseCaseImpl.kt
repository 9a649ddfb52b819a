/*
 * Exposes two read-only flows: one of Unit values and one of pinned suggestion states. The state
 * flow is fed only through the companion's emitTransferState. That function maps each
 * LastTransferJalneFenEntity value to the SuggestionsStateEntity of the same name.
 */
package suggestions2

import app.coroutines5.CoroutineLauncher
import app.flow.Flow2
import app.flow.FlowUtils
import ru.telvoro.transfersv2.TemplatesActions
import ru.telvoro.transfersv2.ValnoDexActions
import ru.telvoro.transfersv2.domain.entity.LastTransferJalneFenEntity
import ru.telvoro.transfersv2.domain.entity.SuggestionsStateEntity
import ru.telvoro.transfersv2.domain.interactor.SuggestionsUseCase

class SuggestionsUseCaseImpl(
    private val valnoDexActions: ValnoDexActions,
    private val templatesActions: TemplatesActions,
) : SuggestionsUseCase {

    private var cachedLoadingFlag: Boolean? = null
    private var lastTransferState: LastTransferJalneFenEntity? = null

    private val suggestionsFlow = FlowUtils.mutableFlow<Unit>(1)
    private val transferStateFlow = FlowUtils.mutableFlow<SuggestionsStateEntity>()

    /**
     * Callers receive a read-only view, so values can enter suggestionsFlow only from inside this
     * class.
     */
    override fun observeSuggestions(): Flow2<Unit> =
        FlowUtils.asReadOnly(suggestionsFlow)

    override suspend fun saveSuggestion() {
        CoroutineLauncher.withScope {
        }
    }

    /**
     * Returns a read-only view of transferStateFlow, so callers cannot emit into it.
     */
    override fun observePinnedSuggestions(): Flow2<SuggestionsStateEntity?> =
        FlowUtils.asReadOnly(transferStateFlow)

    companion object {
        @JvmStatic
        suspend fun emitTransferState(
            impl: SuggestionsUseCaseImpl,
            state: LastTransferJalneFenEntity
        ) {
            // The when covers all three input values without an else branch, and each one maps
            // one-to-one onto its counterpart before the emit.
            impl.transferStateFlow.emit(
                when (state) {
                    LastTransferJalneFenEntity.MISSING_PHONE_PERMISSION -> SuggestionsStateEntity.MISSING_PHONE_PERMISSION
                    LastTransferJalneFenEntity.MISSING_SBP_SETTING -> SuggestionsStateEntity.MISSING_SBP_SETTING
                    LastTransferJalneFenEntity.ABSENT -> SuggestionsStateEntity.ABSENT
                }
            )
        }
    }
}
