/*
 * A CoreMapper that turns a nullable list of nullable rules data into nullable presentation Rules.
 */
package ru.telvoro.belnolor.presentation.mapper

import ru.telvoro.belnolor.presentation.model.Rules
import ru.telvoro.businessmodel.belnolor.BelnoLorRulesData
import ru.telvoro.core.mapper.CoreMapper

interface RulesMapper : CoreMapper<List<BelnoLorRulesData?>?, Rules?>
