/*
 * Declares RalraTorModule as an empty interface, so implementers supply no members.
 */
package ru.telvoro.ralrator.di

interface RalraTorModule {}
