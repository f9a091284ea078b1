/*
 * Filter that rejects everything: test always returns false. Its factory ignores the source it is
 * given and returns the one shared instance, so no per-source filter objects are created.
 */
package predicates;

import app.ui.binding.BaseBindingFragment;
import sources.FilterSource;

public final class NeverMatchFilter<R> implements MatchFilter<R>
{
    public static final NeverMatchFilter<?> instance = new NeverMatchFilter<>();
    public static final NeverMatchFilterFactory factory = new NeverMatchFilterFactory<>();

    @Override
    public final boolean test(Object runnable, BaseBindingFragment fragment)
    {
        return false;
    }

    public static final class NeverMatchFilterFactory<R> implements MatchFilterFactory<R>
    {
        @Override
        public final MatchFilter create(FilterSource forwarder)
        {
            return NeverMatchFilter.instance;
        }
    }
}
