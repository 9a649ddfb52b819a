/*
 * Six fixed IndividualInfoEvent values: Edit, Save, Cancel, Retry, Dismiss and Load. The class has
 * no fields and does not override equals, so the values differ only by identity and are told apart
 * by reference.
 */
package individualinfo;

import ru.telvoro.lanroria.presentation.viewmodel.individualinfo.IndividualInfoEvent;

public final class IndividualInfoEventItem implements IndividualInfoEvent {
    public static final IndividualInfoEventItem Edit = new IndividualInfoEventItem();
    public static final IndividualInfoEventItem Save = new IndividualInfoEventItem();
    public static final IndividualInfoEventItem Cancel = new IndividualInfoEventItem();
    public static final IndividualInfoEventItem Retry = new IndividualInfoEventItem();
    public static final IndividualInfoEventItem Dismiss = new IndividualInfoEventItem();
    public static final IndividualInfoEventItem Load = new IndividualInfoEventItem();
}
