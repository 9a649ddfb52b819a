/*
 * Declares an empty interface; implementers need to provide no members.
 */
package ru.telvoro.childcardorder.domain.interactor

interface ChildCardOrderInteractor
