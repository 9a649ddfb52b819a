/*
 * Zero-argument callback that, each time it is invoked, reads the stored operation's
 * DestinationId, hands it to the stored selection function and returns Unit.
 */
package transfers.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.transfersv2.domain.entity.DestinationId;
import ru.telvoro.transfersv2.presentation.model.OperationModel;

public final class DestinationSelectAction implements Function0 {

    public final int variant;
    public final OperationModel operation;
    public final Function1<DestinationId, Unit> onDestinationSelected;

    public DestinationSelectAction(Function1 onDestinationSelected, OperationModel operation, int variant) {
        this.variant = variant;
        this.onDestinationSelected = onDestinationSelected;
        this.operation = operation;
    }

    @Override
    public final Object invoke() {
        // Case 0 and the default run identical steps, so any variant, e.g. 0 or 5, forwards
        // operation.getId() the same way.
        switch (this.variant) {
            case 0:
                {
                    // The id is fetched at invoke time, not captured in the constructor.
                    DestinationId id = this.operation.getId();
                    this.onDestinationSelected.invoke(id);
                    return Unit.INSTANCE;
                }
            default:
                {
                    DestinationId id = this.operation.getId();
                    this.onDestinationSelected.invoke(id);
                    return Unit.INSTANCE;
                }
        }
    }
}
