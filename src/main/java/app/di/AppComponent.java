/*
 * Gathers the application injector, the background entry point and four more interfaces into one
 * app-level type.
 */
package app.di;

import app.background.BackgroundEntryPoint;

public abstract class AppComponent implements BaseApplicationInjector, BackgroundEntryPoint, x6.a_2.a_3, A6.c_2.a_2,
        A6.g_2.a_2, D6.a_2 {
}
