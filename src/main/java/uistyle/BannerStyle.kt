package uistyle

/** Style of a cashback banner state. */
class BannerStyle
