/*
 * Returns the object produced by one static factory on a credit card entity type, chosen by a
 * fixed index. Each instance is bound to one index at construction, and every invoke repeats the
 * same call. Indices 0 to 28 map to separate calls across CreditCardEntity,
 * CurrentStatementEntity, InstallmentEntity, InstallmentStatus, OriginSystem and Payment. Any
 * other value falls to the default branch.
 */
package app.creditcard;

import kotlin.jvm.functions.Function0;

import ru.telvoro.businessmodel.creditcard.CreditCardEntity;
import ru.telvoro.businessmodel.creditcard.CurrentStatementEntity;
import ru.telvoro.businessmodel.creditcard.InstallmentEntity;
import ru.telvoro.businessmodel.creditcard.InstallmentStatus;
import ru.telvoro.businessmodel.creditcard.OriginSystem;
import ru.telvoro.businessmodel.creditcard.Payment;

public final class CreditCardEntityFactory implements Function0 {

    /**
     * Set by the creator and never changed; it alone decides which factory invoke calls.
     */
    public final int index;

    public CreditCardEntityFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // A result is fetched on every call with nothing kept here, so repeated invokes return
        // whatever the target factory returns each time.
        switch (index) {
            case 0:
                return CreditCardEntity.createSerializer();
            case 1:
                // Indices 1 to 18 select CurrentStatementEntity factories. Index 1 takes the
                // unnumbered one, and index n from 2 to 18 takes the one numbered n - 2; for
                // example 18 maps to bigDecimalSerializer16.
                return CurrentStatementEntity.bigDecimalSerializer();
            case 2:
                return CurrentStatementEntity.bigDecimalSerializer0();
            case 3:
                return CurrentStatementEntity.bigDecimalSerializer1();
            case 4:
                return CurrentStatementEntity.bigDecimalSerializer2();
            case 5:
                return CurrentStatementEntity.bigDecimalSerializer3();
            case 6:
                return CurrentStatementEntity.bigDecimalSerializer4();
            case 7:
                return CurrentStatementEntity.bigDecimalSerializer5();
            case 8:
                return CurrentStatementEntity.bigDecimalSerializer6();
            case 9:
                return CurrentStatementEntity.bigDecimalSerializer7();
            case 10:
                return CurrentStatementEntity.bigDecimalSerializer8();
            case 11:
                return CurrentStatementEntity.bigDecimalSerializer9();
            case 12:
                return CurrentStatementEntity.bigDecimalSerializer10();
            case 13:
                return CurrentStatementEntity.bigDecimalSerializer11();
            case 14:
                return CurrentStatementEntity.bigDecimalSerializer12();
            case 15:
                return CurrentStatementEntity.bigDecimalSerializer13();
            case 16:
                return CurrentStatementEntity.bigDecimalSerializer14();
            case 17:
                return CurrentStatementEntity.bigDecimalSerializer15();
            case 18:
                return CurrentStatementEntity.bigDecimalSerializer16();
            case 19:
                return CurrentStatementEntity.longListSerializer();
            case 20:
                // Indices 20 to 23 take the InstallmentEntity factories in first, second, third,
                // fourth order.
                return InstallmentEntity.createFirstSerializer();
            case 21:
                return InstallmentEntity.createSecondSerializer();
            case 22:
                return InstallmentEntity.createThirdSerializer();
            case 23:
                return InstallmentEntity.createFourthSerializer();
            case 24:
                return InstallmentEntity.statusSerializer();
            case 25:
                return InstallmentStatus.createSerializer();
            case 26:
                return OriginSystem.createSerializer();
            case 27:
                return Payment.createCurrentPaymentSerializer();
            case 28:
                return Payment.createFuturePaymentSerializer();
            // The default covers index 29 and every value outside 0..28, including negatives, so
            // such an index returns the amount factory's result rather than throwing.
            default:
                return Payment.createAmountSerializer();
        }
    }
}
