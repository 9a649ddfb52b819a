/*
 * Entry activity that renders BraviTroC2BScreen through ComposeActivity and connects navigation to
 * the component's router.
 */
package ru.telvoro.digitalrublec2b.presentation.ui.activity

import bravitro.c2b.BraviTroC2BComponentHolder
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.ComposeActivity
import ru.telvoro.digitalrublec2b.presentation.ui.screen.BraviTroC2BScreen

/** Точка входа в цифровой рубль C2B. */
public class BraviTroC2BActivity : ComposeActivity({ BraviTroC2BScreen() }) {

    // Hands this activity's navigation handler to the router held by
    // BraviTroC2BComponentHolder.instance, so router calls can navigate here.
    override fun onNavigationAttached(navigationHandler: NavigationHandler) {
        BraviTroC2BComponentHolder
            .instance
            .braviTroC2BComponent
            .router
            .setNavigationHandler(navigationHandler = navigationHandler)
    }
}
