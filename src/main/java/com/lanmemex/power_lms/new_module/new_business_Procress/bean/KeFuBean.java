package com.lanmemex.power_lms.new_module.new_business_Procress.bean;


/** A contact in the customer-service list: role label, person and phone. */
public class KeFuBean {
    private String title;
    private String name;
    private String phone;


    public KeFuBean(String title, String name, String phone) {
        this.title = title;
        this.name = name;
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
