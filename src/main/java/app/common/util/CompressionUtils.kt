/*
 * Copies the image behind a content Uri into a file in the external cache directory, compresses
 * that file with CompressionConfig, and returns a file Uri for the result. The whole job runs
 * inside runBlocking, so the calling thread waits until it finishes. The name query and the byte
 * copy run on that thread, and only the compression itself is moved to the IO dispatcher. The file
 * name comes from the provider's display name when it is usable, otherwise from FILE_NAME.
 */
package app.common.util

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns.DISPLAY_NAME
import androidx.core.net.toUri
import id.zelory.compressor.Compressor
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Used when the provider gives no display name, or gives one that is empty, "." or "..".
 */
private const val FILE_NAME = "temp_file"

class CompressionUtils(
        private val context: Context,
        private val fileUtils: FileHelper
) {

    fun compressImage(image: Uri): Uri {
        val image = runBlocking {
            val now = System.currentTimeMillis()
            val cursor = fileUtils.context.contentResolver.query(image, arrayOf(DISPLAY_NAME), null, null, null)
            var fileName = FILE_NAME
            cursor?.use {
                if (it.moveToFirst()) {
                    val displayNameIndex = it.getColumnIndex(DISPLAY_NAME)
                    if (!it.isNull(displayNameIndex)) {
                        // Taking File(...).name drops any directory part, so "a/b.jpg" becomes
                        // "b.jpg" and the copy goes straight into the cache directory.
                        val displayName = File(it.getString(displayNameIndex)).name
                        if (displayName.isNotEmpty() && displayName != "." && displayName != "..")
                            fileName = displayName
                    }
                }
            }
            // A name without a dot gets an extension from its MIME type: "photo" with type
            // image/png becomes "photo." plus whatever resolveExtension returns for "image/png".
            if (!fileName.contains(".")) {
                fileName += ".${fileUtils.context.contentResolver.getType(image)?.let { fileUtils.fileExtensionResolver.resolveExtension(it) }}"
            }
            val file = File(fileUtils.context.externalCacheDir, fileName)
            // If the file already exists, the stream below overwrites its contents.
            file.createNewFile()
            FileOutputStream(file).use {
                fileUtils.context.contentResolver.openInputStream(image).use { input ->
                    val buffer = ByteArray(1024)
                    var length = 0
                    // Copies in 1024-byte chunks. read returns -1 at end of stream, which ends the
                    // loop.
                    while (input!!.read(buffer).also { read -> length = read } > 0) {
                        it.write(buffer, 0, length)
                    }
                    it.flush()
                }
            }
            withContext(Dispatchers.IO) {
                Compressor.compress(context, file, compressionPatch = CompressionConfig)
            }.also {
                // The reported time is measured from before the name query, so it includes the
                // copy as well as the compression.
                l0.a.a.d.a("Compressing image ${it.name} took ${System.currentTimeMillis() - now} ms")
            }
        }
        return image.toUri()
    }
}
