package app.splash;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the splash screen. The splash has no injected fields and its view model takes only the
 * application, so the default view-model factory serves it.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
