/*
 * Two shared instances; with no equals override they compare by identity, so Primary never equals
 * Secondary.
 */
package personinfo.event;

import ru.telvoro.personinfo.presentation.event.ChangeContactsViewEvent;

public final class ChangeContactsEvent implements ChangeContactsViewEvent {
    public static final ChangeContactsEvent Primary = new ChangeContactsEvent();
    public static final ChangeContactsEvent Secondary = new ChangeContactsEvent();
}
