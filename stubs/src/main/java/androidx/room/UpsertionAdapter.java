// Stands for androidx.room.EntityUpsertionAdapter (R8 name androidx.room.UpsertionAdapter), whose
// insertion (a) and update (b) adapters the inlined upsert reads.
package androidx.room;

public final class UpsertionAdapter<T> {
    public final EntityInsertionAdapter<T> a;
    public final EntityDeletionOrUpdateAdapter<T> b;

    public UpsertionAdapter(EntityInsertionAdapter<T> a, EntityDeletionOrUpdateAdapter<T> b) {
        this.a = a;
        this.b = b;
    }
}
