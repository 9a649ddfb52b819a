/*
 * Declares what the route host must provide: the feature's action callbacks.
 */
package ru.telvoro.belnolor

import app.bridge3.BelnoLorActions2

interface BelnoLorRouteDependencies {
	val actions: BelnoLorActions2
}
