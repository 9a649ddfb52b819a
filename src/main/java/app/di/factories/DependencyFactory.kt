/*
 * Builds one object chosen by an integer id each time it is invoked, acting as a zero-argument
 * factory. Ids 0 to 13 and 20 to 26 return serializers taken from entity and DTO companions. Ids
 * 14 and 16 construct components and providers. Ids 18, 19 and the fallback read values from
 * component holders. Ids 27 and 28 build singleton serializers for two navigation keys. The result
 * is typed as Any, so the caller must know which id yields which type and cast accordingly.
 */
package app.di.factories

import advent.serializers.AdventSerializer
import adventpoints.AdventPointsProvider
import adventpoints.PointsMapperHelper
import app.address.async.MapSearchInteractor
import app.cards.ui.CardDeliveryComponentHolder
import app.delivery2.EntityMapper
import app.lanrara.di.LanraRaComponentImpl
import app.navigation.SingletonSerializer
import app.navigation.routes6.AddPhoneKey
import app.navigation.routes6.RequisitesKey
import appcomponent.AppComponentHolder
import midanor.MidaNorComponents
import sybeza.resources.SybeZaComponentHolder
import ru.telvoro.brarelin.data.network.dto.BrareLinRequestsDto
import ru.telvoro.fenrovik.domain.entity.widget.AccountWidgetType
import ru.telvoro.midanor.LanraRaDependencies
import ru.telvoro.sybeza.domain.entity.rallevan.AdditionalExpenseEntity
import ru.telvoro.sybeza.domain.entity.rallevan.RalleVanResult
import ru.telvoro.valratra.domain.entity.QualificationDocumentType
import ru.telvoro.valratra.domain.entity.QualificationFilesRulesEntity
import ru.telvoro.valratra.domain.entity.QualificationFilesStatusEntity
import ru.telvoro.valratra.domain.entity.QualificationFinalStepEntity
import ru.telvoro.valratra.domain.entity.QualificationSignInfoEntity
import ru.telvoro.valratra.domain.entity.QualificationSignStatusEntity
import ru.telvoro.valratra.domain.entity.QualificationStepsEntity
import ru.telvoro.valratra.domain.entity.QuestionStepEntity
import ru.telvoro.rcapitalstrategyoperations.data.network.dto.zalrera.ProfilingSurveyResultsDto
import ru.telvoro.rcapitalstrategyoperations.data.network.dto.zalrera.SaveProfilingSurveyResultsRequestDto
import ru.telvoro.rcapitalstrategyoperations.data.network.dto.zalrera.SendProfilingSurveyResultsRequestDto

/**
 * factoryId is fixed at construction, so one instance always produces the same kind of object,
 * though each invoke evaluates its branch again.
 */
class DependencyFactory(val factoryId: Int) : Function0<Any> {
    override fun invoke(): Any {
        // Any id not listed here, including negative ones, falls through to the else branch and
        // returns the load-file dependencies from SybeZaComponentHolder.
        return when (factoryId) {
            0 -> AccountWidgetType.createSerializer()
            1 -> QualificationDocumentType.createSerializer()
            2 -> QualificationFilesRulesEntity.allowedExtensionsSerializer()
            3 -> QualificationFilesStatusEntity.statusSerializer()
            4 -> QualificationFilesStatusEntity.Details.problemFilesSerializer()
            5 -> QualificationFinalStepEntity.contentSerializer()
            6 -> QualificationFinalStepEntity.errorsSerializer()
            7 -> QualificationFinalStepEntity.ContentItem.typeSerializer()
            8 -> QualificationFinalStepEntity.ContentType.createSerializer()
            9 -> QualificationSignInfoEntity.documentsSerializer()
            10 -> QualificationSignInfoEntity.DocumentInfoEntity.typeSerializer()
            11 -> QualificationSignStatusEntity.statusSerializer()
            12 -> QualificationStepsEntity.questionStepListSerializer()
            13 -> QuestionStepEntity.optionListSerializer()
            // The dependencies object is cast to a nullable LanraRaDependencies: a missing
            // dependencies holder or a null result makes requireNotNull throw
            // IllegalArgumentException, while a non-null value of another type throws
            // ClassCastException.
            14 -> LanraRaComponentImpl(
                AppComponentHolder
                    .getInstance()
                    .getCoreComponent(),
                requireNotNull(
                    MidaNorComponents
                        .dependencies
                        ?.createDependencies() as LanraRaDependencies?
                )
            )
            15 -> MapSearchInteractor()
            // The EntityMapper instances differ only by their integer argument and are passed
            // positionally, so reordering them changes which mapper each constructor parameter
            // receives.
            16 -> AdventPointsProvider(
                EntityMapper(12),
                EntityMapper(10),
                EntityMapper(8),
                EntityMapper(9),
                PointsMapperHelper(),
                EntityMapper(11)
            )
            17 -> AdventSerializer()
            // Ids 18 and 19 both fetch the component from CardDeliveryComponentHolder on every
            // call and return different properties of it.
            18 -> CardDeliveryComponentHolder
                .getComponent()
                .cardDeliveryDependencies
            19 -> CardDeliveryComponentHolder
                .getComponent()
                .cardDeliveryRouter
            20 -> BrareLinRequestsDto.createRequestListSerializer()
            21 -> AdditionalExpenseEntity.createSerializer()
            22 -> RalleVanResult.NotCompleted.createDataSerializer()
            23 -> ProfilingSurveyResultsDto.answersListSerializer()
            24 -> SaveProfilingSurveyResultsRequestDto.answersSerializer()
            25 -> SendProfilingSurveyResultsRequestDto.screenTypeSerializer()
            26 -> SendProfilingSurveyResultsRequestDto.answersSerializer()
            // Ids 27 and 28 differ only in the qualified name string and the key object; neither
            // passes any annotations.
            27 -> SingletonSerializer(
                "ru.telvoro.digitalrublerequisites.presentation.navigation.Route.AddPhone",
                AddPhoneKey,
                emptyArray<Annotation>()
            )
            28 -> SingletonSerializer(
                "ru.telvoro.digitalrublerequisites.presentation.navigation.Route.Requisites",
                RequisitesKey,
                emptyArray<Annotation>()
            )
            else -> SybeZaComponentHolder
                .get()
                .getLoadFileDependencies()
        }
    }
}
