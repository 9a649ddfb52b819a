/*
 * Converts a renrera safe box entity into the fenvero privilege safe box entity, copying fields
 * one for one and converting the nested status and prolongation through private extension
 * functions.
 */
package app.bridge3

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.fenvero.domain.entity.PrivilegeSafeBoxEntity
import ru.telvoro.renrera.domain.entity.RenreRaEntity

class SafeBoxEntityMapper : CoreMapper<RenreRaEntity.SafeBoxEntity, PrivilegeSafeBoxEntity> {
    override fun map(from: RenreRaEntity.SafeBoxEntity): PrivilegeSafeBoxEntity = from.toPrivilegeSafeBox()

    private fun RenreRaEntity.SafeBoxEntity.toPrivilegeSafeBox() = PrivilegeSafeBoxEntity(
        id = id,
        title = title,
        subtitle = subtitle,
        notification = notification,
        status = status.toPrivilegeStatus(),
        isFavourite = isFavourite,
        prolongation = prolongation.toPrivilegeProlongation()
    )

    private fun RenreRaEntity.StatusEntity.toPrivilegeStatus(): ru.telvoro.fenvero.domain.entity.PrivilegeSafeBoxEntity.StatusEntity =
        when (this) {
            RenreRaEntity.StatusEntity.ACTIVE -> PrivilegeSafeBoxEntity.StatusEntity.ACTIVE
            RenreRaEntity.StatusEntity.EXPIRED -> PrivilegeSafeBoxEntity.StatusEntity.EXPIRED
        }

    /**
     * Prolongation fields copy straight across with no checks.
     */
    private fun RenreRaEntity.Prolongation.toPrivilegeProlongation() = PrivilegeSafeBoxEntity.ProlongationEntity(
        title = title,
        buttonEnabled = buttonEnabled,
        message = message
    )
}
