package unnamed;

import na.remote.client.mediaplayer.MediaImagePagerFragment;
import na.remote.client.mediaplayer.PlayListFragment;

public final class PlaylistPagerAdapter extends hh {
    private hh delegate;
    final MediaImagePagerFragment fragment;

    public PlaylistPagerAdapter(final MediaImagePagerFragment fragment, final gs fragmentManager, final hh delegate) {
        super(fragmentManager);
        this.fragment = fragment;
        this.delegate = delegate;
    }

    @Override
    public final gd a(final int position) {
        // page 0 is the playlist, page 1 a default image; later pages come from the delegate shifted by one
        return position == 0 ? PlayListFragment.newInstance() : position == 1 ? ImageFragment.newInstance() : this.delegate.a(position - 1);
    }

    @Override
    public final int b() {
        // The count is the delegate's plus one for the playlist page, so a delegate with 3 pages
        // gives 4.
        return this.delegate.b() + 1;
    }
}
