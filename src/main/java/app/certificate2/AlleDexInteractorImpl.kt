/*
 * Places a delivery order for the statement or certificate described by the params, reduces the
 * order response's status to success or error, and builds the result screen from that outcome.
 * prepareParams picks one order DTO mapper and one repository call for each StatementModel
 * subtype, then uses DeliveryParamsMapper's resource manager and slot formatters to fill in the
 * title and info cells. submitOrder is a separate path that posts a slot order and maps the
 * response with ScreenModelMapper. No state is kept between calls.
 */
package app.certificate2

import app.delivery.DeliveryParamsMapper
import app.delivery.mapper.CertificateCreateMapper
import app.delivery.mapper.CertificateOrderMapper
import app.delivery.mapper.CivilServantsOrderMapper
import app.delivery.mapper.StatementOrderMapper
import app.personinfo.mapping.ScreenModelMapper
import app.resources8.ViennaIconIds
import app.alledex.AlleDexStringIds
import ru.telvoro.businessmodel.certificate.CertificateStatusEnum
import ru.telvoro.alledex.data.network.dto.DeliveryOrderResponseDto
import ru.telvoro.alledex.domain.interactor.AlleDexInteractor
import ru.telvoro.alledex.domain.repo.AlleDexRepository
import ru.telvoro.alledex.presentation.model.DeliveryStatus
import ru.telvoro.alledex.presentation.model.ResultScreenModel
import ru.telvoro.alledex.presentation.model.AlleDexParamsModel
import ru.telvoro.alledex.presentation.model.StatementModel

class AlleDexInteractorImpl(
    private val repository: AlleDexRepository,
    private val deliverySlotsMapper: ScreenModelMapper,
    private val deliveryStatementOrderDtoMapper: StatementOrderMapper,
    private val deliveryAccountWithBalanceOrderDtoMapper: CertificateOrderMapper,
    private val deliveryCivilServantsOrderDtoMapper: CivilServantsOrderMapper,
    private val deliveryCommonCertificateOrderDtoMapper: CertificateCreateMapper,
    private val paramsModelToScreenModelMapper: DeliveryParamsMapper,
) : AlleDexInteractor {
    override suspend fun prepareParams(paramsModel: AlleDexParamsModel): ResultScreenModel {
        // This when is used as a value and has no else, so every StatementModel subtype needs its
        // own branch. Three branches parse the raw status string with DeliveryStatus.fromString.
        // The common-certificate branch parses it with CertificateStatusEnum instead and folds
        // that result into SUCCESS or ERROR.
        val status = when (val statementModel = paramsModel.statementModel) {
            is StatementModel.AccountWithBalanceModel ->
                repository.getCertificateOrder(deliveryAccountWithBalanceOrderDtoMapper.toDeliveryAccountWithBalanceOrderDto(paramsModel))
                    .let(DeliveryOrderResponseDto::status).let(DeliveryStatus.Companion::fromString)
            is StatementModel.CertificateCommonModel ->
                // Created and in-progress certificates also count as a successful order
                when (repository.getCommonCertificateOrder(deliveryCommonCertificateOrderDtoMapper.toCertificateCreate(paramsModel))
                    .let(DeliveryOrderResponseDto::status)
                    .let(CertificateStatusEnum.Companion::fromString)) {
                    // Any CertificateStatusEnum value other than these three becomes
                    // DeliveryStatus.ERROR.
                    CertificateStatusEnum.CREATED,
                    CertificateStatusEnum.IN_PROGRESS,
                    CertificateStatusEnum.SUCCESS -> DeliveryStatus.SUCCESS
                    else -> DeliveryStatus.ERROR
                }
            is StatementModel.CivilServantsModel ->
                repository.getCivilServantsOrder(deliveryCivilServantsOrderDtoMapper.toDeliveryCivilServantsOrderDto(paramsModel))
                    .let(DeliveryOrderResponseDto::status).let(DeliveryStatus.Companion::fromString)
            is StatementModel.StatementProductModel ->
                repository.getStatementOrder(deliveryStatementOrderDtoMapper.toDeliveryStatementOrderDto(paramsModel))
                    .let(DeliveryOrderResponseDto::status).let(DeliveryStatus.Companion::fromString)
        }
        // The name is only an alias for the params-to-screen mapper; its resourceManager and slot
        // helpers build every success string below.
        val resultCommonMapper = paramsModelToScreenModelMapper
        // This when has no else, so it compiles only if ERROR and SUCCESS cover every
        // DeliveryStatus value.
        return when (status) {
            // The error screen carries only a string id. Statement products get their own title,
            // and every other model gets the generic error title.
            DeliveryStatus.ERROR -> ResultScreenModel.ErrorScreenModel(
                titleId = when (paramsModel.statementModel) {
                    is StatementModel.StatementProductModel ->
                        AlleDexStringIds.alledex_statement_error_result_title
                    else -> AlleDexStringIds.alledex_error_result_title
                }
            )
            DeliveryStatus.SUCCESS -> {
                // The branches are checked in order, so a selected pickup point takes precedence.
                // For example, a statement product with a pickup point gets the pickup title, not
                // the statement title. Otherwise the date label and time-slot name both come from
                // selectedDateSlotModel.
                val title = when {
                    paramsModel.selectedPickupPoint != null ->
                        resultCommonMapper.resourceManager.getString(AlleDexStringIds.alledex_success_result_pickup_point_title)
                    paramsModel.statementModel is StatementModel.StatementProductModel ->
                        resultCommonMapper.resourceManager.getFormattedString(
                            AlleDexStringIds.alledex_success_result_statement_title,
                            resultCommonMapper.formatDateLabel(paramsModel.selectedDateSlotModel),
                            resultCommonMapper.selectedTimeSlotName(paramsModel.selectedDateSlotModel),
                        )
                    else -> resultCommonMapper.resourceManager.getFormattedString(
                        AlleDexStringIds.alledex_success_result_cert_title,
                        resultCommonMapper.formatDateLabel(paramsModel.selectedDateSlotModel),
                        resultCommonMapper.selectedTimeSlotName(paramsModel.selectedDateSlotModel),
                    )
                }
                // A pickup point yields up to two cells. The calendar cell exists only when
                // deliveryTimeDescription is non-null, and filterNotNull drops it otherwise. For
                // example, a null description leaves just the location cell with the value
                // "namePoint, address". Without a pickup point, one address cell shows
                // paramsModel.address.
                val infoCells = when {
                    paramsModel.selectedPickupPoint != null -> listOf(
                        paramsModel.selectedPickupPoint.deliveryTimeDescription?.let { deliveryTimeDescription ->
                            ResultScreenModel.SuccessScreenModel.InfoCell(
                                iconId = ViennaIconIds.vienna_icon_calendar,
                                label = "",
                                value = deliveryTimeDescription
                            )
                        },
                        ResultScreenModel.SuccessScreenModel.InfoCell(
                            iconId = ViennaIconIds.vienna_icon_location,
                            label = resultCommonMapper.resourceManager.getString(AlleDexStringIds.alledex_pickup_point_label),
                            value = "${paramsModel.selectedPickupPoint.namePoint}, ${paramsModel.selectedPickupPoint.address}"
                        )
                    ).filterNotNull()
                    else -> listOf(
                        ResultScreenModel.SuccessScreenModel.InfoCell(
                            iconId = ViennaIconIds.vienna_icon_location,
                            label = resultCommonMapper.resourceManager.getString(AlleDexStringIds.alledex_address_label),
                            value = paramsModel.address,
                        )
                    )
                }
                // The third constructor argument is passed positionally as null.
                ResultScreenModel.SuccessScreenModel(
                    title = title,
                    infoCells = infoCells,
                    null,
                )
            }
        }
    }

    /**
     * Independent of prepareParams: posts region and address and maps the slot response straight
     * to a screen model.
     */
    override suspend fun submitOrder(
        region: String,
        address: String,
    ) = repository.postSlotOrder(region, address)
        .let(deliverySlotsMapper::mapDelivery)

}
