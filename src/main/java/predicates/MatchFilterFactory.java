package predicates;

import sources.FilterSource;

/**
 * Makes a {@link MatchFilter} for a source.
 */
public interface MatchFilterFactory<R>
{
    MatchFilter create(FilterSource forwarder);
}
