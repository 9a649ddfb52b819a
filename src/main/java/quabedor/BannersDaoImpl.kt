/*
 * Room-backed BannersDao. Each suspend method captures its argument in a small function object
 * tagged with an integer selector and passes it to LazyFactory.execute with the database and two
 * boolean flags; reads pass true first, writes false. fillBannersByDisplayPoint loads Banner rows
 * into caller-supplied lists keyed by displayPoint, in batches of at most 999 keys.
 */
package quabedor

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import app.callbacks.EntityInsertAdapter

import app.residence2.ScreenActionLambda

import app.compose.ui3.StoryLambda

import app.dispatch8.IndexedDispatchFunction

import app.shared.ui.ComposeUtils

import collections.MemoryCache2
import collections.WeakMenuCache
import collections.KeySetView

import bottomsheet2.ButtonDefaults

import persistence.LazyFactory

import ru.telvoro.banner.data.database.api.BannersDao
import ru.telvoro.banner.data.database.dto.QuabeDorEntity
import ru.telvoro.banner.data.database.dto.BannerNavigationFailDbEntity
import ru.telvoro.banner.data.database.dto.BannersTotalDbEntity

class BannersDaoImpl(val database: RoomDatabase) : BannersDao {
	val insertAdapter = EntityInsertAdapter(8)
	val updateAdapter = EntityInsertAdapter(9)
	val deleteAdapter = EntityInsertAdapter(10)

	override suspend fun deleteBannerById(bannerId: Long) {
		val _argBannerId: Long = bannerId
		// The id is captured by the StoryLambda; every write method in this class uses the same
		// false, true flag pair.
		LazyFactory.execute(database, StoryLambda(_argBannerId, 8), false, true)
	}

	override suspend fun getBanner(id: String): QuabeDorEntity? {
		val _argId: String = id
		return LazyFactory.execute(database, ScreenActionLambda(_argId, 11), true, false)
	}

	override suspend fun insertNavigationFail(onBannerNavigationFail: BannerNavigationFailDbEntity) {
		val _argOnBannerNavigationFail: BannerNavigationFailDbEntity = onBannerNavigationFail
		// The DAO itself is passed to IndexedDispatchFunction alongside the entity; the three
		// insert methods use selectors 16, 17 and 18.
		LazyFactory.execute(database, IndexedDispatchFunction(16, this,
			_argOnBannerNavigationFail), false, true)
	}

	override suspend fun insertBanners(banners: ArrayList<QuabeDorEntity>) {
		val _argBanners: ArrayList<QuabeDorEntity> = banners
		LazyFactory.execute(database, IndexedDispatchFunction(17, this, _argBanners), false, true)
	}

	override suspend fun deleteBanner(id: String) {
		val _argId: String = id
		LazyFactory.execute(database, ScreenActionLambda(_argId, 12), false, true)
	}

	override suspend fun insertBannersTotal(bannersTotal: BannersTotalDbEntity) {
		val _argBannersTotal: BannersTotalDbEntity = bannersTotal
		LazyFactory.execute(database, IndexedDispatchFunction(18, this, _argBannersTotal), false, true)
	}

	override suspend fun getBannersTotal(id: String): BannersTotalDbEntity? {
		val _argId: String = id
		// Unlike the inserts, the argument comes before the DAO in this IndexedDispatchFunction
		// call, and both flags are true.
		return LazyFactory.execute(database, IndexedDispatchFunction(19, _argId, this), true, true)
	}

	/**
	 * Appends to each list in bannersByPoint the Banner rows whose displayPoint equals that list's
	 * key, using the given open connection; keys with no rows keep their list unchanged.
	 */
	fun fillBannersByDisplayPoint(connection: SQLiteConnection, bannersByPoint: MemoryCache2) {
		val keySet: KeySetView<String, Unit> = bannersByPoint.keySet() as KeySetView<String, Unit>
		val backingMap: WeakMenuCache = keySet.getBackingMap()
		// An empty key set runs no query at all.
		if (!backingMap.isEmpty()) {
			// Up to 999 keys fit in one IN clause, keeping the statement within 999 bound
			// parameters; larger maps go to the batching loop below.
			if (bannersByPoint.size <= 999) {
				val _stringBuilder: StringBuilder = app.info.Utils2.newBuilder(
					"SELECT `localId`,`bannerId`,`offerType`," +
							"`productType`,`templateName`,`gpc`,`lpc`,`icon`,`title`,`subtitle`," +
							"`lightThemeBackgroundColor`,`darkThemeBackgroundColor`" +
							",`lightThemeImageUrl`,`darkThemeImageUrl`,`animationUrl`,`link`" +
							",`closable`,`buttonText`,`displayPoint`,`productCode`" +
							",`propositionId`,`priority`,`dsThemeBackground`,`dsThemeBackground2`" +
							",`bonusId`,`bonusCode` FROM `Banner` WHERE `displayPoint` IN ("
				)
				val _keysSize: Int = backingMap.size
				// One placeholder per key, so the number of markers matches the binds made in the
				// loop below.
				ComposeUtils.appendPlaceholders(_keysSize, _stringBuilder)
				_stringBuilder.append(")")
				val _stmt: SQLiteStatement = connection.prepare(_stringBuilder.toString())
				// Bind indexes start at 1 and follow the key set's iteration order.
				var _argIndex: Int = 1
				for (_item in keySet) {
					_stmt.bindText(_argIndex, _item as String)
					_argIndex++
				}

				try {
					// The displayPoint column is located by name; if it is missing, no list is
					// touched and the finally block still closes the statement.
					val _itemKeyIndex: Int = ButtonDefaults.columnIndexOf(_stmt, "displayPoint")
					if (_itemKeyIndex == -1) {
						return
					}
					while (_stmt.step()) {
						val _tmpKey: String = _stmt.L0(_itemKeyIndex)
						// A row whose displayPoint has no list in the map is skipped.
						val _item_1: MutableList<QuabeDorEntity>? =
							bannersByPoint.get(_tmpKey) as MutableList<QuabeDorEntity>?
						if (_item_1 != null) {
							// Columns are read by fixed position 0 to 25 in SELECT order, so
							// changing the selected columns means updating these indexes and the
							// constructor call.
							val _tmpLocalId: Long = _stmt.getLong(0)
							val _tmpBannerId: Long = _stmt.getLong(1)
							// Nullable columns are checked with isNull before reading;
							// templateName, title, link and displayPoint are read directly as
							// non-null strings.
							val _tmpOfferType: String?
							if (_stmt.isNull(2)) {
								_tmpOfferType = null
							} else {
								_tmpOfferType = _stmt.L0(2)
							}

							val _tmpProductType: String?
							if (_stmt.isNull(3)) {
								_tmpProductType = null
							} else {
								_tmpProductType = _stmt.L0(3)
							}

							val _tmpTemplateName: String = _stmt.L0(4)
							val _tmpGpc: String?
							if (_stmt.isNull(5)) {
								_tmpGpc = null
							} else {
								_tmpGpc = _stmt.L0(5)
							}

							val _tmpLpc: String?
							if (_stmt.isNull(6)) {
								_tmpLpc = null
							} else {
								_tmpLpc = _stmt.L0(6)
							}

							val _tmpIcon: String?
							if (_stmt.isNull(7)) {
								_tmpIcon = null
							} else {
								_tmpIcon = _stmt.L0(7)
							}

							val _tmpTitle: String = _stmt.L0(8)
							val _tmpSubtitle: String?
							if (_stmt.isNull(9)) {
								_tmpSubtitle = null
							} else {
								_tmpSubtitle = _stmt.L0(9)
							}

							val _tmpLightThemeBackgroundColor: String?
							if (_stmt.isNull(10)) {
								_tmpLightThemeBackgroundColor = null
							} else {
								_tmpLightThemeBackgroundColor = _stmt.L0(10)
							}

							val _tmpDarkThemeBackgroundColor: String?
							if (_stmt.isNull(11)) {
								_tmpDarkThemeBackgroundColor = null
							} else {
								_tmpDarkThemeBackgroundColor = _stmt.L0(11)
							}

							val _tmpLightThemeImageUrl: String?
							if (_stmt.isNull(12)) {
								_tmpLightThemeImageUrl = null
							} else {
								_tmpLightThemeImageUrl = _stmt.L0(12)
							}

							val _tmpDarkThemeImageUrl: String?
							if (_stmt.isNull(13)) {
								_tmpDarkThemeImageUrl = null
							} else {
								_tmpDarkThemeImageUrl = _stmt.L0(13)
							}

							val _tmpAnimationUrl: String?
							if (_stmt.isNull(14)) {
								_tmpAnimationUrl = null
							} else {
								_tmpAnimationUrl = _stmt.L0(14)
							}

							val _tmpLink: String = _stmt.L0(15)
							// closable is stored as an integer: 0 gives false and any other value,
							// such as 1, gives true.
							val _tmp: Int = _stmt.getLong(16).toInt()
							val _tmpClosable: Boolean = _tmp != 0
							val _tmpButtonText: String?
							if (_stmt.isNull(17)) {
								_tmpButtonText = null
							} else {
								_tmpButtonText = _stmt.L0(17)
							}

							val _tmpServerDisplayPoint: String = _stmt.L0(18)
							val _tmpProductCode: String?
							if (_stmt.isNull(19)) {
								_tmpProductCode = null
							} else {
								_tmpProductCode = _stmt.L0(19)
							}

							val _tmpPropositionId: Long?
							if (_stmt.isNull(20)) {
								_tmpPropositionId = null
							} else {
								_tmpPropositionId = _stmt.getLong(20)
							}

							val _tmpPriority: Int = _stmt.getLong(21).toInt()
							val _tmpDsThemeBackground: String?
							if (_stmt.isNull(22)) {
								_tmpDsThemeBackground = null
							} else {
								_tmpDsThemeBackground = _stmt.L0(22)
							}

							val _tmpDsThemeBackground2: String?
							if (_stmt.isNull(23)) {
								_tmpDsThemeBackground2 = null
							} else {
								_tmpDsThemeBackground2 = _stmt.L0(23)
							}

							val _tmpBonusId: Long?
							if (_stmt.isNull(24)) {
								_tmpBonusId = null
							} else {
								_tmpBonusId = _stmt.getLong(24)
							}

							val _tmpBonusCode: String?
							if (_stmt.isNull(25)) {
								_tmpBonusCode = null
							} else {
								_tmpBonusCode = _stmt.L0(25)
							}

							_item_1.add(
								QuabeDorEntity(_tmpLocalId, _tmpBannerId,
								_tmpOfferType, _tmpProductType, _tmpTemplateName,
								_tmpGpc, _tmpLpc, _tmpIcon, _tmpTitle, _tmpSubtitle,
								_tmpLightThemeBackgroundColor,
								_tmpDarkThemeBackgroundColor,
								_tmpLightThemeImageUrl, _tmpDarkThemeImageUrl,
								_tmpAnimationUrl, _tmpLink, _tmpClosable,
								_tmpButtonText, _tmpServerDisplayPoint, _tmpProductCode,
								_tmpPropositionId, _tmpPriority, _tmpDsThemeBackground,
								_tmpDsThemeBackground2, _tmpBonusId, _tmpBonusCode)
							)
						}
					}
				} finally {
					// Closing in finally releases the statement on the early return, on an
					// exception from step or a read, and after the last row.
					_stmt.close()
				}
				return
			}

			// Too many keys for a single query: fetch in chunks of 999
			val _chunk: MemoryCache2 = MemoryCache2(999)
			val _tmpInt: Int = bannersByPoint.size
			var _i: Int = 0
			var _tmpInt_1: Int = 0

			while (_i < _tmpInt) {
				val _key = bannersByPoint.keyAt(_i)
				_chunk.put(_key, bannersByPoint.valueAt(_i))
				_i++
				_tmpInt_1++
				if (_tmpInt_1 == 999) {
					fillBannersByDisplayPoint(connection, _chunk)
					_chunk.clear()
					_tmpInt_1 = 0
				}
			}

			// Sends the last partial batch; when the size is an exact multiple of 999 the counter
			// is 0 and nothing extra runs.
			if (_tmpInt_1 > 0) {
				fillBannersByDisplayPoint(connection, _chunk)
			}
		}
	}
}
