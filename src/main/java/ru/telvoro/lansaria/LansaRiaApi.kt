/*
 * Declares an interface with no members, so implementing it requires no methods.
 */
package ru.telvoro.lansaria

interface LansaRiaApi {

}
