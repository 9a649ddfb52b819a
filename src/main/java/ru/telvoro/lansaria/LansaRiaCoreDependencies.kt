/*
 * Declares a member-less interface; implementers need supply nothing beyond the type.
 */
package ru.telvoro.lansaria

interface LansaRiaCoreDependencies {

}
