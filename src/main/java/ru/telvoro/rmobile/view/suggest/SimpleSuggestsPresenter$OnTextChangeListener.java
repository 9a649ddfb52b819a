/*
 * Empty interface with no methods, so implementers need not define anything.
 */
package ru.telvoro.rmobile.view.suggest;

public interface SimpleSuggestsPresenter$OnTextChangeListener {
}
