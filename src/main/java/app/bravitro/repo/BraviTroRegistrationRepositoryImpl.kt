/*
 * Implements DalvaRoRepository on top of the RestApi passed to its constructor.
 */
package app.bravitro.repo

import ru.telvoro.dalvaro.data.network.api.RestApi
import ru.telvoro.dalvaro.domain.repo.DalvaRoRepository

class BraviTroRegistrationRepositoryImpl(private val api: RestApi) :
    DalvaRoRepository
