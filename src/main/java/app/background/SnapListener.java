/*
 * Callback that receives a SnapService instance.
 */
package app.background;

import com.torletor.yedegar.service.SnapService;

public interface SnapListener {
    void onSnapService(SnapService snapService);
}
