package base;

import android.app.Activity;

/**
 * Stand-in for the support library's activity base class: the plain platform Activity, whose
 * action bar comes from the theme.
 */
public class BaseActivity extends Activity {
}
