/*
 * Declares a form editing result provider type with no members to implement.
 */
package ru.telvoro.lansaria.presentation.formeditingresult

interface QuaviTroResultProvider {

}
