/*
 * Groups the add-car form's options into five lists: three item types share a Text/Value shape and
 * two pair a name with an id. The list getters, unlike the item getters, return the field as it
 * is, so a list absent from the data comes back null and needs a check before iterating.
 */
package com.lanmemex.power_lms.common_module.business.my.my_car.bean;

import java.util.List;

/**
 * The choices of the add-car form.
 */
public class NewMyCarEmptyBean {
    private List<CarNumberColorListBean> CarNumberColor_List;
    private List<CarStyleListBean> CarStyle_List;
    private List<CarStyleLevelListBean> CarStyleLevel_List;
    private List<HuanBaoDengJiListBean> HuanBaoDengJi_List;
    private List<RelationShipListBean> RelationShip_List;

    public List<CarNumberColorListBean> getCarNumberColor_List() {
        return CarNumberColor_List;
    }

    public List<CarStyleListBean> getCarStyle_List() {
        return CarStyle_List;
    }

    public List<CarStyleLevelListBean> getCarStyleLevel_List() {
        return CarStyleLevel_List;
    }

    public List<HuanBaoDengJiListBean> getHuanBaoDengJi_List() {
        return HuanBaoDengJi_List;
    }

    public List<RelationShipListBean> getRelationShip_List() {
        return RelationShip_List;
    }

    /**
     * Both getters read "" when the field is null, so an item with no Value still yields an empty
     * string rather than null.
     */
    public static class CarNumberColorListBean {
        private String Text;
        private String Value;

        public String getText() {
            return Text == null ? "" : Text;
        }

        public String getValue() {
            return Value == null ? "" : Value;
        }
    }

    public static class CarStyleListBean {
        private String Name;
        private String Business_CarTypeId;

        public String getName() {
            return Name == null ? "" : Name;
        }

        public String getBusiness_CarTypeId() {
            return Business_CarTypeId == null ? "" : Business_CarTypeId;
        }
    }

    /**
     * Each level carries its own CarTypeId, so the levels of every style arrive in one flat list
     * rather than nested under each style.
     */
    public static class CarStyleLevelListBean {
        private String CarTypeId;
        private String LevelName;
        private String Business_CarTypeLevelId;

        public String getCarTypeId() {
            return CarTypeId == null ? "" : CarTypeId;
        }

        public String getLevelName() {
            return LevelName == null ? "" : LevelName;
        }

        public String getBusiness_CarTypeLevelId() {
            return Business_CarTypeLevelId == null ? "" : Business_CarTypeLevelId;
        }
    }

    /**
     * Same shape as CarNumberColorListBean but a separate class, so an item of one list is not an
     * instance of the other's type.
     */
    public static class HuanBaoDengJiListBean {
        private String Text;
        private String Value;

        public String getText() {
            return Text == null ? "" : Text;
        }

        public String getValue() {
            return Value == null ? "" : Value;
        }
    }

    /**
     * Another Text/Value item of its own type, returned by getRelationShip_List.
     */
    public static class RelationShipListBean {
        private String Text;
        private String Value;

        public String getText() {
            return Text == null ? "" : Text;
        }

        public String getValue() {
            return Value == null ? "" : Value;
        }
    }
}
