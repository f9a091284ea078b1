/*
 * Holds disposables in an open-addressed hash set so they can be disposed together. A volatile
 * disposed flag is checked before locking and again inside the lock. Once dispose runs, the set is
 * detached under the lock and disposed outside it. After that, add disposes its argument at once
 * and returns false, and remove returns false. Errors thrown by members are collected and rethrown
 * only after every member has been tried.
 */
package app.util.disposable;

import A7.q_2;

import Y6.c_2;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public final class CompositeDisposable implements Disposable, DisposableContainer {
    /**
     * Created on the first add and set to null by dispose; its d array holds entries, with null
     * marking empty slots.
     */
    public c_2<Disposable> disposables;
    public volatile boolean disposed;

    @Override
    public final void dispose() {
        // Unlocked fast path; the flag is rechecked under the lock so only one caller detaches the
        // set.
        if (this.disposed) {
            return;
        }
        c_2<Disposable> set;
        List<Throwable> errors;
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            this.disposed = true;
            set = this.disposables;
            errors = null;
            this.disposables = null;
        }
        // Members are disposed after leaving the synchronized block, so their dispose calls run
        // without holding this container's lock.
        if (set != null) {
            for (Object element : set.d) {
                // Empty slots are null and fail the instanceof check, so only stored entries are
                // disposed.
                if (element instanceof Disposable) {
                    try {
                        ((Disposable) element).dispose();
                    } catch (Throwable th) {
                        q_2.i(th);
                        if (errors == null) {
                            errors = new ArrayList<>();
                        }
                        errors.add(th);
                    }
                }
            }
            if (errors != null) {
                // A single failure is rethrown through ExceptionHelper.wrapOrThrow; two or more
                // are bundled into one CompositeException.
                if (errors.size() == 1) {
                    throw io.reactivex.rxjava3.internal.util.ExceptionHelper.wrapOrThrow(errors.get(0));
                }
                throw new io.reactivex.rxjava3.exceptions.CompositeException(errors);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public final boolean add(Disposable disposable) {
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    c_2<Disposable> set = this.disposables;
                    if (set == null) {
                        // Open-addressed set with 16 slots and a 0.75 load factor
                        set = new c_2<>();
                        // 32 - numberOfLeadingZeros(15) is 4, so capacity is 16, the mask is 15
                        // and the threshold is (int)(0.75 * 16) = 12.
                        int capacity = 1 << 32 - Integer.numberOfLeadingZeros(15);
                        set.a = capacity - 1;
                        set.c = (int) (0.75F * capacity);
                        set.d = new Object[capacity];
                        this.disposables = set;
                    }
                    set.a(disposable);
                    return true;
                }
            }
        }
        // Reached only once the container is disposed, so the caller's disposable is disposed
        // rather than silently dropped.
        disposable.dispose();
        return false;
    }

    @Override
    public final boolean remove(Disposable disposable) {
        // After dispose the set has been detached, so nothing can be found.
        if (this.disposed) {
            return false;
        }
        synchronized (this) {
            if (this.disposed) {
                return false;
            }
            c_2<Disposable> set = this.disposables;
            if (set == null) {
                return false;
            }
            Object[] keys = set.d;
            int mask = set.a;
            // Fibonacci hashing, then linear probing until the entry or an empty slot is found
            int hash = disposable.hashCode() * -1640531527;
            // XORing in the upper 16 bits lets high bits affect the slot; with mask 15, only bits
            // 0 to 3 of the mixed value choose among 16 slots.
            int index = (hash ^ hash >>> 16) & mask;
            Object current = keys[index];
            if (current != null) {
                // Matching uses equals rather than identity, so an equal but distinct disposable
                // counts as present.
                if (!current.equals(disposable)) {
                    Object next;
                    do {
                        index = index + 1 & mask;
                        next = keys[index];
                        // Reaching an empty slot ends the probe with not found.
                        if (next == null) {
                            return false;
                        }
                    } while (!next.equals(disposable));
                    set.b(index, mask, keys);
                } else {
                    set.b(index, mask, keys);
                }
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean removeAndDispose(Disposable disposable) {
        // Disposes only what was actually held, so unknown or already removed disposables are left
        // untouched.
        if (!remove(disposable)) {
            return false;
        }
        disposable.dispose();
        return true;
    }
}
