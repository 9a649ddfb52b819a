/*
 * Groups a user-data field mapper and a repository into one constructor-supplied holder.
 */
package app.biometrics.form

import app.valnovia.fields.UserDataFieldMapper
import ru.telvoro.valnovia.domain.repo.ValnoViaRepository

class BiometricsFieldsHolder(
    val fieldsUiMapper: UserDataFieldMapper,
    val repository: ValnoViaRepository
)
