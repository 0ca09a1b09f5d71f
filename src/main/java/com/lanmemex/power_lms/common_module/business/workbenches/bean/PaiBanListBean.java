package com.lanmemex.power_lms.common_module.business.workbenches.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;


/** A page of drivers in dispatch scheduling, with the counts for the tabs. */
public class PaiBanListBean {
    @SerializedName("Count")
    private CountBean count;
    @SerializedName("List")
    private List<ListBean> list;


    public static class CountBean {
        @SerializedName("CountAll")
        private int countAll;
        @SerializedName("CountPaiBan")
        private int countPaiBan;
        @SerializedName("CountNoPaiBan")
        private int countNoPaiBan;


        public int getCountAll() {
            return countAll;
        }

        public int getCountPaiBan() {
            return countPaiBan;
        }

        public int getCountNoPaiBan() {
            return countNoPaiBan;
        }
    }

    public static class ListBean {
    }

    public CountBean getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }
}
