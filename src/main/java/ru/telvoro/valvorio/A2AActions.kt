/*
 * Declares an interface with no members, so implementing it requires nothing.
 */
package ru.telvoro.valvorio

interface A2AActions {
}
