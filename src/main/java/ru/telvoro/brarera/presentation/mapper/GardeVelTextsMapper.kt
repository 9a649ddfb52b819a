/*
 * Specializes CoreMapper to turn a GardeVelTextsEntity into a ListFormatter of BulletPointModel
 * items, adding no members.
 */
package ru.telvoro.brarera.presentation.mapper

import app.util2.ListFormatter
import ru.telvoro.brarera.domain.entity.GardeVelTextsEntity
import ru.telvoro.brarera.presentation.model.gardevel.BulletPointModel
import ru.telvoro.core.mapper.CoreMapper

internal interface GardeVelTextsMapper : CoreMapper<GardeVelTextsEntity, ListFormatter<BulletPointModel>>
