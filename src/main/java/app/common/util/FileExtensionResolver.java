/*
 * Resolves a file extension for a given MIME type string.
 */
package app.common.util;

public interface FileExtensionResolver {
    String resolveExtension(String mimeType);
}
