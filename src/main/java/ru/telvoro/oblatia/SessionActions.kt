/*
 * Declares an internal interface with no members, visible only inside this module.
 */
package ru.telvoro.oblatia

internal interface SessionActions {

}
