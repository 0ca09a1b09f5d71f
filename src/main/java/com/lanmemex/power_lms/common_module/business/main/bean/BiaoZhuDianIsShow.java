/*
 * Pairs a tagging-point record with the Baidu map Overlay created for it, so the two can be stored
 * and looked up together. Both are set by the constructor and can be replaced separately, and
 * nothing checks that they still match.
 */
package com.lanmemex.power_lms.common_module.business.main.bean;

import com.baidu.mapapi.map.Overlay;

public class BiaoZhuDianIsShow {

    private BiaoZhuDianBean biaoZhuDianBean;
    private Overlay overlay;


    public BiaoZhuDianIsShow(BiaoZhuDianBean biaoZhuDianBean, Overlay overlay) {
        this.biaoZhuDianBean = biaoZhuDianBean;
        this.overlay = overlay;
    }

    public BiaoZhuDianBean getBiaoZhuDianBean() {
        return biaoZhuDianBean;
    }

    public Overlay getOverlay() {
        return overlay;
    }

    public void setBiaoZhuDianBean(BiaoZhuDianBean biaoZhuDianBean) {
        this.biaoZhuDianBean = biaoZhuDianBean;
    }

    public void setOverlay(Overlay overlay) {
        this.overlay = overlay;
    }
}
