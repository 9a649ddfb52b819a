package insurancepolicy.mapper

import app.connection.StringUtils
import app.payment2.SortComparator
import app.util.CommonUtils2
import app.resources8.ViennaIconIds
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.insurancepolicy.NetworkActions
import ru.telvoro.insurancepolicy.domain.entity.FamilyPoliciesEntity
import ru.telvoro.insurancepolicy.presentation.mapper.FamilyPoliciesMapper
import ru.telvoro.insurancepolicy.presentation.model.FamilyPolicyModel

/**
 * Turns a family-policies entity into display models for the policy list.
 */
class FamilyPoliciesMapperImpl(
    private val resourceManager: ResourceManager,
    private val networkActions: NetworkActions
) : FamilyPoliciesMapper {

    /**
     * Each policy maps to one model, so an empty entity gives an empty list. The output order
     * comes from SortComparator(11), not from the entity's order.
     */
    override fun mapPolicies(from: FamilyPoliciesEntity): List<FamilyPolicyModel> {
        // Only ACTIVE status sets isActive; every other status counts as inactive. documentUrl
        // joins networkActions.getBaseUrl() with the policy's own path.
        return from.policies.map { policy ->
            FamilyPolicyModel(
                id = policy.id,
                title = policy.title,
                subtitle = policy.subtitle,
                // Falls back to the logo icon when the named icon is not found
                iconRes = resourceManager.getIdentifier(
                    ViennaIconIds.vienna_icon_logo,
                    StringUtils.toResourceName(policy.icon)
                ),
                isActive = policy.status == FamilyPoliciesEntity.FamilyPolicyStatus.ACTIVE,
                needReissue = policy.needReissue,
                documentUrl = CommonUtils2.concat(networkActions.getBaseUrl(), policy.documentUrl)
            )
        }.sortedWith(SortComparator(11))
    }
}
