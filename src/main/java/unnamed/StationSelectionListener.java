/*
 * Implemented by the host activity of RadioStationListFragment to receive the tapped station.
 */
package unnamed;

public interface StationSelectionListener {

    public void onStationSelected(StationInfo radioStation);

}
