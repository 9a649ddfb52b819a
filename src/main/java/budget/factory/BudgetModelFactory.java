/*
 * Returns one of thirty values chosen by the factoryId given at construction. Ids 9 and 10 create
 * a new EmptyPlaceholder and a new GridContentHolder(0, 0) on every call. Every other id returns a
 * serializer from a budget entity, a loan DTO or Loan.
 */
package budget.factory;

import app.lambdas3.GridContentHolder;
import app.placeholder2.EmptyPlaceholder;

import kotlin.jvm.functions.Function0;

import ru.telvoro.budget.domain.entity.BudgetEntity;
import ru.telvoro.budget.domain.entity.CreateBudgetEntity;
import ru.telvoro.budget.domain.entity.ExpenseByCategoryEntity;
import ru.telvoro.budget.domain.entity.StatisticEntity;
import ru.telvoro.businessmodel.loan.LdpLoanAccountDto;
import ru.telvoro.businessmodel.loan.LdpLoanDto;
import ru.telvoro.businessmodel.loan.Loan;

public final class BudgetModelFactory implements Function0 {
    /**
     * Ids are positional, so renumbering a case changes what every existing factoryId produces.
     */
    public final int factoryId;

    public BudgetModelFactory(int i) {
        this.factoryId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.factoryId) {
            case 0:
                // Ids 0 to 2 read from BudgetEntity, 3 and 4 from CreateBudgetEntity, 5 and 6 from
                // ExpenseByCategoryEntity, and 7 and 8 from StatisticEntity and its
                // FilterTypeInfoEntity.
                return BudgetEntity.decimalSerializer();
            case 1:
                return BudgetEntity.bigDecimalSerializer();
            case 2:
                return BudgetEntity.expenseListSerializer();
            case 3:
                return CreateBudgetEntity.getTotalBudgetSerializer();
            case 4:
                return CreateBudgetEntity.getBudgetByCategoriesSerializer();
            case 5:
                return ExpenseByCategoryEntity.expenseSumSerializer();
            case 6:
                return ExpenseByCategoryEntity.categoryLimitSumSerializer();
            case 7:
                return StatisticEntity.createFilterTypeSerializer();
            case 8:
                return StatisticEntity.FilterTypeInfoEntity.createCategorySerializer();
            case 9:
                return new EmptyPlaceholder();
            case 10:
                // Both constructor arguments are zero.
                return new GridContentHolder(0, 0);
            case 11:
                // Id 11 reads from LdpLoanAccountDto, ids 12 to 27 from LdpLoanDto, and 28 from
                // Loan.
                return LdpLoanAccountDto.getTypeSerializer();
            case 12:
                return LdpLoanDto.rateSerializer();
            case 13:
                return LdpLoanDto.leftDebtAmountSerializer();
            case 14:
                return LdpLoanDto.nextPayAmountSerializer();
            case 15:
                return LdpLoanDto.paidDebtAmountSerializer();
            case 16:
                return LdpLoanDto.paidAmountSerializer();
            case 17:
                return LdpLoanDto.currentInterestAmountSerializer();
            case 18:
                return LdpLoanDto.productTypeIdSerializer();
            case 19:
                return LdpLoanDto.pastDueFeeAmountSerializer();
            case 20:
                return LdpLoanDto.totalAmountSerializer();
            case 21:
                return LdpLoanDto.pastDueDebtAmountSerializer();
            case 22:
                return LdpLoanDto.leftAmountSerializer();
            case 23:
                return LdpLoanDto.leftInterestAmountSerializer();
            case 24:
                return LdpLoanDto.issuedProcurationsSerializer();
            case 25:
                return LdpLoanDto.paidInterestAmountSerializer();
            case 26:
                return LdpLoanDto.pastDueAmountSerializer();
            case 27:
                return LdpLoanDto.startAmountSerializer();
            case 28:
                return Loan.bigDecimalSerializer0();
            // Any id other than 0 to 28, negatives included, returns Loan.bigDecimalSerializer3.
            default:
                return Loan.bigDecimalSerializer3();
        }
    }
}
