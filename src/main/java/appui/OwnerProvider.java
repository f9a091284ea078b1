/*
 * Zero-argument callback that returns the UpdatePlaylistDialog it was constructed with on each
 * call.
 */
package appui;

import functions.Callback0;

import runtime.AbstractLambda;

public final class OwnerProvider extends AbstractLambda implements Callback0
{
    public final UpdatePlaylistDialog owner;

    public OwnerProvider(UpdatePlaylistDialog owner)
    {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke()
    {
        return owner;
    }
}
