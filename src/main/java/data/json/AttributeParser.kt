/*
 * Turns up to three JSON-object strings into one MoEngage Properties bundle, called
 * AttributeBundle here. parse creates the bundle and passes it to the raw, location and string
 * helpers in that order. Each helper ignores input that is null, blank or not a single JSON
 * object, and skips blank keys. Values are added unchanged, as GeoLocation points, or as ISO date
 * strings.
 */
package data.json

import com.moengage.core.Properties as AttributeBundle
import com.moengage.core.model.GeoLocation as LatLng
import org.json.JSONException
import org.json.JSONObject

class AttributeParser {

    /**
     * Each value is read with getString and passed to addDateIso, so every non-blank key adds one
     * date attribute.
     */
    private fun addStringAttributes(stringAttrs: String?, bundle: AttributeBundle) {
        if (stringAttrs != null && !stringAttrs.isBlank() && JsonValidator.isValidJson(stringAttrs)) {
            val dateAttributeJson = JSONObject(stringAttrs)
            val i = dateAttributeJson.keys()
            while (i.hasNext()) {
                val key = i.next()
                if (key != null && !key.isBlank()) {
                    val value = dateAttributeJson.getString(key)
                    bundle.addDateIso(key, value)
                }
            }
        }
    }

    private fun addRawAttributes(rawAttr: String?, bundle: AttributeBundle) {
        if (rawAttr != null && !rawAttr.isBlank() && JsonValidator.isValidJson(rawAttr)) {
            val attrs = JSONObject(rawAttr)
            val i = attrs.keys()
            while (i.hasNext()) {
                val key = i.next()
                if (key != null && !key.isBlank()) {
                    val value = attrs[key]
                    bundle.addAttribute(key, value)
                }
            }
        }
    }

    /**
     * Each value must itself be an object with numeric latitude and longitude. A non-object value
     * fails the cast with ClassCastException before the key check runs, and a missing coordinate
     * makes getDouble throw JSONException.
     */
    private fun addLocationAttributes(locationAttr: String?, bundle: AttributeBundle) {
        if (locationAttr != null && !locationAttr.isBlank() && JsonValidator.isValidJson(locationAttr)) {
            val attrs = JSONObject(locationAttr)
            val i = attrs.keys()
            while (i.hasNext()) {
                val key = i.next()
                val value = attrs[key] as JSONObject
                if (key != null && !key.isBlank()) {
                    bundle.addAttribute(key, LatLng(value.getDouble("latitude"), value.getDouble("longitude")))
                }
            }
        }
    }

    fun parse(
        rawAttr: String?,
        locationAttr: String?,
        stringAttr: String?,
        deviceInfoOnly: Boolean
    ): AttributeBundle {
        val userAttributes = AttributeBundle()
        addRawAttributes(rawAttr, userAttributes)
        addLocationAttributes(locationAttr, userAttributes)
        addStringAttributes(stringAttr, userAttributes)

        // The bundle is flagged through setNonInteractive only when deviceInfoOnly is true.
        if (deviceInfoOnly) userAttributes.setNonInteractive()

        return userAttributes
    }
}

/** Text is valid when it parses as one JSON object. */
private object JsonValidator {
    fun isValidJson(text: String): Boolean = try {
        JSONObject(text)
        true
    } catch (e: JSONException) {
        false
    }
}
