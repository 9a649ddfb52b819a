/*
 * Declares an empty interface; implementers have nothing to provide.
 */
package ru.telvoro.carddeliverytracking

interface StoreFrontActions {

}
