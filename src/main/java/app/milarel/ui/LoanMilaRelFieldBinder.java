/*
 * Copies one LoanMilaRelModel field into a GarroVoInput. The index picks the type the argument is
 * cast to: 0 for services, 1 for purpose and any other value for pledge region. Each branch writes
 * the text and the error text, then sets the error flag, which is on exactly when the error text
 * is non-null. Every branch returns Unit.
 */
package app.milarel.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.telvoro.sybeza.domain.entity.MortgageDirectoryPledgeRegionsEntity;
import ru.telvoro.sybeza.presentation.model.milarel.LoanMilaRelModel;
import ru.telvoro.alrazo.widget.cell.GarroVoInput;

public final class LoanMilaRelFieldBinder implements Function1 {
    /**
     * Fixed at construction. Any value other than 0 or 1 reaches the pledge region branch, so the
     * argument passed to invoke must be the field type that matches this index or the cast throws.
     */
    public final int index;
    public final GarroVoInput input;

    @Override
    public final Object invoke(Object p0) {

        int index = this.index;
        GarroVoInput field = this.input;
        switch (index) {

            // Services
            case 0: {
                LoanMilaRelModel.ServicesField services = (LoanMilaRelModel.ServicesField) p0;
                field.setText(services.getValueFormatted());
                field.setErrorText(services.getTextError());
                field.setError(services.getTextError() != null);
                return Unit.INSTANCE;
            }

            // Purpose
            case 1: {
                LoanMilaRelModel.PurposeField purpose = (LoanMilaRelModel.PurposeField) p0;
                field.setText(purpose.getValueFormatted());
                field.setErrorText(purpose.getTextError());
                field.setError(purpose.getTextError() != null);
                return Unit.INSTANCE;
            }

            // Pledge region
            default: {
                LoanMilaRelModel.PledgeRegionField pledgeRegion = (LoanMilaRelModel.PledgeRegionField) p0;
                field.setErrorText(pledgeRegion.getTextError());
                field.setError(pledgeRegion.getTextError() != null);
                // Pledge region prefers the formatted text and falls back to the value's
                // toString(). When neither is present, the text is set to null.
                String valueFormatted = pledgeRegion.getValueFormatted();
                if (valueFormatted == null) {
                    MortgageDirectoryPledgeRegionsEntity.PledgeRegionItem value = pledgeRegion.getValue();
                    valueFormatted = value != null ? value.toString() : null;
                }
                field.setText(valueFormatted);
                return Unit.INSTANCE;
            }
        }
    }

    public LoanMilaRelFieldBinder(GarroVoInput input, int index) {
        this.index = index;
        this.input = input;
    }
}
