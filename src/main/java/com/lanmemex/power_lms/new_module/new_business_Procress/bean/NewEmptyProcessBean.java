/*
 * Holds one workflow process definition as parsed from JSON by Gson, with each SerializedName
 * annotation giving the server key for its field. The data nests three levels deep: the process
 * holds a list of field groups, each group holds a list of node fields, and each node field may
 * hold a list of text/value pairs. Several String getters turn a null field into an empty string,
 * so callers can compare or display the value without a null check. The other getters return null
 * as stored. Node fields compare equal by their default value alone, so any collection that relies
 * on equals or hashCode treats two fields with the same default value as duplicates.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson fills the fields by reflection, not through the accessors. Accessor names such as isIsBill
 * therefore play no part in the JSON mapping, and renaming an accessor only affects Java callers.
 */
public class NewEmptyProcessBean {

    @SerializedName("Workflow_ProcessId")
    private String workflow_ProcessId;
    @SerializedName("NodeId")
    private String NodeId;
    @SerializedName("Name")
    private String name;
    @SerializedName("SimpleName")
    private String simpleName;
    @SerializedName("Remark")
    private String Remark;
    /**
     * A primitive field is left at its Java default when the JSON omits its key: 0 for
     * processType, and false for every boolean flag below. A missing key therefore cannot be told
     * apart from an explicit 0 or false.
     */
    @SerializedName("ProcessType")
    private int processType;
    @SerializedName("ProcessTypeFormat")
    private String processTypeFormat;
    @SerializedName("IsBill")
    private boolean isBill;
    @SerializedName("BillStart")
    private String billStart;
    @SerializedName("BillEnd")
    private String billEnd;
    @SerializedName("IsDel")
    private boolean isDel;
    @SerializedName("CreateBy")
    private String createBy;
    @SerializedName("CreateByUserName")
    private String createByUserName;
    @SerializedName("CreateTime")
    private String createTime;
    @SerializedName("CreateTimeFormat")
    private String createTimeFormat;
    @SerializedName("UpdateBy")
    private String updateBy;
    @SerializedName("UpdateByUserName")
    private String updateByUserName;
    @SerializedName("UpdateTime")
    private String updateTime;
    @SerializedName("UpdateTimeFormat")
    private String updateTimeFormat;
    @SerializedName("DeleteBy")
    private String deleteBy;
    @SerializedName("DeleteTime")
    private String deleteTime;
    @SerializedName("CompanyId")
    private String companyId;
    @SerializedName("CompanyName")
    private String companyName;
    @SerializedName("SourceId")
    private String sourceId;
    @SerializedName("IsDefault")
    private boolean isDefault;
    @SerializedName("Version")
    private String version;
    @SerializedName("IsTransfer")
    private boolean isTransfer;
    @SerializedName("LeaderMatch")
    private boolean LeaderMatch;
    @SerializedName("UseMatch")
    private boolean UseMatch;
    @SerializedName("DriverMatch")
    private boolean DriverMatch;
    @SerializedName("IsSelfCar")
    private boolean IsSelfCar;
    /**
     * This field has no SerializedName, so under Gson's default naming policy it matches a key
     * spelled exactly ex_Group_NodeFields. It stays null, not an empty list, when that key is
     * absent.
     */
    private List<ExGroupNodeFieldsBean> ex_Group_NodeFields;

    public String getBillEnd() {
        return billEnd;
    }

    public String getBillStart() {
        return billStart;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateByUserName() {
        return createByUserName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateTimeFormat() {
        return createTimeFormat;
    }

    public String getDeleteBy() {
        return deleteBy;
    }

    public String getDeleteTime() {
        return deleteTime;
    }

    /**
     * Returns the stored list itself, which may be null. Adding or removing groups through the
     * returned list changes this bean.
     */
    public List<ExGroupNodeFieldsBean> getEx_Group_NodeFields() {
        return ex_Group_NodeFields;
    }

    public String getName() {
        return name;
    }

    public String getNodeId() {
        return NodeId;
    }

    public int getProcessType() {
        return processType;
    }

    public String getProcessTypeFormat() {
        return processTypeFormat;
    }

    public String getRemark() {
        return Remark;
    }

    public String getSimpleName() {
        return simpleName;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateByUserName() {
        return updateByUserName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateTimeFormat() {
        return updateTimeFormat;
    }

    /**
     * Returns "" when no version was parsed or set, so callers can call equals or concatenate the
     * result safely. setVersion(null) still stores null; only this getter hides it.
     */
    public String getVersion() {
        if (version == null)
            return "";
        else
            return version;
    }

    /**
     * Uses the same null-to-empty rule as getVersion. For example, a process parsed from JSON
     * without a Workflow_ProcessId key yields "" here rather than null.
     */
    public String getWorkflow_ProcessId() {
        if (workflow_ProcessId == null)
            return "";
        else
            return workflow_ProcessId;
    }

    public boolean isDriverMatch() {
        return DriverMatch;
    }

    public boolean isIsBill() {
        return isBill;
    }

    public boolean isIsDefault() {
        return isDefault;
    }

    public boolean isIsDel() {
        return isDel;
    }

    public boolean isIsTransfer() {
        return isTransfer;
    }

    public boolean isLeaderMatch() {
        return LeaderMatch;
    }

    /**
     * The accessor pair isSelfCar and setSelfCar drops the Is prefix of the IsSelfCar field. The
     * JSON key is still IsSelfCar, through the annotation.
     */
    public boolean isSelfCar() {
        return IsSelfCar;
    }

    public boolean isUseMatch() {
        return UseMatch;
    }

    public void setBillEnd(String billEnd) {
        this.billEnd = billEnd;
    }

    public void setBillStart(String billStart) {
        this.billStart = billStart;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateByUserName(String createByUserName) {
        this.createByUserName = createByUserName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeFormat(String createTimeFormat) {
        this.createTimeFormat = createTimeFormat;
    }

    public void setDeleteBy(String deleteBy) {
        this.deleteBy = deleteBy;
    }

    public void setDeleteTime(String deleteTime) {
        this.deleteTime = deleteTime;
    }

    public void setDriverMatch(boolean driverMatch) {
        DriverMatch = driverMatch;
    }

    public void setEx_Group_NodeFields(List<ExGroupNodeFieldsBean> ex_Group_NodeFields) {
        this.ex_Group_NodeFields = ex_Group_NodeFields;
    }

    public void setIsBill(boolean isBill) {
        this.isBill = isBill;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public void setIsDel(boolean isDel) {
        this.isDel = isDel;
    }

    public void setIsTransfer(boolean isTransfer) {
        this.isTransfer = isTransfer;
    }

    public void setLeaderMatch(boolean leaderMatch) {
        LeaderMatch = leaderMatch;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNodeId(String nodeId) {
        NodeId = nodeId;
    }

    public void setProcessType(int processType) {
        this.processType = processType;
    }

    public void setProcessTypeFormat(String processTypeFormat) {
        this.processTypeFormat = processTypeFormat;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public void setSelfCar(boolean selfCar) {
        IsSelfCar = selfCar;
    }

    public void setSimpleName(String simpleName) {
        this.simpleName = simpleName;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateByUserName(String updateByUserName) {
        this.updateByUserName = updateByUserName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateTimeFormat(String updateTimeFormat) {
        this.updateTimeFormat = updateTimeFormat;
    }

    public void setUseMatch(boolean useMatch) {
        UseMatch = useMatch;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setWorkflow_ProcessId(String workflow_ProcessId) {
        this.workflow_ProcessId = workflow_ProcessId;
    }

    /**
     * Holds one group of node fields inside a process. groupCode reads 0 and the field list reads
     * null when the JSON omits them.
     */
    public static class ExGroupNodeFieldsBean {

        @SerializedName("GroupCode")
        private int groupCode;
        @SerializedName("GroupName")
        private String groupName;
        @SerializedName("Process_Field_Id")
        private String process_Field_Id;
        /**
         * This field is unannotated, so Gson matches the key ex_Workflow_NodeField by its exact
         * Java name under the default naming policy.
         */
        private List<ExWorkflowNodeFieldBean> ex_Workflow_NodeField;

        public List<ExWorkflowNodeFieldBean> getEx_Workflow_NodeField() {
            return ex_Workflow_NodeField;
        }

        public int getGroupCode() {
            return groupCode;
        }

        public String getProcess_Field_Id() {
            return process_Field_Id;
        }

        public void setEx_Workflow_NodeField(List<ExWorkflowNodeFieldBean> ex_Workflow_NodeField) {
            this.ex_Workflow_NodeField = ex_Workflow_NodeField;
        }

        public void setGroupCode(int groupCode) {
            this.groupCode = groupCode;
        }

        public void setProcess_Field_Id(String process_Field_Id) {
            this.process_Field_Id = process_Field_Id;
        }

        /**
         * Returns "" instead of null, so a group without a GroupName key can still be shown or
         * compared directly.
         */
        public String getGroupName() {
            if (groupName == null)
                return "";
            else
                return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        /**
         * Describes one input field of a node: its type, label, placeholder, show, required and
         * edit flags, default value, limit and document counts, and an optional list of text/value
         * pairs. Equality between two instances depends only on the default value.
         */
        public static class ExWorkflowNodeFieldBean {

            @SerializedName("ProcessFieldId")
            private String processFieldId;
            @SerializedName("FieldName")
            private String fieldName;
            /**
             * FieldType and DocumentCount are capitalized, but they are still set through
             * setFieldType and setDocumentCount. Both stay 0 when their keys are absent.
             */
            @SerializedName("FieldType")
            private int FieldType;
            @SerializedName("FieldLabel")
            private String fieldLabel;
            @SerializedName("IsShow")
            private boolean isShow;
            @SerializedName("IsRequired")
            private boolean isRequired;
            @SerializedName("IsEdit")
            private boolean isEdit;
            @SerializedName("DefaultValue")
            private String defaultValue;
            @SerializedName("NodeId")
            private String nodeId;
            /**
             * sort is stored exactly as received; no method in this class orders fields by it.
             */
            @SerializedName("Sort")
            private int sort;
            @SerializedName("Placeholder")
            private String placeholder;
            @SerializedName("LimitCount")
            private int limitCount;
            @SerializedName("Remark")
            private String remark;
            @SerializedName("Workflow_NodeFieldId")
            private String workflow_NodeFieldId;
            @SerializedName("DocumentCount")
            private int DocumentCount;
            /**
             * defaultValue2, defaultValueId and UseModeStr have no SerializedName, so Gson's
             * default policy maps them to keys spelled exactly like the field names. Their getters
             * return "" while they are unset.
             */
            private String defaultValue2;
            private String defaultValueId;
            private String UseModeStr;
            @SerializedName("JsonContent")
            private List<JsonContentBean> jsonContent;

            /**
             * Gson uses this no-argument constructor, and callers can also build a bean field by
             * field through the setters.
             */
            public ExWorkflowNodeFieldBean() {
            }

            /**
             * Builds a field from seven given values; every other field keeps its Java default.
             * That means null for the other strings and for jsonContent, 0 for sort and
             * limitCount, and false for isEdit. The argument order differs from the field order,
             * with documentCount first and isRequired last.
             */
            public ExWorkflowNodeFieldBean(int documentCount, String fieldName, int fieldType, String fieldLabel,
                                           String defaultValue, boolean isShow, boolean isRequired) {
                this.DocumentCount = documentCount;
                this.fieldName = fieldName;
                this.FieldType = fieldType;
                this.fieldLabel = fieldLabel;
                this.defaultValue = defaultValue;
                this.isShow = isShow;
                this.isRequired = isRequired;
            }

            /**
             * Two beans are equal when they are exactly the same class and their default values
             * match after null becomes "". Name, type, label and every other field are ignored.
             * For example, a bean with defaultValue null equals one with defaultValue "", and two
             * beans named differently but both defaulting to "A" are equal. Because of the
             * getClass test, a subclass instance never equals a base-class instance.
             */
            @Override
            public boolean equals(Object obj) {
                if (null == obj) {
                    return false;
                }
                if (this.getClass() != obj.getClass()) {
                    return false;
                } else {
                    ExWorkflowNodeFieldBean item = (ExWorkflowNodeFieldBean) obj;
                    return this.getDefaultValue().equals(item.getDefaultValue());
                }
            }

            /**
             * Hashes the same null-safe default value that equals compares, so equal beans always
             * get equal hash codes, as HashSet and HashMap require. A null default hashes like "",
             * giving 0.
             */
            @Override
            public int hashCode() {
                return getDefaultValue().hashCode();
            }

            public String getDefaultValue() {
                if (defaultValue == null)
                    return "";
                else
                    return defaultValue;
            }

            public String getDefaultValue2() {
                if (defaultValue2 == null)
                    return "";
                else
                    return defaultValue2;
            }

            public String getDefaultValueId() {
                if (defaultValueId == null)
                    return "";
                else
                    return defaultValueId;
            }

            public int getDocumentCount() {
                return DocumentCount;
            }

            public String getFieldLabel() {
                if (fieldLabel == null)
                    return "";
                else
                    return fieldLabel;
            }

            public String getFieldName() {
                if (fieldName == null)
                    return "";
                else
                    return fieldName;
            }

            public int getFieldType() {
                return FieldType;
            }

            /**
             * Returns the parsed list as stored, null when the JsonContent key is absent. Unlike
             * the String getters, it has no empty fallback.
             */
            public List<JsonContentBean> getJsonContent() {
                return jsonContent;
            }

            public int getLimitCount() {
                return limitCount;
            }

            /**
             * The getters for nodeId, processFieldId, remark and workflow_NodeFieldId return null
             * when the value is unset. The label, name, placeholder and default-value getters
             * return "" instead.
             */
            public String getNodeId() {
                return nodeId;
            }

            public String getPlaceholder() {
                if (placeholder == null)
                    return "";
                else
                    return placeholder;
            }

            public String getProcessFieldId() {
                return processFieldId;
            }

            public String getRemark() {
                return remark;
            }

            public int getSort() {
                return sort;
            }

            public String getUseModeStr() {
                if (UseModeStr == null)
                    return "";
                else
                    return UseModeStr;
            }

            public String getWorkflow_NodeFieldId() {
                return workflow_NodeFieldId;
            }

            public boolean isIsEdit() {
                return isEdit;
            }

            public boolean isIsRequired() {
                return isRequired;
            }

            public boolean isIsShow() {
                return isShow;
            }

            /**
             * The hash follows defaultValue, so calling this on a bean already held in a
             * hash-based set or map leaves the bean filed under its old hash code.
             */
            public void setDefaultValue(String defaultValue) {
                this.defaultValue = defaultValue;
            }

            public void setDefaultValue2(String defaultValue2) {
                this.defaultValue2 = defaultValue2;
            }

            public void setDefaultValueId(String defaultValueId) {
                this.defaultValueId = defaultValueId;
            }

            public void setDocumentCount(int documentCount) {
                DocumentCount = documentCount;
            }

            public void setFieldLabel(String fieldLabel) {
                this.fieldLabel = fieldLabel;
            }

            public void setFieldName(String fieldName) {
                this.fieldName = fieldName;
            }

            public void setFieldType(int fieldType) {
                FieldType = fieldType;
            }

            public void setIsEdit(boolean isEdit) {
                this.isEdit = isEdit;
            }

            public void setIsRequired(boolean isRequired) {
                this.isRequired = isRequired;
            }

            public void setIsShow(boolean isShow) {
                this.isShow = isShow;
            }

            public void setJsonContent(List<JsonContentBean> jsonContent) {
                this.jsonContent = jsonContent;
            }

            public void setLimitCount(int limitCount) {
                this.limitCount = limitCount;
            }

            public void setNodeId(String nodeId) {
                this.nodeId = nodeId;
            }

            public void setPlaceholder(String placeholder) {
                this.placeholder = placeholder;
            }

            public void setProcessFieldId(String processFieldId) {
                this.processFieldId = processFieldId;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setUseModeStr(String useModeStr) {
                UseModeStr = useModeStr;
            }

            public void setWorkflow_NodeFieldId(String workflow_NodeFieldId) {
                this.workflow_NodeFieldId = workflow_NodeFieldId;
            }

            /**
             * Holds one Text/Value pair from a JsonContent array. Both getters return null when
             * the matching key is missing.
             */
            public static class JsonContentBean {

                @SerializedName("Text")
                private String text;
                @SerializedName("Value")
                private String value;

                public String getText() {
                    return text;
                }

                public String getValue() {
                    return value;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }
    }
}
