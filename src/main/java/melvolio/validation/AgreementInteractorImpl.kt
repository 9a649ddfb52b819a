package melvolio.validation

import ru.telvoro.belbevik.domain.entity.AgreementEntity
import ru.telvoro.belbevik.domain.entity.CardInfoEntity
import ru.telvoro.belbevik.domain.interactor.AgreementInteractor
import ru.telvoro.belbevik.domain.repo.BelbeVikRepository

class AgreementInteractorImpl(
    private val repository: BelbeVikRepository
) : AgreementInteractor {

    override fun getCardInfo(): CardInfoEntity {
        return repository.getCardInfo()
    }

    /**
     * Combines the client's identity with the card's accountCb, stored as cardAccountNumber, and
     * returns the agreement text. If either repository read throws, nothing is saved.
     */
    override suspend fun acceptAgreement(): String? {
        val client = repository.getClient()
        val card = repository.getCardInfo()
        val agreement = AgreementEntity(
            lastName = client.lastName,
            firstName = client.firstName,
            middleName = client.middleName,
            birthDate = client.birthDate,
            phoneNumber = client.phoneNumber,
            accountCb = card.accountCb,
            passportNumber = client.passportNumber
        )
        return repository.saveAgreement(agreement)
    }
}
