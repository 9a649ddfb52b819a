/*
 * Empty class; DocumentType holds its single shared instance as Companion.
 */
package contractdetails2;

public final class DocumentTypeCompanion {
}
