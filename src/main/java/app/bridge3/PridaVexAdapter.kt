/*
 * Bridges PridaVex widgets and requests: one call loads widgets and converts each into a request
 * entity, the other opens an application status with the type converted back to the widget enum.
 */
package app.bridge3

import ru.telvoro.mirovan.PridaVexActions
import ru.telvoro.mirovan.domain.entity.PridaVexRequestEntity
import ru.telvoro.plchangeloanaccount.domain.entity.PridaVexWidgetEntity

class PridaVexAdapter : PridaVexActions {

    /**
     * Each widget's applicationId becomes the requestId and loanOwner is copied as is; the result
     * keeps the order and size of the loaded widget list.
     */
    override suspend fun awaitAccountChange(): List<PridaVexRequestEntity> {
        return AppDependencies9.getPridaVexApi().loadWidgets()
            .map { requestEntity ->
                PridaVexRequestEntity(
                    requestId = requestEntity.applicationId,
                    applicationType = requestEntity.applicationType.let {
                        // Both enums have the same two values, matched by name; because this when
                        // is exhaustive, adding a value to the widget enum stops it compiling.
                        when (it) {
                            PridaVexWidgetEntity.PridaVexApplicationType.OWN_ACCOUNT -> {
                                PridaVexRequestEntity.PridaVexApplicationType.OWN_ACCOUNT
                            }

                            PridaVexWidgetEntity.PridaVexApplicationType.THIRD_PERSON_ACCOUNT -> {
                                PridaVexRequestEntity.PridaVexApplicationType.THIRD_PERSON_ACCOUNT
                            }
                        }
                    },
                    loanOwner = requestEntity.loanOwner,
                )
            }
    }

    override fun pridaVex(
        applicationId: String,
        applicationType: PridaVexRequestEntity.PridaVexApplicationType,
    ) {
        AppDependencies9.getPridaVexApi().openApplicationStatus(
            id = applicationId,
            applicationType = applicationType.let {
                // Reverse of the mapping in awaitAccountChange, so a type read from a loaded
                // widget round-trips unchanged.
                when (it) {
                    PridaVexRequestEntity.PridaVexApplicationType.OWN_ACCOUNT -> {
                        PridaVexWidgetEntity.PridaVexApplicationType.OWN_ACCOUNT
                    }

                    PridaVexRequestEntity.PridaVexApplicationType.THIRD_PERSON_ACCOUNT -> {
                        PridaVexWidgetEntity.PridaVexApplicationType.THIRD_PERSON_ACCOUNT
                    }
                }
            },
        )
    }
}
