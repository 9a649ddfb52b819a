package app.bravitro.history2

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

/**
 * The ResourceManager is public so that BraviTroAdditionalInfoMapper can resolve operation
 * type labels.
 */
public class OperationTypeMapper(val resourceManager: ResourceManager)
