/*
 * Implements the banner image local data source interface with an empty final class.
 */
package app.banner;

import ru.telvoro.banner.data.source.local.BannersImageLocalDataSource;

public final class BannerImageLocalDataSourceImpl implements BannersImageLocalDataSource {}
