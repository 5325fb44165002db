package app.ui

import app.network.EnvironmentConfig
import app.network.NetworkHelper
import java.net.URI

/**
 * Turns the weather feed's icon code (such as "10d", from weather_icon) into the address of its
 * picture, served beside the API (files/weather/<code>.png on the API host, so the host setting
 * points it at this machine too). A blank code gives null, and the caller then shows its own
 * placeholder.
 */
object WeatherIconMapper {
    fun getIconUrl(weatherIcon: String?): String? =
        weatherIcon?.trim()?.takeIf { it.isNotEmpty() }?.let {
            URI(NetworkHelper.getApiHost(EnvironmentConfig.getEnvironment())).resolve("/files/weather/$it.png").toString()
        }
}
