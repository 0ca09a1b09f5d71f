/*
 * Represents one node of a tree, with an id, name, level, parent id, open and checked flags, and a
 * list of child nodes of the same type. The fields are public, so callers may bypass the
 * accessors, and Level has no accessor at all.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.bean;

import java.util.List;

public class SuoShuBuMenBean {

    public String Id;
    public int Level;
    public String Name;
    public String ParentId;

    public boolean IsOpen;
    public boolean IsChecked;
    public List<SuoShuBuMenBean> Children;

    public List<SuoShuBuMenBean> getChildren() {
        return Children;
    }

    public String getId() {
        return Id;
    }

    /**
     * Name and ParentId are returned as an empty string when null; Id and Children are returned as
     * stored.
     */
    public String getName() {
        return Name == null ? "" : Name;
    }

    public String getParentId() {
        return ParentId == null ? "" : ParentId;
    }

    public boolean isChecked() {
        return IsChecked;
    }

    public boolean isOpen() {
        return IsOpen;
    }

    public void setChecked(boolean checked) {
        IsChecked = checked;
    }

    public void setChildren(List<SuoShuBuMenBean> children) {
        Children = children;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setOpen(boolean open) {
        IsOpen = open;
    }

    public void setParentId(String parentId) {
        ParentId = parentId;
    }
}
