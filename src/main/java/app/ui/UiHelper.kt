/*
 * Stateless helpers for screens: restyling TabLayout tabs, unit and number formatting, Glide image
 * loading, store and WhatsApp intents, and analytics. Several helpers read settings through
 * PreferencesManager. rateApp and openWhatsApp first call trackEvent, which adds device fields to
 * the given map before handing it to AnalyticsManager.
 */
package app.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import analytics.AnalyticsEvent
import analytics.AnalyticsManager
import app.dialog.DialogHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.cbtf.liveline.R
import com.google.android.material.tabs.TabLayout
import java.util.HashMap
import java.util.regex.Pattern

object UiHelper {

    /**
     * Zero weight lets each tab size to its content instead of sharing the strip equally. The
     * margins are raw pixel values, and requestLayout makes the TabLayout measure again with them.
     */
    private fun setTabMargins(group: ViewGroup, layout: TabLayout) {
        val params = group.layoutParams as LinearLayout.LayoutParams
        params.weight = 0f
        params.marginEnd = 12
        params.topMargin = 15
        params.bottomMargin = 15
        params.marginStart = 12
        group.layoutParams = params
        layout.requestLayout()
    }

    fun styleTabsNormalCase(context: Context, tabLayout: TabLayout) {
        // The TabLayout's first child is taken as the strip holding one ViewGroup per tab; the
        // casts throw if the layout differs.
        val tabStrip = tabLayout.getChildAt(0) as ViewGroup
        for (i in 0 until tabStrip.childCount) {
            val tabView = tabStrip.getChildAt(i) as ViewGroup
            setTabMargins(tabView, tabLayout)
            for (j in 0 until tabView.childCount) {
                val tabViewChild = tabView.getChildAt(j)
                // Padding is cleared on every child of a tab, text or not, so the margins from
                // setTabMargins set the spacing.
                tabViewChild.setPadding(0, 0, 0, 0)
                if (tabViewChild is TextView) {
                    val textView = tabViewChild
                    textView.isAllCaps = false
                    textView.includeFontPadding = false
                    // getDimension already returns pixels, so the size is applied in
                    // COMPLEX_UNIT_PX to avoid scaling it twice.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.txt_16sp));
                }
            }
        }
    }

    /**
     * Same as styleTabsNormalCase except that the tab text is shown in capitals.
     */
    fun styleTabsAllCaps(context: Context, tabLayout: TabLayout) {
        val tabStrip = tabLayout.getChildAt(0) as ViewGroup
        for (i in 0 until tabStrip.childCount) {
            val tabView = tabStrip.getChildAt(i) as ViewGroup
            setTabMargins(tabView, tabLayout)
            for (j in 0 until tabView.childCount) {
                val tabViewChild = tabView.getChildAt(j)
                tabViewChild.setPadding(0, 0, 0, 0)
                if (tabViewChild is TextView) {
                    val textView = tabViewChild
                    textView.isAllCaps = true
                    textView.includeFontPadding = false
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.txt_16sp));
                }
            }
        }
    }

    fun dpToPx(context: Context, dp: Float): Float {
        val displayMetrics = context.resources.displayMetrics
        // Adds 0.5 but does not round: 10 dp at density 2.0 returns 20.5.
        return dp * displayMetrics.density + 0.5f
    }

    /**
     * count must parse as an Int, or toInt throws NumberFormatException. Values are scaled to one
     * decimal, so "1500" gives "1.5K" and "2500000" gives "2.5M", while anything under 1000 comes
     * back unchanged. String.format uses the default locale, so the decimal separator can vary.
     */
    fun formatCount(count: String): String {
        return when {
            count.toInt() >= 1_000_000_000 -> String.format(
                "%.1f",
                count.toFloat() / 1_000_000_000
            ) + 'B'

            count.toInt() >= 1_000_000 -> String.format(
                "%.1f",
                count.toFloat() / 1_000_000
            ) + 'M'

            count.toInt() >= 1_000 -> String.format(
                "%.1f",
                count.toFloat() / 1_000
            ) + 'K'

            else -> count
        }
    }

    /**
     * With a null activity the metrics object is returned with its fields unfilled.
     */
    fun getDisplayMetrics2(activity: Activity?): DisplayMetrics {
        val wm = activity?.windowManager
        val display = wm?.defaultDisplay
        val displayMetrics = DisplayMetrics()

        display?.getMetrics(displayMetrics)
        return displayMetrics
    }

    fun getAndroidId(context: Context): String? {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * Accepts digits with an optional fractional part: "12" and ".5" match, while "5.", "-1" and
     * "1e3" do not.
     */
    fun isNumeric(str: String): Boolean {
        val pattern: Pattern = Pattern.compile("^\\d*(\\.\\d+)?$", Pattern.CASE_INSENSITIVE)
        return pattern.matcher(str).matches()
    }

    /**
     * s_url is a resource id here. When placeholder is given, it is shown both while loading and
     * on failure, with the fade animation turned off. Exceptions thrown while building the request
     * go to Logger.logException instead of propagating.
     */
    fun loadImage(context: Context, s_url: Int?, placeholder: Int?, imageView: ImageView) {
        try {
            val requestBuilder = if (placeholder != null) {
                val requestOptions = RequestOptions()
                    .placeholder(placeholder)
                    .error(placeholder)
                    .dontAnimate()
                Glide.with(context).load(s_url).apply(requestOptions)
            } else {
                Glide.with(context).load(s_url)
            }
            requestBuilder.into(imageView)
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    /**
     * Same as loadImage but loads from a URL string.
     */
    fun loadImageFromUrl(context: Context, url: String?, placeholder: Int?, imageView: ImageView) {
        try {
            val requestBuilder = if (placeholder != null) {
                val requestOptions = RequestOptions()
                    .placeholder(placeholder)
                    .error(placeholder)
                    .dontAnimate()
                Glide.with(context).load(url).apply(requestOptions)
            } else {
                Glide.with(context).load(url)
            }
            requestBuilder.into(imageView)
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    fun getOrdinalSuffix(num: Int): String {
        // Endings 11, 12 and 13 are checked first because they take "th" despite their last digit,
        // so 112 gives "th" but 122 gives "nd".
        if (num % 100 in 11..13) {
            return "th"
        }
        return try {
            // For negative input num % 10 is zero or negative, so every negative number falls
            // through to "th".
            when (num % 10) {
                1 -> "st"
                2 -> "nd"
                3 -> "rd"
                else -> "th"
            }
        } catch (e: Exception) {
            e.printStackTrace()
            "th"
        }
    }

    /**
     * Tries the store app's market scheme first; if no activity handles it,
     * ActivityNotFoundException switches to the web store page for the same package.
     */
    fun rateApp(context: Context) {
        val hashmap = HashMap<String, String>()
        trackEvent(context, "rate_us_clicked", hashmap)
        val appPackageName = context.packageName
        try {
            val uri = Uri.parse("market://details?id=$appPackageName")
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            // NO_HISTORY keeps the store out of this app's back stack, and NEW_DOCUMENT with
            // MULTIPLE_TASK opens it as a separate task.
            goToMarket.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            )
            context.startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }
    }

    /**
     * Sizes are absolute pixels because dip is false. For "12" and "pts" the first span covers 0
     * to 2 and the second covers 2 to 5.
     */
    fun makeTwoSizeText(
        topVal: String,
        secondVal: String,
        topSize: Int,
        secondSize: Int
    ): SpannableString {
        val spannable = SpannableString(topVal + secondVal)
        spannable.setSpan(AbsoluteSizeSpan(topSize, false), 0, topVal.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(AbsoluteSizeSpan(secondSize, false), topVal.length, topVal.length + secondVal.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    /**
     * Mutates the caller's map: device_id and device_name overwrite any existing keys. A null
     * Android ID is stored as the text "null".
     */
    fun trackEvent(context: Context, event_name: String, attributes: HashMap<String, String>) {
        attributes["device_id"] = UiHelper.getAndroidId(context).toString()
        attributes["device_name"] = android.os.Build.MODEL
        val googleAnalytic = AnalyticsEvent(event_name, attributes)
        val analytics: AnalyticsManager.Companion = AnalyticsManager.Companion
        analytics.getInstance(context).logEvent(googleAnalytic)
    }

    /**
     * Shows the link through DialogHelper's message dialog rather than opening it. Does nothing
     * when context is null or link is blank.
     */
    fun openLink(context: Context?, link:String?)
    {
        context?.let {
            if (link != null && link.trim().isNotEmpty()) {
                DialogHelper.instance.showMessage(it,link)
            }
        }
    }

    fun openWhatsApp(context: Context){
        val hashmap = HashMap<String, String>()
        trackEvent(context, "whatsapp_clicked", hashmap)
        val preferenceManager = PreferencesManager(context)
        // The stored WhatsApp link is read again for the intent. Nothing starts when it is null or
        // empty, although the click event has already been tracked.
        if(!preferenceManager.getStringPref(PreferencesManager.Companion.whatsappKey).isNullOrEmpty())
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(preferenceManager.getStringPref(PreferencesManager.Companion.whatsappKey))
            )
        )
    }

    fun getUserId(context: Context): String = PreferencesManager(context).getUserId()

    /** Dark when the stored theme is 0 (as BaseActivity applies it) or the configuration is night. */
    fun isDarkMode(context: Context): Boolean {
        val nightTheme = PreferencesManager(context).getIntPref(PreferencesManager.Companion.nightThemeKey)
        val uiNight = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return nightTheme == 0 || uiNight == Configuration.UI_MODE_NIGHT_YES
    }
}
