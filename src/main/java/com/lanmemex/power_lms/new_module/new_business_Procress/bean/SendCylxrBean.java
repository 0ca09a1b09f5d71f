/*
 * Bundles two ExWorkflowNodeFieldBean references (sjitem and item1), an int position, three
 * strings (type, trycSelectNames, typeclass) and an optional UseCarPeopleChildrenBean into one
 * object. All fields are private, each with a getter and setter, and none of the getters replaces
 * null. The three constructors fill different subsets; whatever a constructor leaves out stays
 * null, or 0 for position, until its setter is called.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.bean;

public class SendCylxrBean {
    private NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean sjitem;
    private int position;
    private NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean item1;
    private UseCarPeopleBean.UseCarPeopleChildrenBean carPeopleChildrenBean;

    /**
     * Declared ahead of the remaining fields; it writes the same carPeopleChildrenBean that the
     * seven-argument constructor fills and getCarPeopleChildrenBean reads.
     */
    public void setCarPeopleChildrenBean(UseCarPeopleBean.UseCarPeopleChildrenBean carPeopleChildrenBean) {
        this.carPeopleChildrenBean = carPeopleChildrenBean;
    }

    private String type;
    private String trycSelectNames;
    private String typeclass;

    /**
     * Leaves carPeopleChildrenBean null, so getCarPeopleChildrenBean returns null unless
     * setCarPeopleChildrenBean is called afterwards.
     */
    public SendCylxrBean(NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean sjitem, int position, NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean item1, String type, String trycSelectNames, String typeclass) {
        this.sjitem = sjitem;
        this.position = position;
        this.item1 = item1;
        this.type = type;
        this.trycSelectNames = trycSelectNames;
        this.typeclass = typeclass;
    }

    /**
     * Same as the six-argument form with the children bean added as fourth argument; all objects
     * are stored by reference.
     */
    public SendCylxrBean(NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean sjitem, int position, NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean item1, UseCarPeopleBean.UseCarPeopleChildrenBean carPeopleChildrenBean, String type, String trycSelectNames, String typeclass) {
        this.sjitem = sjitem;
        this.position = position;
        this.item1 = item1;
        this.carPeopleChildrenBean = carPeopleChildrenBean;
        this.type = type;
        this.trycSelectNames = trycSelectNames;
        this.typeclass = typeclass;
    }

    public UseCarPeopleBean.UseCarPeopleChildrenBean getCarPeopleChildrenBean() {
        return carPeopleChildrenBean;
    }

    public NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean getItem1() {
        return item1;
    }

    public int getPosition() {
        return position;
    }

    public NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean getSjitem() {
        return sjitem;
    }

    public String getTrycSelectNames() {
        return trycSelectNames;
    }

    public String getType() {
        return type;
    }

    public String getTypeclass() {
        return typeclass;
    }

    public void setItem1(NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean item1) {
        this.item1 = item1;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSjitem(NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean sjitem) {
        this.sjitem = sjitem;
    }

    public void setTrycSelectNames(String trycSelectNames) {
        this.trycSelectNames = trycSelectNames;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeclass(String typeclass) {
        this.typeclass = typeclass;
    }

    /**
     * Sets only type: sjitem, item1, carPeopleChildrenBean, trycSelectNames and typeclass stay
     * null and position is 0, so code reading such an object must check for null first.
     */
    public SendCylxrBean(String type) {
        this.type = type;
    }
}
