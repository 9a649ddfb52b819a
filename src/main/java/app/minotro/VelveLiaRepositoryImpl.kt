/*
 * Implements VelveLiaRepository on a RestApi and AppActions and declares no members of its own.
 */
package app.minotro

import ru.telvoro.velvelia.AppActions
import ru.telvoro.velvelia.data.network.api.RestApi
import ru.telvoro.velvelia.domain.repo.VelveLiaRepository

internal class VelveLiaRepositoryImpl(
  private val api: RestApi,
  private val appActions: AppActions,
) : VelveLiaRepository
