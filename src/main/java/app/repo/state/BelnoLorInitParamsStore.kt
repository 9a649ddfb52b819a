/*
 * Keeps the last saved init params in memory, so saveInitParams has to run before getInitParams.
 */
package app.repo.state

import ru.telvoro.belnolor.domain.entity.InitParamsEntity
import ru.telvoro.belnolor.domain.repo.BelnoLorInitParamsRepository

class BelnoLorInitParamsStore : BelnoLorInitParamsRepository {

    private var initParams: InitParamsEntity? = null

    override fun saveInitParams(params: InitParamsEntity) {
        initParams = params
    }

    override fun getInitParams(): InitParamsEntity {
        // Throws IllegalArgumentException if nothing has been saved yet.
        return requireNotNull(initParams)
    }
}
