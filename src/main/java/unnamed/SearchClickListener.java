/*
 * Search button of the no-devices dialog: asks the chooser's activity to open its network section,
 * passing SERVICETYPE_NETWORK and MEDIAPLAYER.
 */
package unnamed;

import android.content.DialogInterface;

final class SearchClickListener implements DialogInterface.OnClickListener {

     final DeviceChooser owner;

    SearchClickListener(DeviceChooser owner) {
        this.owner = owner;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        owner.activity.openNetworkSection(InterfaceType.SERVICETYPE_NETWORK, InterfaceType.MEDIAPLAYER);
    }

}
