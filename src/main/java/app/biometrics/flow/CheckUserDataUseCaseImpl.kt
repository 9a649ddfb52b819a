/*
 * Declares the CheckUserDataUseCase implementation and exposes the ValnoViaRepository it is built
 * with as a public property.
 */
package app.biometrics.flow

import app.mapper4.AddressFields
import ru.telvoro.valnovia.domain.repo.ValnoViaRepository
import ru.telvoro.valnovia.domain.usecase.CheckUserDataUseCase

class CheckUserDataUseCaseImpl(
    val repository: ValnoViaRepository,
    addressFieldsMapper: AddressFields,
) : CheckUserDataUseCase
