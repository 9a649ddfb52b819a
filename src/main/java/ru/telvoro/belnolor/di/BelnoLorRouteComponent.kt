/*
 * Exposes only the route API, used to open the feature from outside.
 */
package ru.telvoro.belnolor.di

import ru.telvoro.belnolor.BelnoLorRouteApi

interface BelnoLorRouteComponent {

	val api: BelnoLorRouteApi
}
