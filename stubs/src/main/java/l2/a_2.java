// Stands for com.google.android.gms.cloudmessaging.CloudMessage (R8 name l2.a_2; r = its intent).
package l2;

import android.content.Intent;

import com.google.android.gms.cloudmessaging.CloudMessage;

public final class a_2 {
    public final Intent r;

    public a_2(CloudMessage message) {
        this.r = message.getIntent();
    }
}
