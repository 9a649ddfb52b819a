/*
 * Empty interface with no members; implementing it adds no behavior.
 */
package ru.telvoro.authentication

interface SupportActions {

}
