/*
 * Empty interface that declares no members for implementers to supply.
 */
package ru.telvoro.me2me

interface Me2MeCoreDependencies {

}
