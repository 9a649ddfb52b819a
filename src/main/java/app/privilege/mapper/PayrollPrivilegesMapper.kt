/*
 * Maps each description entry of a PayrollPrivilegesEntity, in order, to a Privilege row. Its
 * image name is resolved to an icon resource id through ResourceManager.getIdentifier, and its
 * title and text become the row's title and subtitle.
 */
package app.privilege.mapper

import app.resources8.ViennaIconIds
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.privilege.domain.entity.PayrollPrivilegesEntity
import ru.telvoro.privilege.presentation.model.PayrollPrivilegesModel

class PayrollPrivilegesMapper(
    private val resources: ResourceManager
) : CoreMapper<PayrollPrivilegesEntity, PayrollPrivilegesModel> {

    override fun map(from: PayrollPrivilegesEntity): PayrollPrivilegesModel {
        val privileges =
            from.description.map { privilegeEntities ->
                PayrollPrivilegesModel.Privilege(
                    iconRes = resources.getIdentifier(
                        ViennaIconIds.vienna_icon_logo,
                        privilegeEntities.image
                    ),
                    title = privilegeEntities.title,
                    subtitle = privilegeEntities.text
                )
            }
        // An empty description list yields a model with no privileges.
        return PayrollPrivilegesModel(privileges)
    }
}
