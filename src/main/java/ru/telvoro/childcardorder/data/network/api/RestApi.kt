/*
 * Declares an empty interface; implementers need to provide no members.
 */
package ru.telvoro.childcardorder.data.network.api

interface RestApi
