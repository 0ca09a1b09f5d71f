/*
 * Nests the row type of a car page two levels deep; the two outer classes declare no fields, and
 * DataBean is one car. Each car carries a list of ShareState and ShareStateCount pairs beside its
 * driver count.
 */
package com.lanmemex.power_lms.common_module.business.my.my_car.bean;

import java.util.List;

/**
 * A page of the company's cars.
 */
public class NewMyCarListBean {
    public static class ExBusinessCarPageListsBean {
        public static class DataBean {
            private String CarId;
            private String PlateNumber;
            private String CarBrand;
            private String CheLiangXingHao;
            private String CarTypeName;
            private String CarTypeLevelName;
            /**
             * Reads 0 when absent, the same as a car with no bound drivers.
             */
            private int BindDriverCount;
            private List<CarShareStatesBean> CarShareStates;

            public String getCarId() {
                return CarId == null ? "" : CarId;
            }

            public String getPlateNumber() {
                return PlateNumber == null ? "" : PlateNumber;
            }

            public String getCarBrand() {
                return CarBrand == null ? "" : CarBrand;
            }

            public String getCheLiangXingHao() {
                return CheLiangXingHao == null ? "" : CheLiangXingHao;
            }

            public String getCarTypeName() {
                return CarTypeName == null ? "" : CarTypeName;
            }

            public String getCarTypeLevelName() {
                return CarTypeLevelName == null ? "" : CarTypeLevelName;
            }

            public int getBindDriverCount() {
                return BindDriverCount;
            }

            /**
             * Returned as is, so it is null when the record has no share states.
             */
            public List<CarShareStatesBean> getCarShareStates() {
                return CarShareStates;
            }

            /**
             * Both ints read 0 when absent, so an entry with missing fields looks like state 0
             * with a count of 0.
             */
            public static class CarShareStatesBean {
                private int ShareState;
                private int ShareStateCount;

                public int getShareState() {
                    return ShareState;
                }

                public int getShareStateCount() {
                    return ShareStateCount;
                }
            }
        }
    }
}
