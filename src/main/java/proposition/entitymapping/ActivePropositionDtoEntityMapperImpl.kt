/*
 * Maps an ActivePropositionDto to the domain ActivePropositionEntity, copying most fields one to
 * one. Card display fields and analytics fields are grouped into nested entities. Two feature
 * switches from ConfigActions are read on every call: one picks which picture field is used, and
 * the other decides whether the card gets an ERID badge. The same DTO can therefore map
 * differently as the switches change.
 */
package proposition.entitymapping

import ru.telvoro.specialoffers.ConfigActions
import ru.telvoro.specialoffers.data.mapper.proposition.ActivePropositionDtoEntityMapper
import ru.telvoro.specialoffers.data.network.dto.proposition.ActivePropositionDto
import ru.telvoro.specialoffers.domain.entity.proposition.ActivePropositionAnalyticsEntity
import ru.telvoro.specialoffers.domain.entity.proposition.ActivePropositionCardEntity
import ru.telvoro.specialoffers.domain.entity.proposition.ActivePropositionEntity
import ru.telvoro.specialoffers.domain.entity.proposition.KeyFeatureEntity
import ru.telvoro.specialoffers.domain.entity.proposition.PropositionState

/**
 * Used only for the two switch reads inside map.
 */
class ActivePropositionDtoEntityMapperImpl(private val configActions: ConfigActions) :
    ActivePropositionDtoEntityMapper {

    /**
     * PropositionState.valueOf needs stateId to match an enum constant name exactly, including
     * case; any other string throws IllegalArgumentException and no entity is produced.
     */
    override fun map(from: ActivePropositionDto): ru.telvoro.specialoffers.domain.entity.proposition.ActivePropositionEntity {
        // With special offers enabled, the entity's picture is the DTO's pictureLink, otherwise
        // its picture. A null features list becomes an empty list, and each feature keeps its
        // value and description.
        return ActivePropositionEntity(
            id = from.id,
            propositionLongId = from.propositionLongId,
            propositionId = from.propositionId,
            propositionType = from.propositionType,
            dateStart = from.dateStart,
            dateEnd = from.dateEnd,
            shortDescription = from.shortDescription,
            title = from.title,
            header = from.header,
            body = from.body,
            footer = from.footer,
            commentary = from.commentary,
            stateId = PropositionState.valueOf(from.stateId),
            propositionRedirect = from.propositionRedirect,
            employeeEmail = from.employeeEmail,
            promotionId = from.promotionId,
            firstName = from.firstName,
            middleName = from.middleName,
            phone = from.phone,
            phoneChanged = from.phoneChanged,
            email = from.email,
            emailChanged = from.emailChanged,
            emailSend = from.emailSend,
            category = from.category,
            responsibleEmployee = from.responsibleEmployee,
            sync = from.sync,
            picture = if (configActions.isSpecialOffersEnabled()) from.pictureLink
            else from.picture,
            redirect = from.redirect,
            lpc = from.lpc,
            gpc = from.gpc,
            offerType = from.offerType,
            productType = from.productType,
            link = from.link,
            firstExamination = from.firstExamination,
            stateDate = from.stateDate,
            sortOrder = from.sortOrder,
            card = ActivePropositionCardEntity(
                imageLink = from.imageLink,
                dsThemeBackground = from.dsThemeBackground,
                head = from.head,
                subhead = from.subhead,
                features = from.features?.map { KeyFeatureEntity(it.value, it.description) }
                    ?: emptyList(),
                propositionLimit = from.propositionLimit,
                activeColor = from.activeColor,
                icon = from.icon,
                skipOfferPage = from.skipOfferPage,
                erid = if (from.displayedErid != null && configActions.isLoanRequestEnabled()) {
                    // Built only when displayedErid is present and loan requests are enabled, so
                    // the check above covers the !!. Missing badge colors fall back to fixed token
                    // names. The analytics block carries from.erid separately, whatever this
                    // branch yields.
                    ActivePropositionCardEntity.EridBadge(
                        displayedErid = from.displayedErid!!,
                        dsBadgeBackgroundColor = from.dsBadgeBackgroundColor ?: "ConstantPastel.seattle1",
                        dsBadgeTextColor = from.dsBadgeTextColor ?: "TextAndIcons.transparentBlack"
                    )
                } else null
            ),
            analytics = ActivePropositionAnalyticsEntity(
                templateName = from.templateName,
                productCode = from.productCode,
                campaignType = from.campaignType,
                campaignSubtype = from.campaignSubtype,
                utpCode = from.utpCode,
                erid = from.erid,
                clientName = from.clientName
            )
        )
    }
}
