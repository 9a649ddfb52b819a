/*
 * Abstract base for view states that adds no members to CoreViewState.
 */
package me2me.result;

import ru.telvoro.core.mvvm.CoreViewState;

public abstract class BaseViewState implements CoreViewState {
}
