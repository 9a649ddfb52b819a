/*
 * Converts a legacy credit-card statement into the statement entity used by card blocking.
 * Identifiers, dates and flags are copied as they are, and each numeric amount becomes a
 * BigDecimal.
 */
package app.cardblock.mapper;

import java.math.BigDecimal;

import ru.telvoro.businessmodel.creditcard.CcLegacyStatement;
import ru.telvoro.cardblockV2.domain.entity.StatementEntity;
import ru.telvoro.cardblockV2.presentation.mapper.StatementMapper;

public final class StatementEntityMapper implements StatementMapper {
    @Override // ru.telvoro.cardblockV2.presentation.mapper.StatementMapper
    public StatementEntity toStatementEntity(CcLegacyStatement ccLegacyStatement) {
        // A null statement yields null rather than an exception, so callers must handle a null
        // entity.
        if (ccLegacyStatement != null) {
            // Each amount is turned into text with String.valueOf and then parsed by the
            // BigDecimal(String) constructor, so the value keeps its printed decimal form. Text
            // that is not a number makes that constructor throw NumberFormatException. Arguments
            // are positional and must follow the StatementEntity constructor's order exactly.
            return new StatementEntity(ccLegacyStatement.getId(), ccLegacyStatement.getPartitionKey(), ccLegacyStatement.getAccountId(), ccLegacyStatement.getStartDate(), ccLegacyStatement.getEndDate(), ccLegacyStatement.getCba(), ccLegacyStatement.getDueDate(), new BigDecimal(String.valueOf(ccLegacyStatement.getTotalDebt())), new BigDecimal(String.valueOf(ccLegacyStatement.getCreditLimit())), new BigDecimal(String.valueOf(ccLegacyStatement.getOverdueAmount())), new BigDecimal(String.valueOf(ccLegacyStatement.getTotalCredit())), new BigDecimal(String.valueOf(ccLegacyStatement.getTotalDebt())), new BigDecimal(String.valueOf(ccLegacyStatement.getOpeningOwnFunds())), new BigDecimal(String.valueOf(ccLegacyStatement.getOpeningBalance())), new BigDecimal(String.valueOf(ccLegacyStatement.getPenalties())), new BigDecimal(String.valueOf(ccLegacyStatement.getMinAmount())), new BigDecimal(String.valueOf(ccLegacyStatement.getMainDebt())), new BigDecimal(String.valueOf(ccLegacyStatement.getUnpaidGracePeriodDue())), new BigDecimal(String.valueOf(ccLegacyStatement.getInterest())), ccLegacyStatement.getPaymentIndicator(), new BigDecimal(String.valueOf(ccLegacyStatement.getOwnFunds())), ccLegacyStatement.getLongGraceDueDate(), ccLegacyStatement.getPhActivated(), ccLegacyStatement.isCurrent(), ccLegacyStatement.isPrime(), new BigDecimal(String.valueOf(ccLegacyStatement.getTotalInterests())), ccLegacyStatement.getGraceStatus());
        }
        return null;
    }
}
