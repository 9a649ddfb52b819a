/*
 * Each constant's code equals its declaration position, from SUCCESS 0 to REPEAT 3.
 */
package sdk;

public enum ResultCode {
  SUCCESS(0),
  FAILURE(1),
  CANCEL(2),
  REPEAT(3);

  public int code;

  ResultCode(int code) {
    this.code = code;
  }

  public int getCode() {
    return code;
  }
}
