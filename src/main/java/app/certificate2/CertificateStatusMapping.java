/*
 * Builds a table indexed by CertificateStatusEnum ordinal that gives each constant a case number:
 * CREATED 1, IN_PROGRESS 2, SUCCESS 3, and 0 for any other constant.
 */
package app.certificate2;

import ru.telvoro.businessmodel.certificate.CertificateStatusEnum;

public abstract class CertificateStatusMapping {
  public static final int[] $EnumSwitchMapping$0;

  static {
    int[] mapping = new int[CertificateStatusEnum.values().length];
    // Each constant gets its own try, so one that is missing at run time leaves its slot 0 and the
    // rest are still filled.
    try {
      mapping[CertificateStatusEnum.CREATED.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[CertificateStatusEnum.IN_PROGRESS.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[CertificateStatusEnum.SUCCESS.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    $EnumSwitchMapping$0 = mapping;
  }
}
