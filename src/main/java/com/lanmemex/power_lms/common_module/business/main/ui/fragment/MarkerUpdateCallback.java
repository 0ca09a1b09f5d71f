package com.lanmemex.power_lms.common_module.business.main.ui.fragment;

import com.lanmemex.power_lms.common_module.business.main.bean.NewCompanyBean;

/**
 * What a CarMarkerTarget updates once its icon is ready: the fragment that shows the selected
 * marker (owner.fragment) and the selected car's bean (owner.companyItemBean).
 */
class MarkerUpdateCallback {
    final Owner owner;

    MarkerUpdateCallback(VehicleMonitoringFragment fragment, NewCompanyBean companyItemBean) {
        this.owner = new Owner(fragment, companyItemBean);
    }

    static class Owner {
        final VehicleMonitoringFragment fragment;
        final NewCompanyBean companyItemBean;

        Owner(VehicleMonitoringFragment fragment, NewCompanyBean companyItemBean) {
            this.fragment = fragment;
            this.companyItemBean = companyItemBean;
        }
    }
}
