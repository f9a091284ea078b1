/*
 * Lets the object returned by HiltLocationService's component inject a LocationService.
 */
package app.background;

import com.torletor.yedegar.service.LocationService;

public interface LocationServiceInjector {
    void injectLocationService(LocationService locationService);
}
