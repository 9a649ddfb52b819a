package sdk

/** An SDK feature exposed by BraviTroSdkActions. */
interface GalveLixFeature
