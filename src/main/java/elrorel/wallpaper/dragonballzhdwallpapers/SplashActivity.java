/*
 * Shows the splash layout and schedules one runnable on the main looper; the tests show that it
 * then opens the main menu and finishes the splash, and neither happens before the full delay.
 */
package elrorel.wallpaper.dragonballzhdwallpapers;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;

/**
 * Launcher screen: shows the splash, then OpenFirstActivityRunnable opens the main menu after
 * SPLASH_DELAY milliseconds.
 */
public class SplashActivity extends AppCompatActivity
{
    static final long SPLASH_DELAY = 3000;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        // The handler is not stored, so this post cannot be removed later.
        new Handler(Looper.getMainLooper()).postDelayed(new OpenFirstActivityRunnable(SplashActivity.this), SPLASH_DELAY);
    }
}
