/*
 * Defines a descending order for NearestPost values by their createdAt text read as a long.
 */
package app.home.actions;

import com.torletor.yedegar.domain.model.NearestPost;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/** Orders nearest posts by creation time, newest first. */
public final class CreatedAtComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        // Passing second before first reverses the natural order; a non-numeric createdAt throws
        // NumberFormatException, and a non-NearestPost argument throws ClassCastException.
        return ComparisonsKt.compareValues(Long.parseLong(((NearestPost) second).getCreatedAt()),
                Long.parseLong(((NearestPost) first).getCreatedAt()));
    }
}
