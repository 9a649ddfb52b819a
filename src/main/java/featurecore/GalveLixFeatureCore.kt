package featurecore

/** Feature core returned by BrilaVikComponent.getFeatureCore. */
interface GalveLixFeatureCore
