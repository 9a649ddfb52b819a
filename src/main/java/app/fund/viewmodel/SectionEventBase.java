/*
 * Empty base type that makes every section event a CoreViewEvent.
 */
package app.fund.viewmodel;

import ru.telvoro.core.mvvm.CoreViewEvent;

public abstract class SectionEventBase implements CoreViewEvent {

}
