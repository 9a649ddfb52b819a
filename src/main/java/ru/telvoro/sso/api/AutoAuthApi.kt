/*
 * Declares an empty interface holding only a nested, empty Config marker interface.
 */
package ru.telvoro.sso.api

interface AutoAuthApi {
    interface Config
}
