package com.lanmemex.power_lms.common_module.business.main.ui.fragment;

/**
 * The icon target of CarMessageUiUpdate: applies the parsed position, heading and plate
 * to the selected marker of the message's fragment and car (see CarMarkerTarget).
 */
class CarMessageIconTarget extends CarMarkerTarget {
    CarMessageIconTarget(CarMessageUiUpdate uiUpdate, Double lat, Double lng, float angle, String carDisplayColorFormat, String carNumber) {
        super(new MarkerUpdateCallback(uiUpdate.task.fragment, uiUpdate.task.companyItemBean), lat, lng, angle, carDisplayColorFormat, carNumber);
    }
}
