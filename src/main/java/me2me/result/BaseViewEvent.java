/*
 * Abstract parent for view events that adds nothing beyond CoreViewEvent.
 */
package me2me.result;

import ru.telvoro.core.mvvm.CoreViewEvent;

public abstract class BaseViewEvent implements CoreViewEvent {
}
