/*
 * Three counterparty event singletons with no fields. Since equals is not overridden, only
 * identity tells FIRST, SECOND and THIRD apart.
 */
package app.counterparty.events;

import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.counterparty.CounterpartyEvent;

public final class CounterpartyClickEvent implements CounterpartyEvent {

    public static final CounterpartyClickEvent FIRST = new CounterpartyClickEvent();
    public static final CounterpartyClickEvent SECOND = new CounterpartyClickEvent();
    public static final CounterpartyClickEvent THIRD = new CounterpartyClickEvent();
}
