/*
 * Declares four file-name getters, which DefaultFileNames implements with fixed strings.
 */
package norsavia.core;

public interface FileNameProvider {
    String getKcWcsdkmFileName();

    String getKeysFileName();

    String getKhWcsdkmFileName();

    String getKsnKfpSdkFileName();
}
