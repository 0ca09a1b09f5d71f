/*
 * Holds a response with order and car ids, a success message, an IsNext flag with a NextType code,
 * and a list of button entries, each tied to a workflow node. Button entries expose public fields
 * alongside their getters and setters, so values can be read either way. Only some getters replace
 * null with an empty string, so the path a caller uses decides whether it can see null.
 */
package com.lanmemex.power_lms.new_module.new_driver.bean;

import java.util.List;

public class SubmitStartBean {
    private List<Ex_Workflow_Order_NormalButton> ButtonList;
    private String CarId;
    private boolean IsNext;
    private int NextType;
    private String OrderId;
    private String SuccessMessage;

    /**
     * Returns the list as stored, which may be null; the String getters below instead map null to
     * an empty string.
     */
    public List<Ex_Workflow_Order_NormalButton> getButtonList() {
        return ButtonList;
    }

    public String getCarId() {
        return CarId == null ? "" : CarId;
    }

    public int getNextType() {
        return NextType;
    }

    public String getOrderId() {
        return OrderId == null ? "" : OrderId;
    }

    public String getSuccessMessage() {
        return SuccessMessage == null ? "" : SuccessMessage;
    }

    /**
     * The accessor pair isNext and setNext follows JavaBean boolean naming for the field IsNext,
     * so the property name is next.
     */
    public boolean isNext() {
        return IsNext;
    }

    public void setButtonList(List<Ex_Workflow_Order_NormalButton> buttonList) {
        ButtonList = buttonList;
    }

    public void setCarId(String carId) {
        CarId = carId;
    }

    public void setNext(boolean next) {
        IsNext = next;
    }

    public void setNextType(int nextType) {
        NextType = nextType;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public void setSuccessMessage(String successMessage) {
        SuccessMessage = successMessage;
    }

    /**
     * Because the fields are public, code can bypass the getters. Reading ButtonLabel or
     * ConfirmButtonLabel directly can give null where the getters give an empty string.
     */
    public static class Ex_Workflow_Order_NormalButton {
        public String ButtonDescription;
        public String ButtonLabel;
        public int ButtonType;
        public String ConfirmButtonLabel;
        public List<FieldListBean> FieldList;
        public boolean IsEndLoop;
        public boolean IsFeedBack;
        public boolean IsField;
        public boolean IsRequired;
        public boolean IsShow;
        /**
         * NodeCode, NodeType and NodeType2 are primitive ints that read as 0 when never set, so 0
         * cannot be told apart from an unset code.
         */
        public int NodeCode;
        public String NodeId;
        public String NodeName;
        public int NodeType;
        public int NodeType2;
        public String OrderId;
        public String SubmitButtonLabel;
        private String submitButtonLabel;

        public String getButtonDescription() {
            return ButtonDescription;
        }

        /**
         * Only this getter and getConfirmButtonLabel map null to an empty string.
         * ButtonDescription, NodeId, NodeName, OrderId and SubmitButtonLabel come back null when
         * unset.
         */
        public String getButtonLabel() {
            return ButtonLabel == null ? "" : ButtonLabel;
        }

        public int getButtonType() {
            return ButtonType;
        }

        public String getConfirmButtonLabel() {
            return ConfirmButtonLabel == null ? "" : ConfirmButtonLabel;
        }

        /**
         * Returned as stored, so it may be null; check it before iterating.
         */
        public List<FieldListBean> getFieldList() {
            return FieldList;
        }

        /**
         * The boolean getters use the getIsX form rather than isX, so JavaBean introspection
         * reports property names such as isEndLoop instead of endLoop.
         */
        public boolean getIsEndLoop() {
            return IsEndLoop;
        }

        public boolean getIsFeedBack() {
            return IsFeedBack;
        }

        public boolean getIsField() {
            return IsField;
        }

        public boolean getIsRequired() {
            return IsRequired;
        }

        public boolean getIsShow() {
            return IsShow;
        }

        public int getNodeCode() {
            return NodeCode;
        }

        public String getNodeId() {
            return NodeId;
        }

        public String getNodeName() {
            return NodeName;
        }

        public int getNodeType() {
            return NodeType;
        }

        public int getNodeType2() {
            return NodeType2;
        }

        public String getOrderId() {
            return OrderId;
        }

        public String getSubmitButtonLabel() {
            return SubmitButtonLabel;
        }

        public void setButtonDescription(String buttonDescription) {
            ButtonDescription = buttonDescription;
        }

        public void setButtonLabel(String buttonLabel) {
            ButtonLabel = buttonLabel;
        }

        public void setButtonType(int buttonType) {
            ButtonType = buttonType;
        }

        public void setConfirmButtonLabel(String confirmButtonLabel) {
            ConfirmButtonLabel = confirmButtonLabel;
        }

        public void setFieldList(List<FieldListBean> fieldList) {
            FieldList = fieldList;
        }

        public void setIsEndLoop(boolean isEndLoop) {
            IsEndLoop = isEndLoop;
        }

        public void setIsFeedBack(boolean isFeedBack) {
            IsFeedBack = isFeedBack;
        }

        public void setIsField(boolean isField) {
            IsField = isField;
        }

        public void setIsRequired(boolean isRequired) {
            IsRequired = isRequired;
        }

        public void setIsShow(boolean isShow) {
            IsShow = isShow;
        }

        public void setNodeCode(int nodeCode) {
            NodeCode = nodeCode;
        }

        public void setNodeId(String nodeId) {
            NodeId = nodeId;
        }

        public void setNodeName(String nodeName) {
            NodeName = nodeName;
        }

        public void setNodeType(int nodeType) {
            NodeType = nodeType;
        }

        public void setNodeType2(int nodeType2) {
            NodeType2 = nodeType2;
        }

        public void setOrderId(String orderId) {
            OrderId = orderId;
        }

        public void setSubmitButtonLabel(String submitButtonLabel) {
            SubmitButtonLabel = submitButtonLabel;
            this.submitButtonLabel = submitButtonLabel;
        }
    }
}
