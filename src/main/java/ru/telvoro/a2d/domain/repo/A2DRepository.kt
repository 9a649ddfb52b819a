/*
 * Declares no members, so implementers need supply nothing to satisfy this type.
 */
package ru.telvoro.a2d.domain.repo

interface A2DRepository
