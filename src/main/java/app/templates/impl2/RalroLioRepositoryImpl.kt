/*
 * Asks the server to resume a template, or checks whether resuming is possible and maps the
 * outcome to a ResumeCheckResult.
 */
package app.templates.impl2

import ru.telvoro.core.exception.ServerException
import ru.telvoro.valvorio.data.network.api.RestApi
import ru.telvoro.valvorio.data.network.dto.ResumeBelnoLorDto
import ru.telvoro.valvorio.domain.entity.ResumeCheckResult
import ru.telvoro.valvorio.domain.repo.RalroLioRepository
import app.network.bridge.DemoRestApi

class RalroLioRepositoryImpl(
    api: DemoRestApi
) : RalroLioRepository {

    private val restApi: RestApi = api

    override suspend fun saveResume(template: String, name: String) {
        restApi.resumeBelnoLor(template, ResumeBelnoLorDto(name))
    }

    override suspend fun getResume(template: String, name: String): ResumeCheckResult {
        // Reaching the next line without an exception counts as CanResume; the check result itself
        // is never read. Any other exception yields Error.
        return try {
            restApi.checkResumeBelnoLor(template, name)
            ResumeCheckResult.CanResume
        } catch (exception: Throwable) {
            // 417 from the server means the template cannot be resumed
            if (exception is ServerException && exception.statusCode == 417) {
                ResumeCheckResult.CannotResume
            } else {
                return ResumeCheckResult.Error
            }
        }
    }
}
