/*
 * RepaymentContentLambda is a Compose content lambda that works in one of two modes, chosen by
 * branch. Mode 0 draws a surface whose content is a new instance of this class in mode 1, built
 * with the same host and data. Mode 1 asks the host's mapper to turn the loan, the early
 * part-repay entity and the repayment type into info models, then renders them with InfoList. Both
 * modes receive a Composer and an int flags value, and they skip their group when shouldExecute
 * returns false.
 */
package loanrepayment.impl;

import androidx.compose.runtime.Composer;

import app.cache.state.ComposerUtils;
import app.loanrepayment.ui.LoanRepaymentInfoListKt;
import app.util2.ListFormatter;
import app.ui.vienna.ViennaUiUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import loanrepayment2.LoanRepaymentInfoMapper;

import ru.telvoro.businessmodel.loan.Loan;
import ru.telvoro.loanrepayment.domain.entity.LoanEarlyPartRepayEntity;
import ru.telvoro.loanrepayment.domain.entity.RepaymentTypeEntity;

public final class RepaymentContentLambda implements Function2 {

    /**
     * A value of 0 selects the surface wrapper, and any other value draws the info list.
     */
    public final int branch;
    public final LoanRepaymentApiImpl host;
    public final Loan loan;
    public final LoanEarlyPartRepayEntity earlyPartRepayEntity;
    public final RepaymentTypeEntity repaymentType;

    public RepaymentContentLambda(LoanRepaymentApiImpl host, Loan loan, LoanEarlyPartRepayEntity entity, RepaymentTypeEntity entity1, int i) {
        this.branch = i;
        this.host = host;
        this.loan = loan;
        this.earlyPartRepayEntity = entity;
        this.repaymentType = entity1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // branch 0 wraps the info list (branch 1) in a surface
        switch (branch) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The check uses bit 0 of the flags and whether the low two bits equal 2. When it
                // fails, composer.skipToGroupEnd() runs instead of drawing.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The inner lambda is kept with rememberUpdatedFunction under a fixed key. It
                    // captures the same host, loan, entity and repayment type, so the list mode
                    // renders exactly what this instance was given.
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(-1714844608, new RepaymentContentLambda(host, loan, earlyPartRepayEntity, repaymentType, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                // This mode uses the same skip test as mode 0. For example, flags 6 has low bits 2
                // and bit 0 clear, so the first argument is false and the second is 0.
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // The mapper is taken from the host through invoke, and the model list is
                    // rebuilt each time this mode executes. Nothing is cached across
                    // recompositions.
                    List infoModels = ((LoanRepaymentInfoMapper) host.loanRepaymentInfoModelMapper.invoke()).buildInfoModels(loan, earlyPartRepayEntity, repaymentType);
                    LoanRepaymentInfoListKt.InfoList(new ListFormatter(infoModels), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
