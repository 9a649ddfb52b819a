/*
 * Pairs a changed-fields entity with the count of changed fields.
 */
package quavitro

import ru.telvoro.lansaria.domain.entity.ChangedFieldsDataEntity

data class QuaviTroResult(val entity: ChangedFieldsDataEntity, val changedFieldsQty: Int)
