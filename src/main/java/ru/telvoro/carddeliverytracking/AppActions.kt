/*
 * Declares an empty interface with no members, so implementing it adds no obligations.
 */
package ru.telvoro.carddeliverytracking

interface AppActions {
}
