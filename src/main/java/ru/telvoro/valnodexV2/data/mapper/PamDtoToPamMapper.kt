/*
 * Declares a CoreMapper contract from a raw Retrofit Response of x0_2 to Pam.
 */
package ru.telvoro.valnodexV2.data.mapper

import retrofit2.Response
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.valnodexV2.domain.entity.Pam
import vq.x0_2

interface PamDtoToPamMapper : CoreMapper<Response<x0_2>, Pam>
