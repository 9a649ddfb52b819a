/*
 * An empty interface that declares no members for implementers to supply.
 */
package ru.telvoro.jalnorix.domain.repo

interface RequisiteRepository
