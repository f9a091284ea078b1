/*
 * Predicate over an object and a binding fragment that decides whether they match.
 */
package predicates;

import app.ui.binding.BaseBindingFragment;

public interface MatchFilter<R>
{
    boolean test(Object runnable, BaseBindingFragment fragment);
}
