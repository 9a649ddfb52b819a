/*
 * Empty interface; it declares no members for implementers to provide.
 */
package ru.telvoro.torravan

interface AppActions {

}
