/*
 * Click action for choosing which end of a date range is being edited. It calls onSelect with the
 * captured date and a target DateSelected value, but only when the current selection differs from
 * that target. Kinds 0 and 2 target FROM_DATE_SELECTED. Kind 1 and every other value target
 * TO_DATE_SELECTED. Tapping the end that is already active therefore does nothing.
 */
package certificatecreate.ui;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.certificatecreatev2.presentation.model.state.CertificateCreateState;

public final class DateSelectionAction implements Function0 {
    public final int kind;
    /**
     * The selection active when the action was built. It is compared by identity with the enum
     * constants.
     */
    public final CertificateCreateState.DateSelected selected;
    public final Function2 onSelect;
    public final LocalDate date;

    public DateSelectionAction(CertificateCreateState.DateSelected selected, Function2 onSelect, LocalDate date, int kind) {
        this.kind = kind;
        this.selected = selected;
        this.onSelect = onSelect;
        this.date = date;
    }

    @Override
    public final Object invoke() {
        Unit result;
        switch (this.kind) {
            case 0: {
                // Example: with selected = TO_DATE_SELECTED, a kind 0 tap sends (date,
                // FROM_DATE_SELECTED). With selected = FROM_DATE_SELECTED it does nothing. A null
                // selected also differs from the target, so it triggers the call.
                if (this.selected != CertificateCreateState.DateSelected.FROM_DATE_SELECTED) {
                    this.onSelect.invoke(this.date, CertificateCreateState.DateSelected.FROM_DATE_SELECTED);
                }
                result = Unit.INSTANCE;
                break;
            }
            case 1: {
                // The mirror of kind 0. A tap while FROM_DATE_SELECTED is active moves the
                // selection to TO_DATE_SELECTED, and a tap while TO_DATE_SELECTED is active is
                // ignored.
                if (this.selected != CertificateCreateState.DateSelected.TO_DATE_SELECTED) {
                    this.onSelect.invoke(this.date, CertificateCreateState.DateSelected.TO_DATE_SELECTED);
                }
                result = Unit.INSTANCE;
                break;
            }
            case 2: {
                if (this.selected != CertificateCreateState.DateSelected.FROM_DATE_SELECTED) {
                    this.onSelect.invoke(this.date, CertificateCreateState.DateSelected.FROM_DATE_SELECTED);
                }
                result = Unit.INSTANCE;
                break;
            }
            // Negative kinds and kinds above 2 land here and behave exactly like kind 1.
            default: {
                if (this.selected != CertificateCreateState.DateSelected.TO_DATE_SELECTED) {
                    this.onSelect.invoke(this.date, CertificateCreateState.DateSelected.TO_DATE_SELECTED);
                }
                result = Unit.INSTANCE;
                break;
            }
        }
        return result;
    }
}
