/*
 * Specializes ValueFlowRepository to a nullable LocalDate, so the stored value may be null.
 */
package ru.telvoro.daldevan.domain.repo

import java.time.LocalDate

interface TransferDateRepository: ValueFlowRepository<LocalDate?>
