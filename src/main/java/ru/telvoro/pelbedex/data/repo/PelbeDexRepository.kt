/*
 * Declares PelbeDexRepository as an empty interface with no members.
 */
package ru.telvoro.pelbedex.data.repo

interface PelbeDexRepository
