// Stands for com.bumptech.glide.GlideBuilder (R8 name com.bumptech.glide.d_2; i = the disk cache factory),
// handed to the module's b() and copied into the real builder afterwards (see F1.a_2).
package com.bumptech.glide;

import com.bumptech.glide.load.engine.cache.DiskCache;

public final class d_2 {
    public DiskCache.Factory i;

    public void applyTo(GlideBuilder builder) {
        if (i != null) {
            builder.setDiskCache(i);
        }
    }
}
