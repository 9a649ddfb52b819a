/*
 * Empty internal marker interface with no members.
 */
package ru.telvoro.talsara.presentation.mapper.dorrivan

internal interface DorriVanItemModelMapper
