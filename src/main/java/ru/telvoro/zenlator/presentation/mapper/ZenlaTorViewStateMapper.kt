/*
 * Declares a public interface with no members, so implementing it requires nothing.
 */
package ru.telvoro.zenlator.presentation.mapper

interface ZenlaTorViewStateMapper
