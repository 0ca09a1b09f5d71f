/*
 * Event that carries fourteen count values as strings. They are set once through the constructor
 * and read back through getters, and there are no setters, so changed counts need a new event.
 * Each getter maps a null field to an empty string, so a receiver can put the value straight into
 * text without a null check. An empty string therefore means either "not given" or an empty value,
 * and the two cannot be told apart.
 */
package com.lanmemex.power_lms.common_module.business.main.bean;

/**
 * Event: car counts per state, for the home page.
 */
public class EventbusBean_home {
    private String Quanbu;
    private String Zaixian;
    private String Xingshi;
    private String Lixian;
    private String Baojing;
    private String Weidingwei;
    private String Yichang;
    private String Weijihuo;
    private String Daisuzhong;
    private String Guoqi;
    private String Zuoyezhong;
    private String Daizuoye;
    private String Zantingzhong;
    private String Kongxianzhong;

    /**
     * All fourteen arguments are positional Strings, so the compiler cannot catch two swapped
     * counts; the order at each call site must match this list exactly.
     */
    public EventbusBean_home(String Quanbu, String Zaixian, String Xingshi, String Lixian, String Baojing, String Weidingwei, String Yichang, String Weijihuo, String Daisuzhong, String Guoqi, String Zuoyezhong, String Daizuoye, String Zantingzhong, String Kongxianzhong) {
        this.Quanbu = Quanbu;
        this.Zaixian = Zaixian;
        this.Xingshi = Xingshi;
        this.Lixian = Lixian;
        this.Baojing = Baojing;
        this.Weidingwei = Weidingwei;
        this.Yichang = Yichang;
        this.Weijihuo = Weijihuo;
        this.Daisuzhong = Daisuzhong;
        this.Guoqi = Guoqi;
        this.Zuoyezhong = Zuoyezhong;
        this.Daizuoye = Daizuoye;
        this.Zantingzhong = Zantingzhong;
        this.Kongxianzhong = Kongxianzhong;
    }

    /**
     * Every getter below follows the same rule; for example, a null Quanbu reads back as "".
     */
    public String getQuanbu() {
        return Quanbu == null ? "" : Quanbu;
    }

    public String getZaixian() {
        return Zaixian == null ? "" : Zaixian;
    }

    public String getXingshi() {
        return Xingshi == null ? "" : Xingshi;
    }

    public String getLixian() {
        return Lixian == null ? "" : Lixian;
    }

    public String getBaojing() {
        return Baojing == null ? "" : Baojing;
    }

    public String getWeidingwei() {
        return Weidingwei == null ? "" : Weidingwei;
    }

    public String getYichang() {
        return Yichang == null ? "" : Yichang;
    }

    public String getWeijihuo() {
        return Weijihuo == null ? "" : Weijihuo;
    }

    public String getDaisuzhong() {
        return Daisuzhong == null ? "" : Daisuzhong;
    }

    public String getGuoqi() {
        return Guoqi == null ? "" : Guoqi;
    }

    public String getZuoyezhong() {
        return Zuoyezhong == null ? "" : Zuoyezhong;
    }

    public String getDaizuoye() {
        return Daizuoye == null ? "" : Daizuoye;
    }

    public String getZantingzhong() {
        return Zantingzhong == null ? "" : Zantingzhong;
    }

    public String getKongxianzhong() {
        return Kongxianzhong == null ? "" : Kongxianzhong;
    }
}
