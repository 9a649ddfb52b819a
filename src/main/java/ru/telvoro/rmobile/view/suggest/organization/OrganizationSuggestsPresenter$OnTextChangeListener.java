/*
 * Empty interface, so implementing it adds no required methods.
 */
package ru.telvoro.rmobile.view.suggest.organization;

public interface OrganizationSuggestsPresenter$OnTextChangeListener {
}
