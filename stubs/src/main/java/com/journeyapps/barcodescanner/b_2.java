// Stands for com.journeyapps.barcodescanner.CaptureManager (R8 name b_2; a = its activity, a() = closeAndFinish).
package com.journeyapps.barcodescanner;

import android.app.Activity;

public class b_2 extends CaptureManager {
    public final Activity a;

    public b_2(Activity activity, DecoratedBarcodeView barcodeView) {
        super(activity, barcodeView);
        this.a = activity;
    }

    public void a() {
        closeAndFinish();
    }
}
