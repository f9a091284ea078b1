// Stands for com.bumptech.glide.module.AppGlideModule (R8 name F1.a_2; b = applyOptions).
package F1;

import android.content.Context;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.module.AppGlideModule;

public abstract class a_2 extends AppGlideModule {
    public abstract void b(Context context, com.bumptech.glide.d_2 builder);

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        com.bumptech.glide.d_2 options = new com.bumptech.glide.d_2();
        b(context, options);
        options.applyTo(builder);
    }
}
