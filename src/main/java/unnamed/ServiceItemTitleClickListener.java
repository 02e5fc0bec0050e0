/*
 * Click handler for a service title in DeviceServicesDialog, behaving like the icon handler. It
 * dismisses the dialog, then opens the entry's section through the activity unless
 * selectionListener exists and handleSelection returns true.
 */
package unnamed;

import android.view.View;

final class ServiceItemTitleClickListener implements View.OnClickListener {
    final DeviceServicesDialog fragment;
    final ServiceEntry item;

    ServiceItemTitleClickListener(DeviceServicesDialog deviceServicesDialog, ServiceEntry serviceItem) {
        this.fragment = deviceServicesDialog;
        this.item = serviceItem;
    }

    @Override
    public final void onClick(View view) {
        fragment.dismiss();
        if (fragment.selectionListener != null ? !fragment.selectionListener.handleSelection() : true) {
            fragment.activity.openSectionWithIndex(item.serviceInfo.getServiceType(), item.deviceId, item.serviceId);
        }
    }

}
