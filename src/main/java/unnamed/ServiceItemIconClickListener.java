/*
 * Click handler for a service icon in DeviceServicesDialog. It dismisses the dialog first, then
 * offers the choice to selectionListener. The activity opens the section for the entry's type,
 * device id and service id only when there is no listener or handleSelection returns false.
 */
package unnamed;

import android.view.View;

final class ServiceItemIconClickListener implements View.OnClickListener {
    final DeviceServicesDialog fragment;
    final ServiceEntry item;

    ServiceItemIconClickListener(DeviceServicesDialog deviceServicesDialog, ServiceEntry serviceItem) {
        this.fragment = deviceServicesDialog;
        this.item = serviceItem;
    }

    @Override
    public final void onClick(View v) {
        fragment.dismiss();
        if (fragment.selectionListener != null ? !fragment.selectionListener.handleSelection() : true) {
            fragment.activity.openSectionWithIndex(this.item.serviceInfo.getServiceType(), this.item.deviceId, this.item.serviceId);
        }
    }

}
