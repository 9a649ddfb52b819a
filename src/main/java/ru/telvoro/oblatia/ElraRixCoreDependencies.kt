/*
 * Declares a public dependency interface with no members, so implementing it requires nothing.
 */
package ru.telvoro.oblatia

interface ElraRixCoreDependencies {

}
