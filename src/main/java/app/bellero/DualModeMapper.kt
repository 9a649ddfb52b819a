/*
 * Turns one input object into an output model, with an integer fixed at construction choosing
 * between two conversions and another CoreMapper handling the nested part. Mode 0 copies a
 * TellaRexEntity's proposition fields into a VelleLinDetailsEntity and sends only its loan product
 * through the delegate. Any other mode pairs the delegate's conversion of an ApprovedBankEntity's
 * bank with an on/off switch taken from the entity's status. If the delegate returns a type other
 * than the one the chosen mode casts to, map throws.
 */
package app.bellero

import ru.telvoro.businessmodel.loanapplication.tellaRex.LoanProductWithOptionPacksEntity
import ru.telvoro.businessmodel.loanapplication.tellaRex.VelleLinDetailsEntity
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.tellarex.domain.entity.TellaRexEntity
import ru.telvoro.bralelor.domain.entity.approvedbank.ApprovedBankEntity
import ru.telvoro.bralelor.domain.entity.approvedbank.ApprovedBankStatusEntity
import ru.telvoro.bralelor.presentation.model.SwitchModel
import ru.telvoro.bralelor.presentation.model.transferallowedbanks.AllowedBanksModel
import ru.telvoro.bralelor.presentation.model.transferallowedbanks.ApprovedBankModel

/**
 * Mode 0 maps proposition details using a loan product mapper,
 * any other mode maps approved banks using a bank model mapper.
 */
class DualModeMapper(val delegateMapper: CoreMapper<Any?, Any?>, val mode: Int) : CoreMapper<Any?, Any?> {
    /**
     * The result can be null only in mode 0; the bank branch always builds an ApprovedBankModel.
     */
    override fun map(from: Any?): Any?{
        // Only an exact 0 selects the proposition branch; 1, -5 or any other value all take the
        // bank branch.
        return when(mode) {
            0 -> {
                // Mode 0 expects a TellaRexEntity, and any other input throws
                // ClassCastException.
                val entity = from as TellaRexEntity
                // With a null loanProduct, let is skipped, the delegate is never called and map
                // returns null rather than a details entity without a product.
                entity.loanProduct?.let {
                    // Every field is copied as is except loanProduct, the one value that goes
                    // through delegateMapper; its result is cast to
                    // LoanProductWithOptionPacksEntity, the type LoanProductWithOptionPacksMapper
                    // returns.
                    VelleLinDetailsEntity(
                        id = entity.id,
                        propositionLongId = entity.propositionLongId,
                        propositionId = entity.propositionId,
                        propositionType = entity.propositionType,
                        dateStart = entity.dateStart,
                        dateEnd = entity.dateEnd,
                        shortDescription = entity.shortDescription,
                        title = entity.title,
                        header = entity.header,
                        body = entity.body,
                        footer = entity.footer,
                        commentary = entity.commentary,
                        stateId = entity.stateId,
                        stateDate = entity.stateDate,
                        propositionRedirect = entity.propositionRedirect,
                        employeeEmail = entity.employeeEmail,
                        promotionId = entity.promotionId,
                        firstName = entity.firstName,
                        middleName = entity.middleName,
                        phone = entity.phone,
                        phoneChanged = entity.phoneChanged,
                        email = entity.email,
                        emailChanged = entity.emailChanged,
                        emailSend = entity.emailSend,
                        category = entity.category,
                        responsibleEmployee = entity.responsibleEmployee,
                        sync = entity.sync,
                        picture = entity.picture,
                        redirect = entity.redirect,
                        lpc = entity.lpc,
                        gpc = entity.gpc,
                        offerType = entity.offerType,
                        productType = entity.productType,
                        link = entity.link,
                        firstExamination = entity.firstExamination,
                        preapprovedLoan = entity.preapprovedLoan,
                        loanProduct = delegateMapper.map(it) as LoanProductWithOptionPacksEntity,
                        localPropositionType = entity.localPropositionType,
                    )
                }
            }
            else -> {
                // A null or differently typed input throws at this cast, before the delegate runs.
                val entity = from as ApprovedBankEntity

                    // delegateMapper must return an AllowedBanksModel for the bank. Only
                    // ApprovedBankStatusEntity.ACTIVE turns the switch on, and any other status
                    // value gives isChecked = false.
                    ApprovedBankModel(
                        delegateMapper.map(entity.bank) as AllowedBanksModel,
                        SwitchModel(
                            isChecked = entity.status == ApprovedBankStatusEntity.ACTIVE
                        )
                    )
            }
        }
    }
}
