/*
 * Declares an empty interface with no members.
 */
package ru.telvoro.zalvoria.di

interface ZalvoRiaModule
{

}
