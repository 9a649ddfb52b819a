package app.bridge3

import app.profile.ScreenNavigator
import numbers.orZero
import ru.telvoro.a2d.api.A2DApi
import ru.telvoro.a2d.presentation.model.amount.InitialParamsEntity
import ru.telvoro.sybeza.A2DActions
import ru.telvoro.sybeza.domain.entity.insurance.DraftDataEntity
import ru.telvoro.a2d.domain.entity.DraftDataEntity as A2DDraftDataEntity

class A2DDraftActions : A2DActions {
    override fun saveDraftData(draftDataEntity: DraftDataEntity) {
        // The A2D API must be a ScreenNavigator, or the cast in the last step throws.
        val api: A2DApi = A2DMediator.getA2DApi()
        val draft =
            InitialParamsEntity.FromDraft(
                draftData =
                    draftDataEntity.run {
                        // A null paymentSum becomes zero through orZero before it is converted to
                        // Double. The third argument is always false.
                        A2DDraftDataEntity(
                            draftId,
                            paymentSum.orZero().toDouble(),
                            false,
                        )
                    },
            )
        (api as ScreenNavigator).init(draft)
    }
}
