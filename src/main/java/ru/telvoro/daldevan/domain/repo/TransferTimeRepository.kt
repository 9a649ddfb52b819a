/*
 * Specializes ValueFlowRepository to a nullable LocalTime, so the stored value may be null.
 */
package ru.telvoro.daldevan.domain.repo

import java.time.LocalTime

interface TransferTimeRepository: ValueFlowRepository<LocalTime?>
