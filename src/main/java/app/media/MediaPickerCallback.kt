package app.media

/** A screen that receives the media picked in MediaPickerDialog. */
interface MediaPickerCallback {
    fun onMediaSelected(item: List<MediaItem>)
}
