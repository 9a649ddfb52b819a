package dependencies

/** Feature dependencies returned by BrilaVikComponent.getFeatureDependencies. */
interface DigitalRubleFeatureDependencies
