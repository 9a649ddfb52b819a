package ru.telvoro.zalsavan.presentation.mapper

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.zalsavan.presentation.model.ZalsaVanNavEvent
import ru.telvoro.zalsavan.presentation.model.ZalsaVanNavModel

/** Maps the navigation model to the event the screen acts on (ZalsaVanNavMapperImpl). */
interface ZalsaVanNavMapper : CoreMapper<ZalsaVanNavModel, ZalsaVanNavEvent>
