/*
 * Empty abstract base type shared by ModelA and ModelB.
 */
package fund.exchange;

public abstract class BaseModel {
}
