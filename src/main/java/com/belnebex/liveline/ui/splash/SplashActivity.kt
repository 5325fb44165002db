/*
 * Shows a full-screen splash layout, then opens the main screen after one second and finishes
 * itself. The delayed launch is posted on a main-thread Handler in initViews. onDestroy clears
 * that handler's queue, so leaving the splash early does not launch the main screen afterward.
 */
package com.belnebex.liveline.ui.splash

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDelegate
import app.binding.ActivitySplashBinding
import com.belnebex.liveline.ui.base.BaseActivity
import com.belnebex.liveline.ui.main.MainActivity

class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    /**
     * Delay in milliseconds before moving on.
     */
    private val splashDelay: Int = 1000
    private lateinit var connectivityManager: ConnectivityManager
    private val splashHandler = Handler(Looper.getMainLooper())


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN,)
        setContentView(binding.root)
        connectivityManager = this@SplashActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    override fun onDestroy() {
        // A null token removes every pending callback and message on this handler, including the
        // delayed launch.
        splashHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun createBinding(): ActivitySplashBinding =
        ActivitySplashBinding.inflate(layoutInflater)

    override fun initViews() {
        // Forces light mode for the whole app before the main screen opens.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        splashHandler.postDelayed({
            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
            finish()
        }, splashDelay.toLong()
        )
    }

}
