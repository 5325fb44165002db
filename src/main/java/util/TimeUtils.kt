package util

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** Match times ("yyyy-MM-dd HH:mm:ss", UTC, as the server sends Matchtime) as epoch milliseconds. */
object TimeUtils {
    /** 0 when the text is missing or not in that form. */
    @JvmStatic
    fun parseTime(time: String?): Long = try {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            .parse(time ?: return 0)?.time ?: 0
    } catch (e: Exception) {
        0
    }
}
