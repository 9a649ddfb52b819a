/*
 * Empty interface with no members to implement, so it only names a type.
 */
package ru.telvoro.fenvirix.infrastructure.analytics

interface FenviRixEventHandler {

}
