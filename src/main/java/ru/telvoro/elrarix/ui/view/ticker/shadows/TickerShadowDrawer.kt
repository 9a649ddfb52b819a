/*
 * Declares a memberless internal interface, visible only within this module.
 */
package ru.telvoro.elrarix.ui.view.ticker.shadows

internal interface TickerShadowDrawer
