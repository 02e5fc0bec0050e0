/*
 * Implemented by the host activity of BucketListFragment to receive the tapped genre.
 */
package unnamed;

public interface BucketSelectionListener {

    public void onBucketSelected(Genre bucket);

}
