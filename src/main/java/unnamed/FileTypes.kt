package unnamed

/** The file types the share sheet offers: video, audio and subtitles, by the path's extension. */
object FileTypes {
    private val shareable = setOf("mkv", "mp4", "avi", "mov", "m4v", "webm", "ts", "mp3", "flac", "m4a", "aac", "ogg", "srt", "ass", "sub", "vtt")

    @JvmStatic
    fun isSupported(path: String?): Boolean = path?.substringAfterLast('.', "")?.lowercase() in shareable
}
