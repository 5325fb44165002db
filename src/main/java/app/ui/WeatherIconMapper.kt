package app.ui

/**
 * Turns the weather feed's icon code (such as "10d", from weather_icon) into the address of its
 * picture. A blank code gives null, and the caller then shows its own placeholder.
 */
object WeatherIconMapper {
    private const val ICON_URL = "https://openweathermap.org/img/wn/%s@2x.png"

    fun getIconUrl(weatherIcon: String?): String? =
        weatherIcon?.trim()?.takeIf { it.isNotEmpty() }?.let { String.format(ICON_URL, it) }
}
