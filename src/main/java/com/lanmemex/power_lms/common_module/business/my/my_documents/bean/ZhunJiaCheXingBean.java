package com.lanmemex.power_lms.common_module.business.my.my_documents.bean;

/**
 * A name with a number: a licence class, or a tab with the state it lists.
 */
public class ZhunJiaCheXingBean {
    private String Name;
    private int Sort;

    public ZhunJiaCheXingBean(String Name, int Sort) {
        this.Name = Name;
        this.Sort = Sort;
    }

    public String getName() {
        return Name == null ? "" : Name;
    }

    public int getSort() {
        return Sort;
    }
}
