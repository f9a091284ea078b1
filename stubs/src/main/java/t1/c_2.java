// Stands for com.bumptech.glide.load.engine.cache.DiskLruCacheFactory (R8 name t1.c_2).
package t1;

import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;

public class c_2 extends DiskLruCacheFactory {
    public c_2(DiskLruCacheFactory.CacheDirectoryGetter cacheDirectoryGetter, long diskCacheSize) {
        super(cacheDirectoryGetter, diskCacheSize);
    }
}
