/*
 * Holds a process's settings as data. The top level has the process flags, titles and IDs,
 * followed by named groups of node fields. Each node field carries a label, type, visibility,
 * required and editable flags, a default value, and JsonContent or OptionList choices. None of the
 * fields carry serialization annotations, so a field-name mapper such as Gson with default naming
 * reads keys exactly as the fields are spelled, ex_Group_NodeFields included. Some string getters
 * turn null into an empty string and others return null. Every list getter returns null when
 * nothing was set. Node-field beans compare and hash by default value alone, which decides how
 * sets and list lookups treat them.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.bean;

import java.util.List;

/**
 * Every string getter at this level returns null as stored; the empty-string fallbacks appear only
 * in the nested beans.
 */
public class NewProcressMyOrderListBean {

    private String Title;
    private int ProcessType;//流程类型
    private String ProcessTypeFormat;//流程类型format
    private String TabTitle;//气泡
    private boolean IsTransfer;//是否转派
    private boolean IsBill;//是否记账 true 费用必填项，false内部用车
    private String BillStart;//描述
    private String BillEnd;//同上
    private boolean LeaderMatch;//是否可以交叉审批
    private boolean UseMatch;//是否可以点转派
    private boolean DriverMatch;//匹配司机
    private boolean IsSelfCar;//是否自驾
    private boolean IsDefault;//是否默认
    private String NodeId;//节点ID
    private String Workflow_ProcessId;//变量ID
    /**
     * Null until it is set or parsed; getEx_Group_NodeFields returns it unchanged, so iteration
     * needs a null check first.
     */
    private List<ExGroupNodeFieldsBean> ex_Group_NodeFields;//各种分组信息

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public int getProcessType() {
        return ProcessType;
    }

    public void setProcessType(int processType) {
        ProcessType = processType;
    }

    public String getProcessTypeFormat() {
        return ProcessTypeFormat;
    }

    public void setProcessTypeFormat(String processTypeFormat) {
        ProcessTypeFormat = processTypeFormat;
    }

    public String getTabTitle() {
        return TabTitle;
    }

    public void setTabTitle(String tabTitle) {
        TabTitle = tabTitle;
    }

    public boolean isIsTransfer() {
        return IsTransfer;
    }

    public void setIsTransfer(boolean isTransfer) {
        IsTransfer = isTransfer;
    }

    public boolean isIsBill() {
        return IsBill;
    }

    public void setIsBill(boolean isBill) {
        IsBill = isBill;
    }

    public String getBillStart() {
        return BillStart;
    }

    public void setBillStart(String billStart) {
        BillStart = billStart;
    }

    public String getBillEnd() {
        return BillEnd;
    }

    public void setBillEnd(String billEnd) {
        BillEnd = billEnd;
    }

    public boolean isLeaderMatch() {
        return LeaderMatch;
    }

    public void setLeaderMatch(boolean leaderMatch) {
        LeaderMatch = leaderMatch;
    }

    public boolean isUseMatch() {
        return UseMatch;
    }

    public void setUseMatch(boolean useMatch) {
        UseMatch = useMatch;
    }

    public boolean isDriverMatch() {
        return DriverMatch;
    }

    public void setDriverMatch(boolean driverMatch) {
        DriverMatch = driverMatch;
    }

    public boolean isIsSelfCar() {
        return IsSelfCar;
    }

    public void setIsSelfCar(boolean isSelfCar) {
        IsSelfCar = isSelfCar;
    }

    public boolean isIsDefault() {
        return IsDefault;
    }

    public void setIsDefault(boolean isDefault) {
        IsDefault = isDefault;
    }

    public String getNodeId() {
        return NodeId;
    }

    public void setNodeId(String nodeId) {
        NodeId = nodeId;
    }

    public String getWorkflow_ProcessId() {
        return Workflow_ProcessId;
    }

    public void setWorkflow_ProcessId(String workflow_ProcessId) {
        Workflow_ProcessId = workflow_ProcessId;
    }

    public List<ExGroupNodeFieldsBean> getEx_Group_NodeFields() {
        return ex_Group_NodeFields;
    }

    public void setEx_Group_NodeFields(List<ExGroupNodeFieldsBean> ex_Group_NodeFields) {
        this.ex_Group_NodeFields = ex_Group_NodeFields;
    }

    /**
     * One named group of node fields. GroupName falls back to an empty string, but the field list
     * does not.
     */
    public static class ExGroupNodeFieldsBean {

        private int GroupCode;
        private String GroupName;
        private List<ExWorkflowNodeFieldBean> ex_Workflow_NodeField;

        public int getGroupCode() {
            return GroupCode;
        }

        public void setGroupCode(int groupCode) {
            GroupCode = groupCode;
        }

        public String getGroupName() {
            return GroupName == null ? "" : GroupName;
        }

        public void setGroupName(String groupName) {
            GroupName = groupName;
        }

        public List<ExWorkflowNodeFieldBean> getEx_Workflow_NodeField() {
            return ex_Workflow_NodeField;
        }

        public void setEx_Workflow_NodeField(List<ExWorkflowNodeFieldBean> ex_Workflow_NodeField) {
            this.ex_Workflow_NodeField = ex_Workflow_NodeField;
        }

        /**
         * One configurable field within a group. Two beans with different names, types or flags
         * still count as the same element when their default values match.
         */
        public static class ExWorkflowNodeFieldBean {

            private int DocumentCount;
            private String NodeId;
            private String Workflow_NodeFieldId;
            private String DefaultValueId;
            private String FieldName;
            private int FieldType;
            private String FieldLabel;
            private String DefaultValue;//示范字段
            private boolean IsRequired;//是否必填
            private boolean IsShow;//是否显示
            private boolean IsEdit;//是否可编辑
            private String ProcessFieldId;
            private List<JsonContentBean> JsonContent;//选择类型时用来显示下拉框的
            private String Placeholder;
            private String Remark;//备注
            private int LimitCount;
            private int Sort;
            private List<OptionList> OptionList;

            /**
             * These three lowercase fields use the same null-to-empty-string getter pattern. If
             * they are mapped by field name, their keys are selUseCarType, daytime and weektime.
             */
            private String selUseCarType;
            private String daytime;
            private String weektime;

            /**
             * When a no-argument constructor is present, Gson calls it and then writes the fields.
             */
            public ExWorkflowNodeFieldBean() {
            }

            /**
             * Builds a field locally from seven values; note that isShow comes before isRequired
             * in the parameter list. NodeId, the IDs, the lists and the remaining flags stay null,
             * 0 or false, so IsEdit is false for such a field.
             */
            public ExWorkflowNodeFieldBean(int documentCount, String fieldName, int fieldType, String fieldLabel,
                                           String defaultValue,boolean isShow, boolean isRequired) {
                DocumentCount = documentCount;
                FieldName = fieldName;
                FieldType = fieldType;
                FieldLabel = fieldLabel;
                DefaultValue = defaultValue;
                IsShow = isShow;
                IsRequired = isRequired;
            }

            public int getDocumentCount() {
                return DocumentCount;
            }

            public void setDocumentCount(int documentCount) {
                DocumentCount = documentCount;
            }

            public String getDaytime() {
                return daytime==null?"":daytime;
            }

            public void setDaytime(String daytime) {
                this.daytime = daytime;
            }

            public String getWeektime() {
                return weektime==null?"":weektime;
            }

            public void setWeektime(String weektime) {
                this.weektime = weektime;
            }

            public String getSelUseCarType() {
                return selUseCarType == null ? "" : selUseCarType;
            }

            public void setSelUseCarType(String selUseCarType) {
                this.selUseCarType = selUseCarType;
            }

            public boolean isIsShow() {
                return IsShow;
            }

            public void setIsShow(boolean isShow) {
                IsShow = isShow;
            }

            public String getWorkflow_NodeFieldId() {
                return Workflow_NodeFieldId;
            }

            public void setWorkflow_NodeFieldId(String workflow_NodeFieldId) {
                Workflow_NodeFieldId = workflow_NodeFieldId;
            }

            public String getDefaultValueId() {
                return DefaultValueId == null ? "" : DefaultValueId;
            }

            public void setDefaultValueId(String defaultValueId) {
                DefaultValueId = defaultValueId;
            }

            public String getFieldName() {
                return FieldName == null ? "" : FieldName;
            }

            public void setFieldName(String fieldName) {
                FieldName = fieldName;
            }

            public int getFieldType() {
                return FieldType;
            }

            public void setFieldType(int fieldType) {
                FieldType = fieldType;
            }

            public String getFieldLabel() {
                return FieldLabel == null ? "" : FieldLabel;
            }

            public void setFieldLabel(String fieldLabel) {
                FieldLabel = fieldLabel;
            }

            /**
             * Null becomes an empty string. Because equals and hashCode go through this getter, a
             * null DefaultValue and an empty one behave the same there.
             */
            public String getDefaultValue() {
                return DefaultValue == null ? "" : DefaultValue;
            }

            public void setDefaultValue(String defaultValue) {
                DefaultValue = defaultValue;
            }

            public boolean isIsRequired() {
                return IsRequired;
            }

            public void setIsRequired(boolean isRequired) {
                IsRequired = isRequired;
            }

            public String getProcessFieldId() {
                return ProcessFieldId;
            }

            public void setProcessFieldId(String processFieldId) {
                ProcessFieldId = processFieldId;
            }

            /**
             * Returns null when no JsonContent was set.
             */
            public List<JsonContentBean> getJsonContent() {
                return JsonContent;
            }

            public void setJsonContent(List<JsonContentBean> jsonContent) {
                JsonContent = jsonContent;
            }

            public int getLimitCount() {
                return LimitCount;
            }

            public void setLimitCount(int limitCount) {
                LimitCount = limitCount;
            }

            public String getPlaceholder() {
                return Placeholder == null ? "" : Placeholder;
            }

            public void setPlaceholder(String placeholder) {
                Placeholder = placeholder;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String remark) {
                Remark = remark;
            }

            public String getNodeId() {
                return NodeId;
            }

            public void setNodeId(String nodeId) {
                NodeId = nodeId;
            }

            public int getSort() {
                return Sort;
            }

            public void setSort(int sort) {
                Sort = sort;
            }

            public boolean isIsEdit() {
                return IsEdit;
            }

            public void setIsEdit(boolean isEdit) {
                IsEdit = isEdit;
            }

            /**
             * The accessors use the plural OptionLists while the field is OptionList, so a
             * field-name mapper reads the key OptionList.
             */
            public List<OptionList> getOptionLists() {
                return OptionList;
            }

            /**
             * The fully qualified parameter type is the same nested OptionList class that the
             * getter returns.
             */
            public void setOptionLists(List<com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean.OptionList> optionList) {
                OptionList = optionList;
            }

            /**
             * One Text/Value pair; the sample shows numeric content still kept as strings. Both
             * getters return null as stored.
             */
            public static class JsonContentBean {
                /**
                 * Text : 1
                 * Value : 1
                 */

                private String Text;
                private String Value;

                public String getText() {
                    return Text;
                }

                public void setText(String text) {
                    Text = text;
                }

                public String getValue() {
                    return Value;
                }

                public void setValue(String value) {
                    Value = value;
                }
            }

            /**
             * One choice entry with selection flags. IsSelected, Disabled and IsDefault are false
             * when absent, and only Text has an empty-string fallback.
             */
            public static class OptionList {
                private String Text;//选中的文本
                private String Value;
                private boolean IsSelected;
                private boolean Disabled;
                private boolean IsDefault;

                public String getText() {
                    return Text == null ? "" : Text;
                }

                public void setText(String text) {
                    Text = text;
                }

                public String getValue() {
                    return Value;
                }

                public void setValue(String value) {
                    Value = value;
                }

                /**
                 * The accessor names drop the Is prefix that the fields keep. This affects only
                 * code that goes through accessors, not field mapping.
                 */
                public boolean isSelected() {
                    return IsSelected;
                }

                public void setSelected(boolean selected) {
                    IsSelected = selected;
                }

                public boolean isDisabled() {
                    return Disabled;
                }

                public void setDisabled(boolean disabled) {
                    Disabled = disabled;
                }

                public boolean isDefault() {
                    return IsDefault;
                }

                public void setDefault(boolean aDefault) {
                    IsDefault = aDefault;
                }
            }

            // Two fields are equal when their default values match
            @Override
            public boolean equals(Object obj) {
                // A null argument is never equal.
                if (obj == null) {
                    return false;
                } else if (this.getClass() == obj.getClass()) {
                    // The getClass test admits only this exact class, so a subclass instance never
                    // compares equal, and the cast cannot fail.
                    ExWorkflowNodeFieldBean other = (ExWorkflowNodeFieldBean) obj;
                    // Compares default values through the getter, so null and "" match each other.
                    // For example, two fields named From and To that both lack a default value are
                    // equal, and a HashSet would keep only one of them.
                    if (getDefaultValue().equals(other.getDefaultValue())) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }

            }

            @Override
            public int hashCode() {
                // Hashes the same getter value that equals compares, so equal beans share a
                // bucket. If DefaultValue changes while the bean is in a HashSet or is a HashMap
                // key, the bean stays in its old bucket and contains and remove no longer find it.
                return getDefaultValue().hashCode();
            }



        }
    }
}
