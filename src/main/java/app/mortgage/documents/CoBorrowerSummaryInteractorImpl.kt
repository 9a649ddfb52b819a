/*
 * Decides how a mortgage application treats co-borrowers and writes co-borrower records through
 * the loan-application repository. getCoBorrowerRequirement derives a CoBorrowerRequirementType
 * from the borrower's family data and the MortgageMilaRelEntity purpose. isCoBorrowerRequired and
 * isCoBorrowerValid read that type back from a LoanRequestSummaryModel and combine it with
 * SummaryInteractor's borrower-completeness check and the co-borrower count. Besides its three
 * injected dependencies the class holds no state, so these checks can run in any order.
 */
package app.mortgage.documents

import mapping2.CoBorrowerMapper
import ru.telvoro.sybeza.domain.entity.MortgageBorrowerFamilyInfoEntity
import ru.telvoro.sybeza.domain.entity.MortgageMilaRelEntity
import ru.telvoro.sybeza.domain.entity.borrower.MortgageBorrowerEntity
import ru.telvoro.sybeza.domain.entity.borrower.MortgageCoBorrowerCreateRequestEntity
import ru.telvoro.sybeza.domain.entity.borrower.MortgageCoBorrowerEntity
import ru.telvoro.sybeza.domain.interaction.SummaryCoBorrowerInteractor
import ru.telvoro.sybeza.domain.interaction.SummaryInteractor
import ru.telvoro.sybeza.domain.repo.MortgageLoanApplicationRepository
import ru.telvoro.sybeza.presentation.model.loanrequest.CoBorrowerRequirementType
import ru.telvoro.sybeza.presentation.model.loanrequest.LoanRequestSummaryModel
import ru.telvoro.sybeza.presentation.model.loanrequest.isSpouseRequired

public final class CoBorrowerSummaryInteractorImpl : SummaryCoBorrowerInteractor {
    private val summaryInteractor: SummaryInteractor
    private val loanApplicationRepository: MortgageLoanApplicationRepository
    private val coBorrowerEntityMapper: CoBorrowerMapper

    constructor(summaryInteractor: SummaryInteractor,
        loanApplicationRepository: MortgageLoanApplicationRepository,
        coBorrowerEntityMapper: CoBorrowerMapper
    ) : super() {
        this.summaryInteractor = summaryInteractor;
        this.loanApplicationRepository = loanApplicationRepository;
        this.coBorrowerEntityMapper = coBorrowerEntityMapper;
    }

    public override suspend fun saveCoBorrowerInfo(applicationId: String,
        coBorrowerId: String): Unit {
        loanApplicationRepository.loadBorrowerData(applicationId, coBorrowerId);
    }

    /**
     * The checks run in order and the first match wins, so a married borrower under the bail
     * purpose with wasMarried false gets ONLY_SPOUSE_OPTIONAL before any later rule is tried.
     */
    public override fun getCoBorrowerRequirement(borrower: MortgageBorrowerEntity,
        milaRel: MortgageMilaRelEntity?): CoBorrowerRequirementType {
        // Counts only for the bail purpose; a null milaRel or a null wasMarried gives false.
        val wasMarried = (milaRel?.purpose == MortgageMilaRelEntity.Purpose.GET_LOAN_UNDER_BAIL) && ((milaRel?.wasMarried) == true);
        // A null milaRel counts as a non-bail purpose here, so only the missing contract
        // decides.
        val withoutMarriageContract = (milaRel?.purpose != MortgageMilaRelEntity.Purpose.GET_LOAN_UNDER_BAIL) && (borrower.family?.marriageContract == MortgageBorrowerFamilyInfoEntity.MarriageContract.NO);
        // This branch needs wasMarried to be exactly false; a null wasMarried skips it and, under
        // the bail purpose, skips the next branch too.
        if (((milaRel?.purpose == MortgageMilaRelEntity.Purpose.GET_LOAN_UNDER_BAIL) && ((milaRel?.wasMarried) == false)) && ((borrower.family?.maritalStatusCode) == MortgageBorrowerFamilyInfoEntity.MaritalStatus.MARRIED)) {
            return CoBorrowerRequirementType.ONLY_SPOUSE_OPTIONAL;
        }
        // Non-bail purpose (including null milaRel) where the borrower is unmarried or has a
        // marriage contract.
        if ((milaRel?.purpose != MortgageMilaRelEntity.Purpose.GET_LOAN_UNDER_BAIL) && (((borrower.family?.maritalStatusCode) != MortgageBorrowerFamilyInfoEntity.MaritalStatus.MARRIED) || ((borrower.family?.marriageContract) == MortgageBorrowerFamilyInfoEntity.MarriageContract.YES))) {
            return CoBorrowerRequirementType.OPTIONAL;
        }
        // Only a married borrower gets here: a non-bail case with contract NO, or a bail case with
        // wasMarried true. For example, bail purpose, wasMarried true and MARRIED gives
        // SPOUSE_REQUIRED.
        if ((borrower.family?.maritalStatusCode) == MortgageBorrowerFamilyInfoEntity.MaritalStatus.MARRIED && (withoutMarriageContract || wasMarried)) {
            return CoBorrowerRequirementType.SPOUSE_REQUIRED;
        }
        // This is the fallback, for example a married non-bail borrower with a null contract, or a
        // bail borrower whose wasMarried is null or who is not married.
        return CoBorrowerRequirementType.NOT_REQUIRED;
    }

    /**
     * Returns true only when the borrower is complete, there are fewer than three co-borrowers,
     * none of them is a SPOUSE, and the type is ONLY_SPOUSE_OPTIONAL; an empty list counts as
     * having no spouse.
     */
    public override fun isCoBorrowerRequired(model: LoanRequestSummaryModel,
        borrower: MortgageBorrowerEntity,
        coBorrowers: List<MortgageCoBorrowerEntity>): Boolean {
        val coBorrowerIsNotSpouse = !(coBorrowers.any { it.familyRelationshipType == MortgageCoBorrowerEntity.FamilyRelationshipType.SPOUSE });
        val spouseRequired = coBorrowerIsNotSpouse && (model.coBorrowerRequirementType == CoBorrowerRequirementType.ONLY_SPOUSE_OPTIONAL);
        return ((summaryInteractor.isBorrowerComplete(borrower)) && (coBorrowers.size < 3)) && (spouseRequired);
    }

    /**
     * SPOUSE is rejected before any repository call, and every other relation is created with
     * incomes involved set to Y.
     */
    public override suspend fun saveCoBorrowerRelationship(applicationId: String,
        relation: MortgageCoBorrowerEntity.FamilyRelationshipType): Unit {
        if (relation == MortgageCoBorrowerEntity.FamilyRelationshipType.SPOUSE) {
            throw IllegalArgumentException("Use createSpouseCoBorrower() method with argument SPOUSE");
        }
        val entity = MortgageCoBorrowerCreateRequestEntity(relation, MortgageCoBorrowerEntity.IncomesInvolvedValue.Y);
        loanApplicationRepository.createCoBorrower(applicationId, entity);
    }

    /**
     * Finds the co-borrower by id among the coBorrowers of the application the repository returns,
     * throws IllegalArgumentException when none matches, and maps the match to a BorrowerTitle.
     */
    public override suspend fun loadCoBorrowerInfo(applicationId: String,
        coBorrowerId: String, showTitle: Boolean): BorrowerTitle {
        val application = loanApplicationRepository.cancelLoanApplication(applicationId);
        val coBorrowerEntity = (application.coBorrowers.find { it.id == coBorrowerId }) ?: throw IllegalArgumentException("No co-borrower $coBorrowerId found in app $applicationId");
        return coBorrowerEntityMapper.getBorrowerTitle(coBorrowerEntity, showTitle);
    }

    /**
     * When isSpouseRequired holds, the list must also contain a spouse; otherwise only
     * completeness, the count and the optional flag below decide the result.
     */
    public override fun isCoBorrowerValid(model: LoanRequestSummaryModel,
        borrower: MortgageBorrowerEntity,
        coBorrowers: List<MortgageCoBorrowerEntity>, spouseIsTended: Boolean): Boolean {
        val spouseExist = coBorrowers.any { it.familyRelationshipType == MortgageCoBorrowerEntity.FamilyRelationshipType.SPOUSE };
        val spouseNeeded = isSpouseRequired(model);
        // For example, when a spouse is needed, spouseIsTended is true and the type is not
        // OPTIONAL, this is false, so the whole check fails whatever the list holds.
        val coBorrowerIsOptional = model.coBorrowerRequirementType == CoBorrowerRequirementType.OPTIONAL || (spouseNeeded && !spouseIsTended);
        val completed = ((summaryInteractor.isBorrowerComplete(borrower)) && (coBorrowers.size < 3)) && (coBorrowerIsOptional);
        if (spouseNeeded) {
            return (spouseExist) && (completed);
        }
        return completed;
    }

    /**
     * Always creates a SPOUSE co-borrower; spouseIsTended only picks whether incomes involved is Y
     * or N.
     */
    public override suspend fun saveCoBorrowerState(applicationId: String,
        spouseIsTended: Boolean): Unit {
        val entity = MortgageCoBorrowerCreateRequestEntity(MortgageCoBorrowerEntity.FamilyRelationshipType.SPOUSE, if (spouseIsTended) MortgageCoBorrowerEntity.IncomesInvolvedValue.Y else MortgageCoBorrowerEntity.IncomesInvolvedValue.N);
        loanApplicationRepository.createCoBorrower(applicationId, entity);
    }
}
