/*
 * Maps LoanRepaymentDetails into values for early repayment: a top-up procuration id, and a
 * LoanRepaymentParams for full or partial repayment.
 */
package app.loan;

import android.text.TextUtils;

import java.math.BigDecimal;

import ru.telvoro.businessmodel.loan.Loan;
import ru.telvoro.rmobile.pojo.obj.LoanEarlyPartRepayRequest;
import ru.telvoro.rmobile.pojo.obj.LoanEarlyRepayParams;
import ru.telvoro.rmobile.pojo.obj.LoanRepaymentDetails;
import ru.telvoro.rmobile.pojo.obj.LoanRepaymentType;

public final class LoanEarlyRepayMapper {
  /**
   * Returns the received procuration's id only when the loan is alien and that procuration exists
   * and allows top-up; otherwise returns null.
   */
  public static Long findTopUpProcurationId(LoanRepaymentDetails loanRepayInfo) {
    Loan.ProcurationV2 v2;
    if ((loanRepayInfo.getLoan().getAlien()) && ((v2=loanRepayInfo.getLoan().getReceivedProcurationV2()) != null) && v2.getTopUpAvailable()) {
      v2=loanRepayInfo.getLoan().getReceivedProcurationV2();
      if (v2 != null) {
        return v2.getId();
      }
    }
    return null;
  }

  public static LoanRepaymentParams buildEarlyRepayRequest(LoanRepaymentDetails details) {
    LoanRepaymentType par;
    BigDecimal bigDecimal;
    String string;
    LoanEarlyPartRepayRequest.RequestType requestType=null;
    // Repay type 26 is a full repayment; anything else is a partial one.
    if(details.getRepayType()==26) {
      par=LoanRepaymentType.FULL;
      LoanEarlyRepayParams params2=details.getLoanEarlyRepayParams();
      BigDecimal amount;
      if(params2 != null)
        amount=params2.getAmount();
      else {
        amount=null;
      }
      bigDecimal=amount;
      // For full repayment the email is used whenever it is non-empty; the partial branch below
      // also requires getSendMail().
      string=!TextUtils.isEmpty(details.getEmail()) ? details.getEmail() : null;
    } else {
      par=LoanRepaymentType.PART;
      // Repay type 28 maps to MATURITY_CHANGE and any other partial type to PAYMENT_CHANGE; full
      // repayment leaves requestType null.
      requestType=details.getRepayType()==28 ? LoanEarlyPartRepayRequest.RequestType.MATURITY_CHANGE : LoanEarlyPartRepayRequest.RequestType.PAYMENT_CHANGE;
      bigDecimal=BigDecimal.valueOf(details.getAmount());
      string=details.getSendMail() && !TextUtils.isEmpty(details.getEmail()) ? details.getEmail() : null;
    }

    // Only the full branch can reach null here, when the early-repay params or their amount are
    // missing, because BigDecimal.valueOf never returns null.
    if(bigDecimal==null)
      throw new IllegalArgumentException("Required value was null.");
    return new LoanRepaymentParams(par,requestType,bigDecimal,string);
  }
}
