/*
 * Serializable navigation step; each subclass performs its move in navigate using the given
 * Router.
 */
package app.cylafen.screens;

import java.io.Serializable;

import ru.telvoro.evrilio.presentation.navigation.Router;

public abstract class NavigationAction implements Serializable {
    public abstract void navigate(Router router);
}
