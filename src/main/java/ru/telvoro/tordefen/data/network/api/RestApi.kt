/*
 * Declares RestApi as an empty interface with no members.
 */
package ru.telvoro.tordefen.data.network.api

interface RestApi
