/*
 * A suspend function object whose behaviour depends on kind. Kind 0 marks a matching AppealModel
 * as read, and kind 1 rebuilds a matching StrategyOperationModel. Any other kind writes appealId
 * into preferences under the session id key. In branches 0 and 1, items that do not match are
 * returned unchanged, so the object can be applied to every item of a list and alter only the one
 * with the given id.
 */
package appeals.ui

import androidx.datastore.preferences.core.MutablePreferences
import app.session5.SessionKeys
import ru.telvoro.norlafen.presentation.viewmodel.history.StrategyOperationModel
import ru.telvoro.appeals.presentation.model.AppealModel
import ru.telvoro.norlafen.presentation.viewmodel.history.OperationModel

/**
 * appealId is compared against item ids in branches 0 and 1, and is written as the stored value in
 * the else branch.
 */
class UpdateAppealLambda(
    private val kind: Int,
    private val appealId: String,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(item: Any?): Any? {
        return when (kind) {
            0 -> {
                // The non-null cast throws if item is null or is not an AppealModel.
                val model = item as AppealModel
                // For example, with appealId "42", a model with id "42" comes back as a copy with
                // readByClient = true, while a model with id "7" is returned as the same instance.
                if (model.id == appealId) model.copy(readByClient = true) else model
            }
            1 -> {
                val model = item as OperationModel
                // Other OperationModel subtypes pass through unchanged, even if they carry the
                // same id.
                if (model is StrategyOperationModel && model.operationEntity.id == appealId) {
                    val entity = model.operationEntity
                    // Keeps every field of the entity except the last one, which is cleared
                    StrategyOperationModel(
                        operationEntity = entity.copy(
                            entity.component1(),
                            entity.component2(),
                            entity.component3(),
                            entity.component4(),
                            entity.component5(),
                            entity.component6(),
                            entity.component7(),
                            entity.component8(),
                            entity.component9(),
                            entity.component10(),
                            entity.component11(),
                            null,
                        )
                    )
                } else {
                    model
                }
            }
            else -> {
                // Reached for every kind other than 0 and 1, for example 2 or -1.
                val sessionFlow = item as MutablePreferences
                sessionFlow.set(SessionKeys.sessionIdKey, appealId)
                // Returns Unit instead of the preferences object, because the change is made in
                // place by set.
                Unit
            }
        }
    }
}
