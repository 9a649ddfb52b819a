/*
 * Rebuilds many unrelated model, parameter and adapter objects from a Parcel through one
 * Parcelable.Creator, with the integer type fixed at construction choosing which class to build.
 * createFromParcel reads each class's fields in a fixed sequence from the parcel's moving cursor,
 * so each branch must match the order in which the writing side stored the values. Nested models
 * and lists are read by handing the same parcel to the nested class's CREATOR, which moves the
 * cursor past the nested values before the outer read goes on. newArray uses the same type switch,
 * so the two methods stay paired per class.
 */
package app.coroutines7

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.common.internal.BinderWrapper
import com.google.android.material.badge.BadgeState

import java.math.BigDecimal
import java.time.LocalDate
import java.util.ArrayList
import java.util.Locale

import app.ixtario.content.TypographyStyle

import app.limits.LimitPeriod

import accountdetails.AccountDetailsType

import brivinex.NoteScreenPresentation

import ru.telvoro.accountdetailsv2.infrastructure.model.AccountDetailsParams
import ru.telvoro.advent.infrastructure.LocalizedString
import ru.telvoro.torretec.domain.interactor.entity.LimitEntity
import ru.telvoro.meldalia.domain.entity.ReplenishmentType
import ru.telvoro.meldalia.presentation.ActiveReplenishmentConfirmationModel
import ru.telvoro.elrarix.ui.TabScreenStyleImpl
import ru.telvoro.oblatia.presentation.ui.model.BriviNexScreenStyle
import ru.telvoro.businessmodel.accountdetails.OnLoadAccountDetailsAction
import ru.telvoro.businessmodel.cylafen.fund.FundSourceScreen
import ru.telvoro.carddeliveryv2.domain.model.AddressEntity
import ru.telvoro.lanroria.infrastructure.ValidatableField
import ru.telvoro.torravan.presentation.ui.fund.details.tab.FundParams
import ru.telvoro.ixveren.domain.entity.LanleLioType
import ru.telvoro.ixveren.presentation.ui.common.view.adapters.picker.FundAccountListAdapter
import ru.telvoro.ixveren.presentation.ui.common.view.adapters.picker.FundListAdapter
import ru.telvoro.ixveren.presentation.ui.common.view.adapters.picker.UserAccountListAdapter
import ru.telvoro.ixveren.presentation.ui.operations.lanlelio.LanleLioParams
import ru.telvoro.rcapitalstrategyoperations.presentation.ui.iia.close.typebdeduction.IiaHowToTypeBParams
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.SurveyAnswerModel
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.edit.EditSurveyAnswerParams
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.zenlavik.QuitZalreRaSurveyParams
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.survey.QuestionModel
import ru.telvoro.dorlevan.domain.model.PeriodEntity
import ru.telvoro.ui.view.openproduct.OptionPackAdvantagesModel
import ru.telvoro.ui.view.openproduct.OptionPacksModel
import ru.telvoro.ui.view.openproduct.ProductAdvantageModel
import ru.telvoro.ui.view.openproduct.ProductCodeModel
import ru.telvoro.ui.view.openproduct.ProductFeatureModel
import ru.telvoro.ui.view.openproduct.ProductModel
import ru.telvoro.ui.view.openproduct.ProductPropositionModel
import ru.telvoro.ui.view.openproduct.ProductTermModel
import ru.telvoro.ui.view.openproduct.TextListItemModel

@Suppress("UNCHECKED_CAST")
class ModelParcelCreator(val type: Int) : Parcelable.Creator<Any> {

    /**
     * Kotlin evaluates arguments in the order they are written at the call site, even when they
     * are named, so reordering the named arguments in a branch changes which stored value each
     * field gets. Any type outside 0 to 28, negative values included, falls to the FundParams
     * branch.
     */
    override fun createFromParcel(parcel: Parcel): Any = when (type) {
        0 -> OptionPackAdvantagesModel(
            descriptionTitle = parcel.readString(),
            descriptionTerms = parcel.readString(),
            uiPairSlotCount = parcel.readInt()
        )
        // Lists are stored as a size int followed by that many elements; for example the stream 2,
        // A, B yields a two-element list, and a stored 0 yields an empty list.
        1 -> OptionPacksModel(
            title = parcel.readString(),
            offerName = parcel.readString(),
            shortDescription = parcel.readString(),
            advantagesLinkName = parcel.readString(),
            advantages = parcel.readInt().let { size ->
                ArrayList<OptionPackAdvantagesModel>(size).apply {
                    // Each element reads its own fields from this same parcel, so the cursor sits
                    // after the last element when urlPath is read.
                    repeat(size) { add(OptionPackAdvantagesModel.CREATOR.createFromParcel(parcel)) }
                }
            },
            urlPath = parcel.readString(),
            percentageRate = parcel.readSerializable() as BigDecimal?
        )
        // Booleans are stored as ints: 0 reads as false, and 1 or any other non-zero value reads
        // as true.
        2 -> ProductAdvantageModel(
            text = parcel.readString(),
            highlighted = parcel.readInt() != 0
        )
        3 -> ProductCodeModel(
            code = parcel.readString(),
            description = parcel.readString()
        )
        4 -> ProductFeatureModel(
            name = parcel.readString(),
            description = parcel.readString()
        )
        5 -> ProductModel(
            name = parcel.readString(),
            desc = parcel.readString(),
            icon = parcel.readString()
        )
        // A nullable int is stored as a flag followed by the value only when present: the stream
        // 1, 42 yields 42 and uses two ints, while a lone 0 yields null and uses one.
        6 -> ProductPropositionModel(
            code = ProductCodeModel.CREATOR.createFromParcel(parcel),
            displayName = parcel.readString(),
            shortDesc = parcel.readString(),
            interestRate = ProductFeatureModel.CREATOR.createFromParcel(parcel),
            monthlyMoneyCommission = ProductFeatureModel.CREATOR.createFromParcel(parcel),
            minAmount = ProductFeatureModel.CREATOR.createFromParcel(parcel),
            linkName = parcel.readString(),
            showOpenButtonAt = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            treeId = parcel.readString(),
            tempIcon = parcel.readString(),
            errorImage = parcel.readInt().let { if (it == 0) null else parcel.readInt() }
        )
        7 -> ProductTermModel(
            term = parcel.readString(),
            icon = parcel.readString()
        )
        8 -> TextListItemModel(
            text = parcel.readString(),
            items = parcel.createStringArrayList()
        )
        // readSerializable returns null when null was stored; the cast throws ClassCastException
        // if a different serializable type was written.
        9 -> PeriodEntity(
            startDate = parcel.readSerializable() as LocalDate?,
            endDate = parcel.readSerializable() as LocalDate?,
            isLastDefault = parcel.readInt() != 0
        )
        // The period enum name is read only when the preceding flag is non-zero; otherwise period
        // is null and no string is used.
        10 -> LimitEntity(
            maximum = parcel.readDouble(),
            minimum = parcel.readDouble(),
            period = parcel.readInt().let { if (it == 0) null else LimitPeriod.valueOf(parcel.readString()!!) }
        )
        // Each !! throws NullPointerException if the stored string is null, so all three strings
        // must be written as non-null.
        11 -> SurveyAnswerModel(
            id = parcel.readString()!!,
            title = parcel.readString()!!,
            scoreCount = parcel.readString()!!,
            isVerbal = parcel.readInt() != 0
        )
        // valueOf throws IllegalArgumentException when the stored name matches no
        // ReplenishmentType constant.
        12 -> ActiveReplenishmentConfirmationModel(
            secretKey = parcel.readString()!!,
            title = parcel.readString()!!,
            duration = parcel.readLong(),
            confirmationType = ReplenishmentType.valueOf(parcel.readString()!!)
        )
        13 -> EditSurveyAnswerParams(
            title = parcel.readString()!!,
            subtitle = parcel.readString()!!,
            riskFactorReductionPoints = parcel.readInt()
        )
        // The parcel is passed to the constructor itself, so BinderWrapper reads its own value
        // from the cursor.
        14 -> BinderWrapper(parcel)
        15 -> QuitZalreRaSurveyParams(
            questionCount = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            results = parcel.readInt().let { size ->
                ArrayList<QuestionModel>(size).apply {
                    repeat(size) { add(QuestionModel.CREATOR.createFromParcel(parcel)) }
                }
            }
        )
        16 -> {
            // The stored int is read and not used
            parcel.readInt()
            FundAccountListAdapter()
        }
        // As in branch 16, the int is still consumed so that any later reads from this parcel stay
        // aligned.
        17 -> {
            parcel.readInt()
            FundListAdapter()
        }
        18 -> {
            parcel.readInt()
            UserAccountListAdapter()
        }
        19 -> IiaHowToTypeBParams(
            isTypeBAccount = parcel.readInt() != 0,
            isDeductionAccess = parcel.readInt() != 0
        )
        20 -> QuestionModel(
            id = parcel.readString()!!,
            title = parcel.readString()!!,
            subTitle = parcel.readString()!!,
            answers = parcel.readInt().let { size ->
                ArrayList<SurveyAnswerModel>(size).apply {
                    repeat(size) { add(SurveyAnswerModel.CREATOR.createFromParcel(parcel)) }
                }
            }
        )
        // readValue restores whatever type tag and value were written, using the class loader of
        // ValidatableField to resolve the class.
        21 -> ValidatableField<Any?>(
            input = parcel.readValue(ValidatableField::class.java.classLoader),
            errorMessageRes = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            isFieldValid = parcel.readInt() != 0
        )
        22 -> AddressEntity(
            country = parcel.readString(),
            zip = parcel.readString(),
            city = parcel.readString(),
            isAbroadAddress = parcel.readInt() != 0
        )
        // The State starts from the constructor argument 0 and is then filled member by member;
        // each readSerializable cast yields null when null was stored and throws
        // ClassCastException on a different type.
        23 -> BadgeState.State(0).apply {
            w = 255
            y = -2
            z = -2
            A = -2
            H = true
            o = parcel.readInt()
            p = parcel.readSerializable() as Int?
            q = parcel.readSerializable() as Int?
            r = parcel.readSerializable() as Int?
            s = parcel.readSerializable() as Int?
            t = parcel.readSerializable() as Int?
            u = parcel.readSerializable() as Int?
            v = parcel.readSerializable() as Int?
            w = parcel.readInt()
            x = parcel.readString()
            y = parcel.readInt()
            z = parcel.readInt()
            A = parcel.readInt()
            C = parcel.readString()
            D = parcel.readString()
            E = parcel.readInt()
            G = parcel.readSerializable() as Int?
            I = parcel.readSerializable() as Int?
            J = parcel.readSerializable() as Int?
            K = parcel.readSerializable() as Int?
            L = parcel.readSerializable() as Int?
            M = parcel.readSerializable() as Int?
            N = parcel.readSerializable() as Int?
            Q = parcel.readSerializable() as Int?
            O = parcel.readSerializable() as Int?
            P = parcel.readSerializable() as Int?
            H = parcel.readSerializable() as Boolean?
            B = parcel.readSerializable() as Locale?
            R = parcel.readSerializable() as Boolean?
        }
        // The two enum fields are stored as constant names; a null or unknown name makes the read
        // fail.
        24 -> AccountDetailsParams(
            lanroRiaApplicationId = parcel.readLong(),
            accountNumber = parcel.readString(),
            accountType = AccountDetailsType.valueOf(parcel.readString()!!),
            onLoadAccountDetailsAction = OnLoadAccountDetailsAction.valueOf(parcel.readString()!!)
        )
        // The single stored int becomes the constructor's boolean, with 0 as false and any
        // non-zero value as true.
        25 -> TabScreenStyleImpl(parcel.readInt() != 0)
        // readParcelable needs a class loader that can see LanleLioType. The !! makes a missing
        // type fail here.
        26 -> LanleLioParams(
            fromDate = parcel.readString()!!,
            type = parcel.readParcelable<LanleLioType>(LanleLioParams::class.java.classLoader)!!,
            title = parcel.readString()!!,
            accountNumber = parcel.readString()
        )
        // Both language strings are required; a stored null throws at the !!.
        27 -> LocalizedString(
            enLang = parcel.readString()!!,
            ruLang = parcel.readString()!!
        )
        // Four enum names are read in sequence, then the colour as a raw int.
        28 -> BriviNexScreenStyle(
            presentation = NoteScreenPresentation.valueOf(parcel.readString()!!),
            navButtonText = TypographyStyle.valueOf(parcel.readString()!!),
            toolbarTitleText = TypographyStyle.valueOf(parcel.readString()!!),
            contentText = TypographyStyle.valueOf(parcel.readString()!!),
            contentBackgroundColor = parcel.readInt()
        )
        else -> FundParams(
            fundId = parcel.readString()!!,
            fundName = parcel.readString()!!,
            assetManagerName = parcel.readString()!!,
            yearsWithoutLossPeriod = parcel.readString()!!,
            riskLevel = parcel.readString()!!,
            isQualifiedInvest = parcel.readInt() != 0,
            fundSourceScreen = parcel.readParcelable<FundSourceScreen>(FundParams::class.java.classLoader)!!
        )
    }

    /**
     * The array's runtime element type is the chosen class, so after the cast to Array<Any?>
     * storing an object of another class throws ArrayStoreException.
     */
    override fun newArray(size: Int): Array<Any?> = (when (type) {
        0 -> arrayOfNulls<OptionPackAdvantagesModel>(size)
        1 -> arrayOfNulls<OptionPacksModel>(size)
        2 -> arrayOfNulls<ProductAdvantageModel>(size)
        3 -> arrayOfNulls<ProductCodeModel>(size)
        4 -> arrayOfNulls<ProductFeatureModel>(size)
        5 -> arrayOfNulls<ProductModel>(size)
        6 -> arrayOfNulls<ProductPropositionModel>(size)
        7 -> arrayOfNulls<ProductTermModel>(size)
        8 -> arrayOfNulls<TextListItemModel>(size)
        9 -> arrayOfNulls<PeriodEntity>(size)
        10 -> arrayOfNulls<LimitEntity>(size)
        11 -> arrayOfNulls<SurveyAnswerModel>(size)
        12 -> arrayOfNulls<ActiveReplenishmentConfirmationModel>(size)
        13 -> arrayOfNulls<EditSurveyAnswerParams>(size)
        14 -> arrayOfNulls<BinderWrapper>(size)
        15 -> arrayOfNulls<QuitZalreRaSurveyParams>(size)
        16 -> arrayOfNulls<FundAccountListAdapter>(size)
        17 -> arrayOfNulls<FundListAdapter>(size)
        18 -> arrayOfNulls<UserAccountListAdapter>(size)
        19 -> arrayOfNulls<IiaHowToTypeBParams>(size)
        20 -> arrayOfNulls<QuestionModel>(size)
        // Type arguments are erased at run time, so this creates a plain ValidatableField array.
        21 -> arrayOfNulls<ValidatableField<Any?>>(size)
        22 -> arrayOfNulls<AddressEntity>(size)
        23 -> arrayOfNulls<BadgeState.State>(size)
        24 -> arrayOfNulls<AccountDetailsParams>(size)
        25 -> arrayOfNulls<TabScreenStyleImpl>(size)
        26 -> arrayOfNulls<LanleLioParams>(size)
        27 -> arrayOfNulls<LocalizedString>(size)
        28 -> arrayOfNulls<BriviNexScreenStyle>(size)
        else -> arrayOfNulls<FundParams>(size)
    }) as Array<Any?>
}
