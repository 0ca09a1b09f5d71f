/*
 * Holds one named option with a description, checked and enabled flags, and a count with its
 * label, all as public fields that also have getters and setters. Equality and hashing rest only
 * on the name. A set or list lookup therefore treats two instances with the same name as the same
 * entry, whatever their other fields hold.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.bean;

public class GuanLiQuanXianBean {

    /**
     * ID :
     * Name : 启停PDA接单控制
     * Description : true：用户可以控制自己的PDA的接单状态，false：不能控制
     * IsChecked : true
     * IsEnabled : false
     * Count : 0
     * IsCheckedStr :
     * CountLabel : 0
     */

    public String ID;
    public String Name;
    public String Description;
    public boolean IsChecked;
    public boolean IsEnabled;
    public int Count;
    public String IsCheckedStr;
    public String CountLabel;
    /**
     * Compares exact classes, so a subclass instance never equals a base instance. It then
     * compares names through getName, which maps null to "", so an instance whose Name is null
     * equals one whose Name is "".
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else {
            if (this.getClass() == obj.getClass()) {
                GuanLiQuanXianBean other = (GuanLiQuanXianBean) obj;
                if (this.getName().equals(other.getName())) {//这个角色的名字相等才代表这个角色相等
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Stays consistent with equals by hashing the same null-safe name; a null or empty name hashes
     * to 0.
     */
    @Override
    public int hashCode() {
        return getName().hashCode();
    }

    public int getCount() {
        return Count;
    }

    public String getCountLabel() {
        return CountLabel == null ? "" : CountLabel;
    }

    public String getDescription() {
        return Description == null ? "" : Description;
    }

    /**
     * Unlike the other string getters, this returns the raw field, so it can be null.
     */
    public String getID() {
        return ID;
    }

    public String getIsCheckedStr() {
        return IsCheckedStr == null ? "" : IsCheckedStr;
    }

    public String getName() {
        return Name == null ? "" : Name;
    }

    public boolean isChecked() {
        return IsChecked;
    }

    public boolean isEnabled() {
        return IsEnabled;
    }

    public void setChecked(boolean checked) {
        IsChecked = checked;
    }

    public void setCount(int count) {
        Count = count;
    }

    public void setCountLabel(String countLabel) {
        CountLabel = countLabel;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setEnabled(boolean enabled) {
        IsEnabled = enabled;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setIsCheckedStr(String isCheckedStr) {
        IsCheckedStr = isCheckedStr;
    }

    public void setName(String name) {
        Name = name;
    }
}
