package app.media

import android.net.Uri

/** One image or video picked from the device. */
data class MediaItem(val uri: Uri)
