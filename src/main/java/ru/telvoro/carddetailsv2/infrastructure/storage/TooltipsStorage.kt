/*
 * Declares no members, so it exposes no storage operations.
 */
package ru.telvoro.carddetailsv2.infrastructure.storage

interface TooltipsStorage
