package sources;

/**
 * A source that a {@link predicates.MatchFilterFactory} builds its filter for.
 */
public interface FilterSource
{
}
