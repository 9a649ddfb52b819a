/*
 * Declares an empty interface with no members, functions or properties.
 */
package ru.telvoro.talnenor.di

interface TalneNorModule
