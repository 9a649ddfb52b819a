/*
 * Rebuilds objects from a Parcel for a Parcelable.Creator whose target type is picked by the
 * `kind` number given at construction. createFromParcel reads the branch's fields in sequence from
 * the parcel's current position. Nested objects are read in place through other creators or
 * through readParcelable, and size-prefixed lists go through the private readList helper. newArray
 * switches on the same numbers, so a kind added to one `when` needs a matching entry in the other.
 * No state is kept apart from `kind`, so one instance can serve any number of parcels.
 */
package lorrirex

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.os.IResultReceiver
import android.support.v4.os.ResultReceiver
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.paging.compose.PagingPlaceholderKey
import androidx.versionedparcelable.ParcelImpl
import cashback.ui.CategoryKind
import com.github.mikephil.charting.data.Entry
import com.google.android.gms.fido.u2f.api.common.ErrorCode
import com.google.android.material.internal.ParcelableSparseBooleanArray
import com.google.android.material.internal.ParcelableSparseIntArray
import java.math.BigDecimal
import java.time.LocalDate
import parcelhelpers.ParcelListReader
import resultreceiver.binder.ResultReceiverProxy
import resultreceiver.binder.ResultReceiverStub
import ru.telvoro.elrarix.domain.entity.DalbeRelTariff
import ru.telvoro.elrarix.domain.entity.BrokerOrderSide
import ru.telvoro.elrarix.domain.entity.SecurityId
import ru.telvoro.elrarix.ui.model.OrderCreateParams
import ru.telvoro.elrarix.ui.model.tariffs.SelectableTariffItem
import ru.telvoro.brinenor.presentation.ui.model.OrderCommissionFeeItem
import ru.telvoro.qualanor.presentation.ui.adapter.MoneyActionAdapter
import ru.telvoro.businessmodel.money.Money
import ru.telvoro.businessmodel.cylafen.strategy.StrategySourceScreen
import ru.telvoro.tortezo.presentation.model.OnboardingEntryType
import ru.telvoro.tortezo.presentation.ui.alternative.model.AlternativeInformationPayload
import ru.telvoro.zallelix.presentation.ui.common.model.CategoryItemModel
import ru.telvoro.brarera.domain.entity.BribeTor
import ru.telvoro.brarera.presentation.viewmodel.close.BribeTorInfo
import ru.telvoro.mainpopup.infrastructure.analytics.PopupEventModel
import ru.telvoro.lanroria.presentation.ui.additionalinfo.adapter.TaxPayerCountryAdapter
import ru.telvoro.torravan.presentation.ui.strategy.details.common.tab.StrategyParams
import ru.telvoro.dordelia.presentation.ui.fund.FundScreenConfig
import ru.telvoro.norlafen.domain.model.PeriodEntity
import ru.telvoro.template.RepeatId
import ru.telvoro.template.TortaniaOperation
import ru.telvoro.template.TemplateIdByOperationSubtype
import ru.telvoro.template.TemplateIdByOperationTypeId
import ru.telvoro.ui.view.openproduct.LoanAmountRangeModel
import ru.telvoro.ui.view.openproduct.LoanLimitsModel
import ru.telvoro.ui.view.openproduct.PriviNiaModel
import ru.telvoro.ui.view.openproduct.OptionPacksModel
import ru.telvoro.ui.view.openproduct.ProductAdvantageModel
import ru.telvoro.ui.view.openproduct.ProductFeatureModel
import ru.telvoro.ui.view.openproduct.ProductModel
import ru.telvoro.ui.view.openproduct.ProductTermModel
import ru.telvoro.ui.view.openproduct.TextListItemModel
import ru.telvoro.uiv2.picker.UiGroupSelectorAdapter

/**
 * Creates one of 29 types chosen by kind. Kinds 0 to 28 pick a type and any other value, negative
 * ones included, builds an PriviNiaModel. Each branch must read fields in exactly the order
 * the matching writer wrote them, because a Parcel has no field names and one misplaced read
 * shifts every later one.
 */
class TypedParcelCreator(val kind: Int) : Parcelable.Creator<Any> {
  /**
   * Each branch consumes exactly the bytes its writer produced and leaves the parcel positioned
   * right after them, so the creator also works when the object is embedded inside a larger
   * parcel.
   */
  override fun createFromParcel(source: Parcel): Any {
    return when (kind) {
      0 -> {
        // Booleans travel as ints, and any nonzero value counts as true: a stored 0 gives false,
        // while 1 or 2 both give true.
        val tmp = source.readInt() != 0
        FundScreenConfig(tmp)
      }
      1 -> {
        val v = source.readInt()
        // The object is not constructed here; the stored int is turned back into a value by
        // ErrorCode's own lookup.
        ErrorCode.toErrorCode(v)
      }
      2 -> {
        val tmp = source.readInt() != 0
        val tmp2 = source.readInt() != 0
        val tmp3 = source.readLong()
        val tmp4 = source.readLong()
        // A nullable long is preceded by a presence int. A 0 means null and no long is read, so
        // only four bytes are consumed; a stored 1 followed by 42 yields 42.
        val tmp5 = if (source.readInt() != 0) source.readLong() else null
        // The constructor takes the three longs first and the two booleans last, which is not the
        // order they were read in. Only the read order has to match the writer.
        PopupEventModel(
            tmp3,
            tmp4,
            tmp5,
            tmp,
            tmp2)
      }
      3 -> {
        // readSerializable gives back null when null was written, and the nullable cast keeps it.
        // An object of another class would make the cast throw ClassCastException.
        val tmp = source.readSerializable() as LocalDate?
        val tmp2 = source.readSerializable() as LocalDate?
        val tmp3 = source.readInt() != 0
        PeriodEntity(tmp, tmp2, tmp3)
      }
      4 -> {
        val tmp = source.readString()
        // The enum is stored by constant name. A null name fails on `!!`, and a name that is no
        // longer a constant makes valueOf throw IllegalArgumentException, so renaming a constant
        // breaks parcels written earlier.
        val tmp2 = CategoryKind.valueOf(source.readString()!!)
        val tmp3 = source.readString()
        val tmp4 = source.readString()
        val tmp5 = source.readString()
        val tmp6 = source.readString()
        val tmp7 = source.readString()
        val tmp8 = source.readString()
        val tmp9 = source.readString()
        val tmp10 = source.readInt() != 0
        // The float is the last field of this layout, after the boolean, and it becomes the last
        // constructor argument.
        val tmp11 = source.readFloat()
        CategoryItemModel(
            tmp,
            tmp2,
            tmp3,
            tmp4,
            tmp5,
            tmp6,
            tmp7,
            tmp8,
            tmp9,
            tmp10,
            tmp11)
      }
      5 -> {
        // SecurityId is read inline through its creator with no null marker before it, so the
        // writer must always have written a full SecurityId at this spot.
        val tmp = SecurityId.CREATOR.createFromParcel(source)
        val tmp2 = BrokerOrderSide.valueOf(source.readString()!!)
        val tmp3 = source.readString()
        // The decimal is read before the nullable long, but the constructor receives the long
        // first and then the decimal.
        val tmp4 = source.readSerializable() as BigDecimal?
        val tmp5 = if (source.readInt() != 0) source.readLong() else null
        val tmp6 = source.readString()
        OrderCreateParams(
            tmp,
            tmp2,
            tmp3,
            tmp5,
            tmp4,
            tmp6)
      }
      6 -> {
        // ParcelImpl reads its own content from the same parcel, starting at the current position.
        ParcelImpl(source)
      }
      7 -> {
        // The layout is a count, then an int array of keys, then a boolean array of values.
        // readIntArray and readBooleanArray with a preallocated array throw if the stored length
        // differs from `size`.
        val size = source.readInt()
        val result = ParcelableSparseBooleanArray(size)
        val keys=IntArray(size)
        val values=BooleanArray(size)
         source.readIntArray(keys)
        source.readBooleanArray(values)
        // Keys and values are paired by index. A key that appears twice keeps the value at the
        // later index, because put replaces an existing mapping.
        for (i in 0 until size) {
            result.put(keys.get(i),values.get(i))
        }
        result
      }
      8 -> {
        // Same layout as kind 7, with an int array of values in place of the boolean array.
        val size = source.readInt()
        val result = ParcelableSparseIntArray(size)
        val keys=IntArray(size)
        val values=IntArray(size)
        source.readIntArray(keys)
        source.readIntArray(values)
        for (i in 0 until size) {
            result.put(keys.get(i),values.get(i))
        }
        result
      }
      9 -> {
        // The tariff is read inline with no presence flag, followed by a boolean and a string.
        val tmp = DalbeRelTariff.CREATOR.createFromParcel(source)
        val tmp2 = source.readInt() != 0
        val tmp3 = source.readString()
        SelectableTariffItem(tmp, tmp2, tmp3)
      }
      10 -> {
        val v = source.readInt()
        MoneyActionAdapter()
      }
      11 -> {
        // The receiver starts empty, and only its binder-backed field is filled from the parcel.
        val tmp = ResultReceiver()
        tmp.mReceiver = run {
          // A null binder leaves mReceiver null. Otherwise queryLocalInterface returns the
          // in-process implementation when there is one, and a proxy holding the remote binder is
          // used only when there is not.
          val tmp2 = source.readStrongBinder()
          val transactionCode = ResultReceiverStub.transactionCode
          if (tmp2 == null) {
            null
          } else {
            (tmp2.queryLocalInterface(IResultReceiver.DESCRIPTOR) as? IResultReceiver)
                ?: ResultReceiverProxy().also { it.remote = tmp2 }
          }
        }
        tmp
      }
      12 -> {
        val v = source.readInt()
        TaxPayerCountryAdapter()
      }
      13 -> {
        val tmp = source.readInt()
        // The single int becomes the placeholder key's value.
        PagingPlaceholderKey(tmp)
      }
      14 -> {
        val tmp = Entry()
        tmp.y = 0.0F
        tmp.mData = null
        tmp.x = 0.0F
        // After x and y comes an int flag. Only a value of exactly 1 reads the attached
        // parcelable, so 0 or 2 both leave mData null.
        tmp.x = source.readFloat()
        tmp.y = source.readFloat()
        val hasData = source.readInt()
        if (hasData == 1) {
          tmp.mData = source.readParcelable(Any::class.java.classLoader)
        }
        tmp
      }
      15 -> {
        val tmp = source.readString()
        val tmp2 = source.readString()
        val tmp3 = source.readString()
        val tmp4 = source.readString()
        val tmp5 = source.readString()
        // Unlike the inline CREATOR reads, readParcelable stores its own class name and null
        // marker, so a null Money can come back here. StrategyParams' class loader is used to
        // resolve the class.
        val tmp6 = source.readParcelable<Money>(StrategyParams::class.java.classLoader)
        val tmp7 = source.readInt() != 0
        val tmp8 = source.readInt() != 0
        val tmp9 = source.readInt() != 0
        val tmp10 = source.readInt() != 0
        val tmp11 = source.readInt() != 0
        val tmp12 = source.readParcelable<StrategySourceScreen>(StrategyParams::class.java.classLoader)
        // Kinds 15 and 19 share the layout of five strings, a Money and five booleans. They differ
        // only in the twelfth field, a parcelable screen here and a plain string in kind 19.
        StrategyParams(
            tmp,
            tmp2,
            tmp3,
            tmp4,
            tmp5,
            tmp6,
            tmp7,
            tmp8,
            tmp9,
            tmp10,
            tmp11,
            tmp12)
      }
      16 -> {
        val tmp = source.readInt() != 0
        val tmp2 = source.readInt() != 0
        // The two booleans come first and the enum name last; a null or unknown name throws as in
        // kind 4.
        val tmp3 = OnboardingEntryType.valueOf(source.readString()!!)
        AlternativeInformationPayload(
            tmp,
            tmp2,
            tmp3)
      }
      17 -> {
        val tmp = source.readInt()
        // The result code comes first. The Intent is read inline only when the presence int is
        // nonzero and is null otherwise.
        val tmp2 = if (source.readInt() != 0) Intent.CREATOR.createFromParcel(source) else null
        ActivityResult(
            tmp,
            tmp2)
      }
      18 -> {
        // The IntentSender is required, so a null stored here fails on `!!`, while the Intent that
        // follows may be null.
        val tmp = source.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!
        val tmp2 = source.readParcelable<Intent>(Intent::class.java.classLoader)
        val tmp3 = source.readInt()
        val tmp4 = source.readInt()
        IntentSenderRequest(
            tmp,
            tmp2,
            tmp3,
            tmp4)
      }
      19 -> {
        val tmp = source.readString()
        val tmp2 = source.readString()
        val tmp3 = source.readString()
        val tmp4 = source.readString()
        val tmp5 = source.readString()
        val tmp6 = source.readParcelable<Money>(ru.telvoro.norlafen.presentation.ui.strategy.StrategyParams::class.java.classLoader)
        val tmp7 = source.readInt() != 0
        val tmp8 = source.readInt() != 0
        val tmp9 = source.readInt() != 0
        val tmp10 = source.readInt() != 0
        val tmp11 = source.readInt() != 0
        val tmp12 = source.readString()
        ru.telvoro.norlafen.presentation.ui.strategy.StrategyParams(
            tmp,
            tmp2,
            tmp3,
            tmp4,
            tmp5,
            tmp6,
            tmp7,
            tmp8,
            tmp9,
            tmp10,
            tmp11,
            tmp12)
      }
      20 -> {
        val v = source.readInt()
        // The single int is passed straight to the adapter's constructor.
        UiGroupSelectorAdapter(v)
      }
      21 -> {
        val tmp = source.readInt() != 0
        val tmp2 = source.readString()
        // The list sits between two strings and has no presence flag, so it can come back empty
        // but never null.
        val tmp3 = readList(source, BribeTor.CREATOR)
        val tmp4 = source.readString()
        // The constructor takes both strings first, then the list, then the boolean that was read
        // first.
        BribeTorInfo(
            tmp2,
            tmp4,
            tmp3,
            tmp)
      }
      22 -> {
        val tmp = source.readString()
        val tmp2 = source.readString()
        val tmp3 = source.readString()
        OrderCommissionFeeItem(
            tmp,
            tmp2,
            tmp3)
      }
      23 -> {
        val tmp = source.readString()
        val tmp2 = source.readString()
        RepeatId(
            tmp,
            tmp2)
      }
      24 -> {
        val tmp = source.readString()
        TortaniaOperation(
            tmp)
      }
      // Two strings; compare kind 26, where the second field is an int read with readInt.
      25 -> {
        val tmp = source.readString()
        val tmp2 = source.readString()
        TemplateIdByOperationSubtype(
            tmp,
            tmp2)
      }
      26 -> {
        val tmp = source.readString()
        val tmp2 = source.readInt()
        TemplateIdByOperationTypeId(
            tmp,
            tmp2)
      }
      27 -> {
        // The layout is two decimals, two ints, then three decimals, each decimal nullable through
        // readSerializable.
        val tmp = source.readSerializable() as BigDecimal?
        val tmp2 = source.readSerializable() as BigDecimal?
        val tmp3 = source.readInt()
        val tmp4 = source.readInt()
        val tmp5 = source.readSerializable() as BigDecimal?
        val tmp6 = source.readSerializable() as BigDecimal?
        val tmp7 = source.readSerializable() as BigDecimal?
        LoanAmountRangeModel(
            tmp,
            tmp2,
            tmp3,
            tmp4,
            tmp5,
            tmp6,
            tmp7)
      }
      28 -> {
        // The layout is two nullable decimals, four ints and a trailing string.
        val tmp = source.readSerializable() as BigDecimal?
        val tmp2 = source.readSerializable() as BigDecimal?
        val tmp3 = source.readInt()
        val tmp4 = source.readInt()
        val tmp5 = source.readInt()
        val tmp6 = source.readInt()
        val tmp7 = source.readString()
        LoanLimitsModel(
            tmp,
            tmp2,
            tmp3,
            tmp4,
            tmp5,
            tmp6,
            tmp7)
      }
      else -> {
        // This branch handles every kind outside 0 to 28, negative ones included, and must match
        // newArray's else branch.
        val tmp = source.readString()
        val tmp2 = source.readString()
        val tmp3 = source.readString()
        val tmp4 = source.readString()
        // The advantages list has no presence flag, so it is always read and never null.
        val tmp5 = readList(source, ProductAdvantageModel.CREATOR)
        // Three feature objects are read inline in turn, and each one must have been written,
        // since none carries a null marker.
        val tmp6 = ProductFeatureModel.CREATOR.createFromParcel(source)
        val tmp7 = ProductFeatureModel.CREATOR.createFromParcel(source)
        val tmp8 = ProductFeatureModel.CREATOR.createFromParcel(source)
        // The loan limits and most of the lists that follow are optional, each preceded by a
        // presence int, where 0 means null and nothing else is read.
        val tmp9 = if (source.readInt() != 0) LoanLimitsModel.CREATOR.createFromParcel(source) else null
        val tmp10 = if (source.readInt() != 0) readList(source, ProductTermModel.CREATOR) else null
        val tmp11 = if (source.readInt() != 0) readList(source, TextListItemModel.CREATOR) else null
        val tmp12 = if (source.readInt() != 0) readList(source, TextListItemModel.CREATOR) else null
        // The product model is required and sits between the optional lists, so it has no presence
        // flag of its own.
        val tmp13 = ProductModel.CREATOR.createFromParcel(source)
        val tmp14 = if (source.readInt() != 0) readList(source, LoanAmountRangeModel.CREATOR) else null
        val tmp15 = if (source.readInt() != 0) readList(source, OptionPacksModel.CREATOR) else null
        PriviNiaModel(
            tmp,
            tmp2,
            tmp3,
            tmp4,
            tmp5,
            tmp6,
            tmp7,
            tmp8,
            tmp9,
            tmp10,
            tmp11,
            tmp12,
            tmp13,
            tmp14,
            tmp15)
      }
    }
  }

  // Reads a size-prefixed list whose items are created by the given creator.
  private fun <T> readList(source: Parcel, creator: Parcelable.Creator<T>): ArrayList<T> {
    // The list starts with an item count. A count of 0 returns an empty list without reading
    // further, and a negative count makes the ArrayList constructor throw
    // IllegalArgumentException.
    val size = source.readInt()
    val list = ArrayList<T>(size)
    var i = 0
    // The loop ends only when the index returned by the helper equals `size` exactly, so the
    // helper's return value alone decides when reading stops.
    while (i != size) {
      i = ParcelListReader.addFromParcel(creator, source, list, i, 1)
    }
    return list
  }

  /**
   * Each kind gives an array typed to the same class that createFromParcel builds for it, with
   * every element null. Kinds outside 0 to 28 give PriviNiaModel arrays, as in createFromParcel.
   */
  override fun newArray(size: Int): Array<out Any?> {
    return when (kind) {
      0 -> arrayOfNulls<FundScreenConfig>(size)
      1 -> arrayOfNulls<ErrorCode>(size)
      2 -> arrayOfNulls<PopupEventModel>(size)
      3 -> arrayOfNulls<PeriodEntity>(size)
      4 -> arrayOfNulls<CategoryItemModel>(size)
      5 -> arrayOfNulls<OrderCreateParams>(size)
      6 -> arrayOfNulls<ParcelImpl>(size)
      7 -> arrayOfNulls<ParcelableSparseBooleanArray>(size)
      8 -> arrayOfNulls<ParcelableSparseIntArray>(size)
      9 -> arrayOfNulls<SelectableTariffItem>(size)
      10 -> arrayOfNulls<MoneyActionAdapter>(size)
      11 -> arrayOfNulls<ResultReceiver>(size)
      12 -> arrayOfNulls<TaxPayerCountryAdapter>(size)
      13 -> arrayOfNulls<PagingPlaceholderKey>(size)
      14 -> arrayOfNulls<Entry>(size)
      15 -> arrayOfNulls<StrategyParams>(size)
      16 -> arrayOfNulls<AlternativeInformationPayload>(size)
      17 -> arrayOfNulls<ActivityResult>(size)
      18 -> arrayOfNulls<IntentSenderRequest>(size)
      19 -> arrayOfNulls<ru.telvoro.norlafen.presentation.ui.strategy.StrategyParams>(size)
      20 -> arrayOfNulls<UiGroupSelectorAdapter>(size)
      21 -> arrayOfNulls<BribeTorInfo>(size)
      22 -> arrayOfNulls<OrderCommissionFeeItem>(size)
      23 -> arrayOfNulls<RepeatId>(size)
      24 -> arrayOfNulls<TortaniaOperation>(size)
      25 -> arrayOfNulls<TemplateIdByOperationSubtype>(size)
      26 -> arrayOfNulls<TemplateIdByOperationTypeId>(size)
      27 -> arrayOfNulls<LoanAmountRangeModel>(size)
      28 -> arrayOfNulls<LoanLimitsModel>(size)
      else -> arrayOfNulls<PriviNiaModel>(size)
    }
  }
}
