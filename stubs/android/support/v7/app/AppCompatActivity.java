/*
 * Stand-in for the support library's AppCompatActivity (appcompat-v7, which no registry here
 * serves): a plain framework Activity, since the app calls nothing beyond it.
 */
package android.support.v7.app;

import android.app.Activity;

/**
 * No Theme.AppCompat check here; the support class throws without one.
 */
public class AppCompatActivity extends Activity {
}
