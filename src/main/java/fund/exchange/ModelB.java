/*
 * Empty final BaseModel subtype, distinct from ModelA only by its type.
 */
package fund.exchange;

public final class ModelB extends BaseModel {
}
