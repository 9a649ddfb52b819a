/*
 * Drives the loan repayment screen with a LoanRepaymentPresenter obtained on attach, stopped when
 * the view goes and released on destroy. onViewCreated reads the loan and the requested repayment
 * type from the arguments and binds the LoanRepaymentView through a ViewBinder. It then seeds the
 * presenter, following each field assignment with an emission of the same value on the matching
 * subject. The loaded flag is emitted last.
 */
package ru.telvoro.rmobile.fragment;

import app.view.choicepay.ViewBinder;
import checks.Checks;
import app.legacy.IdRes;
import app.legacy.LayoutRes;
import app.legacy.LegacyComponents;
import app.legacy.StringResources;
import app.loan.LoanRepaymentPresenter;
import app.util.ArgumentsHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ru.telvoro.businessmodel.loan.Loan;
import ru.telvoro.businessmodel.loan.LoanType;
import ru.telvoro.core.model.client.ClientManager;
import ru.telvoro.rmobile.pojo.obj.payment.PaymentTypeItem;
import ru.telvoro.rmobile.view.loan.LoanRepaymentView;

public class RmLoanRepayment extends RmFragment {

    public ViewBinder viewBinder;

    public LoanRepaymentPresenter viewModel;

    @Override
    public void onAttachInit() {
        super.onAttachInit();

        viewModel = LegacyComponents.INSTANCE.getLegacyUserComponent2().loanRepaymentPresenter();
    }

    @Override
    public String getBannerTag() {
        return "PL_LOAN_REPAYMENT_TAG";
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getActivity().setTitle(getString(StringResources.loan_repayment_title));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes.fmt_loan_repayment, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        viewModel.release();
        viewModel = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        viewBinder.unbind();
        viewModel.stop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final Loan loan = ArgumentsHelper.getParcelableOrNull(getArguments(), "loan", Loan.class);
        final PaymentTypeItem.TypeId repaymentType = ArgumentsHelper.getSerializableOrNull(getArguments(), "ARG_REPAYMENT_TYPE",
                PaymentTypeItem.TypeId.class);

        final LoanRepaymentView loanRepaymentView = (LoanRepaymentView) view.findViewById(IdRes.view_loan_repayment);

        final ViewBinder binder = new ViewBinder(4);
        Checks.requireNonNull(loanRepaymentView, "View cannot be null.");
        Checks.requireNonNull(viewModel, "ViewModel cannot be null.");
        binder.view = loanRepaymentView;
        binder.viewModel = viewModel;
        viewBinder = binder;
        // Here the presenter is started before the binder binds, the reverse of the order in
        // RmChoicePay.
        viewModel.start();
        viewBinder.bind();

        // Every value below is set and emitted after both start and bind have returned.
        viewModel.amount = 0.0;
        viewModel.loan = loan;
        viewModel.loanSubject.onNext(loan);
        // The kind is fixed at 27 in both the field and its subject, while the repayment type
        // emitted further down can still be 26.
        viewModel.repaymentKind = 27;
        viewModel.repaymentKindSubject.onNext(27);

        // The email comes from the presenter's own ClientManager, which is also asked below
        // whether the user is an employee.
        final ClientManager clientManager = viewModel.clientManager;
        final String email = clientManager.getEmail();
        viewModel.email = email;
        viewModel.emailSubject.onNext(email);

        int loanRepaymentResource = StringResources.loan_early_part_next_payment_info;

        // Because && short-circuits, the loan type is read only for employees; an employee with a
        // MORT loan gets the employee info text, and everyone else gets the default set above.
        if (clientManager.isEmployee() && viewModel.loan.getTypeId() == LoanType.MORT) {
            loanRepaymentResource = StringResources.loan_early_part_next_payment_ml_employee_info;
        }

        viewModel.infoTextSubject.onNext(loanRepaymentResource);
        viewModel.confirmed = false;
        viewModel.loanInfoSubject.onNext(viewModel.loan);
        // REPAYMENT_FULL maps to 26, and any other value, null included, maps to 27.
        viewModel.repaymentTypeSubject.onNext(repaymentType == PaymentTypeItem.TypeId.REPAYMENT_FULL ? 26 : 27);
        // Loaded is signalled only after every other subject has received its value.
        viewModel.loadedSubject.onNext(Boolean.TRUE);
    }
}
