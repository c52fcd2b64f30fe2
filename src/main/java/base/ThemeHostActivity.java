package base;

import app.theme.BaseActivity;

/**
 * The base of the start-up screen: a BaseActivity, so that the screens that follow it can be
 * reached through NavigationTask.
 */
public abstract class ThemeHostActivity extends BaseActivity {
}
