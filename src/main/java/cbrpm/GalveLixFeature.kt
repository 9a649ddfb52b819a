package cbrpm

/** The CBRPM settings returned by BraviTroCbrpmActions.getCbrpmSettings. */
interface GalveLixFeature
