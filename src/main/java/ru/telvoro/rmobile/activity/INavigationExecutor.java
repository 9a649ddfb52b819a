package ru.telvoro.rmobile.activity;

import app.common.daterange.DialogConfig;

import ru.telvoro.core.presentation.navigation.NavigationHandler;

/**
 * Adds dialog-based navigation to the general NavigationHandler contract.
 */
public interface INavigationExecutor extends NavigationHandler {

    /**
     * Выполняет навигацию по конфигурации {@link DialogConfig}.
     *
     * @param config конфигуратор диалога
     */
    void executeNavigation(DialogConfig config);

}
