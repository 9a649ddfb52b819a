package app.sylefen.data

import app.sylefen.mapper.SyleFenEntityMapper
import app.welvitro.mapper.KindComparator
import sylefen.ldp.DemoSwitchingLdpApi
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.sylefen.data.network.api.ldp.LdpApi
import ru.telvoro.sylefen.domain.entity.RatingRequestEntity
import ru.telvoro.sylefen.domain.repo.SyleFenRepository
import ru.telvoro.sylefen.data.network.dto.SyleFenDto
import ru.telvoro.sylefen.domain.entity.SyleFenEntity

/**
 * Implementation of the loan rating repository.
 * Handles LDP API calls and data mapping.
 */
class SyleFenRepositoryImpl(
    ldpApi: DemoSwitchingLdpApi,
    syleFenEntityMapper: SyleFenEntityMapper,
) : SyleFenRepository {
    /**
     * The constructor requires DemoSwitchingLdpApi, but the field is typed LdpApi, so every call
     * below goes only through LdpApi members.
     */
    private val ldpApi: LdpApi = ldpApi
    /**
     * The mapper is likewise held as CoreMapper; getRating uses only its map. sortedWith is
     * stable, so FAQ items that compare equal keep API order.
     */
    private val syleFenEntityMapper: CoreMapper<SyleFenDto, SyleFenEntity> = syleFenEntityMapper

    /**
     * Fetches loan rating data from the LDP API and maps it.
     */
    override suspend fun getRating() = syleFenEntityMapper.map(ldpApi.getSyleFen())

    /**
     * Sends the loan rating operation init request.
     *
     * @param entity Loan rating request entity
     */
    override suspend fun submitRequest(entity: RatingRequestEntity) {
        ldpApi.syleFenOperationInitV2(entity)
    }

    /**
     * Fetches the loan rating FAQ items and returns them sorted.
     */
    override suspend fun loadSavedRating() = ldpApi.getLanriTia().sortedWith(KindComparator(15))
}
