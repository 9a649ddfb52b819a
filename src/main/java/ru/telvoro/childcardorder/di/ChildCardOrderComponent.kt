/*
 * Declares an empty interface; implementers need to provide no members.
 */
package ru.telvoro.childcardorder.di

interface ChildCardOrderComponent
